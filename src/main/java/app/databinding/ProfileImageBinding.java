/*
 * Binds a profile row and shows its header and body layouts only while the MovieDetailViewModel2's
 * profileVisible observable holds true. setViewModel, setVariable and onFieldChange set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and applies one visibility to both layouts. Bit 1 marks a profileVisible change, bit 2 a new
 * view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.obdaza.R;

import viewmodel.MovieDetailViewModel2;

public final class ProfileImageBinding extends ProfileBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 and is set to 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.itemMovieImage, 3);
        sparseIntArray.put(R.id.profileTitle, 4);
        sparseIntArray.put(R.id.editButton, 5);
        sparseIntArray.put(R.id.deleteButton, 6);
    }

    public ProfileImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // mapBindings fills seven slots: slots 3 to 6 come from viewIdMap and slots 0 to 2 from
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Slot 0 is the root; the other slots come from viewIdMap.
    private ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] go to the base as the two layouts whose visibility is bound,
        // and bindings[0] goes as the root.
        this(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (CircularImageView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0]);
        root.setTag(null);
        this.editButton = (android.widget.ImageView) bindings[5];
        this.deleteButton = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public ProfileImageBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, CircularImageView circularImageView, TextView textView, LinearLayout linearLayout3) {
        super(obj, view, linearLayout, linearLayout2, circularImageView, textView, linearLayout3);
    }

    /**
     * Stores the view model, sets bit 2 and requests a rebind. The view model is not registered as
     * an observable, so only its profileVisible field reports changes through onFieldChange.
     */
    @Override
    public final void setViewModel(@Nullable MovieDetailViewModel2 movieDetailViewModel2) {
        this.viewModel = movieDetailViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableField profileVisible = null;
        // Reading and clearing under one lock keeps changes made during binding for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MovieDetailViewModel2 movieDetailViewModel2 = this.viewModel;
        long viewModelFlags = flags & 7;
        int visibility = 0;
        if (viewModelFlags != 0) {
            if (movieDetailViewModel2 != null) {
                profileVisible = movieDetailViewModel2.profileVisible;
            }
            // Registers profileVisible as local field 0; with no view model the registration
            // receives null.
            updateRegistration(0, profileVisible);
            // Example: profileVisible true leaves 0 (VISIBLE) on both layouts, while false, null
            // or no view model gives 8 (GONE).
            boolean safeUnbox = ViewDataBinding.safeUnbox(profileVisible != null ? (Boolean) profileVisible.get() : null);
            long updatedFlags = flags;
            if (viewModelFlags != 0) {
                updatedFlags = safeUnbox ? flags | 16 : flags | 8;
            }
            flags = updatedFlags;
            if (!safeUnbox) {
                visibility = 8;
            }
        }
        // Both layouts always receive the same value.
        if ((7 & flags) != 0) {
            this.headerLayout.setVisibility(visibility);
            this.bodyLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observable = (ObservableField) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Variable id 3 is routed through setViewModel; other ids are rejected.
        if (3 != variableId) {
            return false;
        }
        setViewModel((MovieDetailViewModel2) obj);
        return true;
    }
}
