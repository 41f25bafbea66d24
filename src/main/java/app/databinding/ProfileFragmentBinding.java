/*
 * Binding for a profile edit form that only maps views. Fourteen slots from the inflated layout
 * are cast and passed to the base class, and no variables, observables or binding expressions are
 * involved. The dirty-flag methods keep the usual request-and-rebind cycle, but executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.obdaza.R;

public final class ProfileFragmentBinding extends LoginFormBinding {
    /**
     * Fills slots 1 to 13 by view id; slot 0 is left for the root view, which is cast to
     * ConstraintLayout below.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.splash_image, 1);
        viewIdIndex.put(R.id.close_profile_fragment, 2);
        viewIdIndex.put(R.id.loader, 3);
        viewIdIndex.put(R.id.form_container, 4);
        viewIdIndex.put(R.id.logo_image_top, 5);
        viewIdIndex.put(R.id.user_avatar, 6);
        viewIdIndex.put(R.id.btn_upload_avatar, 7);
        viewIdIndex.put(R.id.til_name, 8);
        viewIdIndex.put(R.id.editText_name, 9);
        viewIdIndex.put(R.id.til_email, 10);
        viewIdIndex.put(R.id.editText_email, 11);
        viewIdIndex.put(R.id.til_password, 12);
        viewIdIndex.put(R.id.btn_update, 13);
    }

    public ProfileFragmentBinding(@Nullable DataBindingComponent component, @NonNull View res) {
        this(component, res, ViewDataBinding.mapBindings(component, res, 14, null, viewIdIndex));
    }

    private ProfileFragmentBinding(DataBindingComponent component, View res, Object[] objArr) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException here, during construction.
        super(component, res, (LinearLayout) objArr[13], (LinearLayout) objArr[7],
                (ImageView) objArr[2], (ConstraintLayout) objArr[0],
                (TextInputEditText) objArr[11], (TextInputEditText) objArr[9],
                (LinearLayout) objArr[4], (ProgressBar) objArr[3],
                (ImageView) objArr[5], (ImageView) objArr[1],
                (TextInputLayout) objArr[10], (TextInputLayout) objArr[8],
                (TextInputLayout) objArr[12], (CircularImageView) objArr[6]);
        // Clears the root's tag after mapping, then setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(res);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing; this binding declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so running bindings just clears the flag set by invalidateAll, which
        // makes hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
