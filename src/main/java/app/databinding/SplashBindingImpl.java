/*
 * Binds an account form layout, whose views are listed in viewIds, while tracking no variables.
 * The public constructor collects views into 19 slots using viewIds, and the private one casts ten
 * of them into the base class's fields, registers this binding on the root and marks a refresh as
 * pending. executeBindings only clears that flag and sets nothing on the views, so
 * hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.R;

public final class SplashBindingImpl extends AccountFormBinding2 {

     @Nullable
    public static final SparseIntArray viewIds;

     /**
      * Bit 1 alone means a refresh is pending.
      */
     public long dirtyFlags;

    public SplashBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // 19 slots, indexes 0 to 18, because the highest index in viewIds is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    // Slot 0 is the root; the other slots come from viewIds.
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 12 to 18 are looked up but not kept in fields; for example slot 10
        // (btn_register) becomes actionButtons and slot 11 (go_to_login) becomes goToLogin.
        this(bindingComponent, root, (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[11], (ProgressBar) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (TextInputLayout) bindings[8], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9]);
        // Clears the root's plain tag before setRootTag stores this binding on the root for later
        // lookup.
        root.setTag(null);
        setRootTag(root);
        // Sets the pending bit so that the first executePendingBindings runs a pass.
        invalidateAll();
    }

    public SplashBindingImpl(Object _bindingComponent, View _root,  LinearLayout actionButtons, ConstraintLayout constraintLayout, LinearLayout formContainer, TextView goToLogin, ProgressBar loader, ImageView logoImageTop, ImageView splashImage, TextInputLayout tilEmail, TextInputLayout tilName, TextInputLayout tilPassword) {
        super(_bindingComponent, _root, actionButtons, constraintLayout, formContainer, goToLogin, loader, logoImageTop, splashImage, tilEmail, tilName, tilPassword);
    }

     @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and accepts any id by returning true.
            return true;
    }

    static {
        // Each layout id maps to the slot the private constructor reads it from.
        viewIds = new SparseIntArray();
            viewIds.put(R.id.splash_image, 1);
            viewIds.put(R.id.loader, 2);
            viewIds.put(R.id.form_container, 3);
            viewIds.put(R.id.logo_image_top, 4);
            viewIds.put(R.id.tv_hello, 5);
            viewIds.put(R.id.tv_welcomeback, 6);
            viewIds.put(R.id.til_name, 7);
            viewIds.put(R.id.til_email, 8);
            viewIds.put(R.id.til_password, 9);
            viewIds.put(R.id.btn_register, 10);
            viewIds.put(R.id.go_to_login, 11);
            viewIds.put(R.id.ayudaTextView, 12);
            viewIds.put(R.id.tubi_tv_controller_guideline_top, 13);
            viewIds.put(R.id.tubi_tv_controller_guideline_left, 14);
            viewIds.put(R.id.tubi_tv_controller_guideline_right, 15);
            viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 16);
            viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 17);
            viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 18);
    }

}
