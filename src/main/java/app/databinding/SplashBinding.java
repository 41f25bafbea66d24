/*
 * Binds the splash layout. mapBindings collects eleven slots, and the private constructor hands
 * four of them to SplashBaseBinding and tags the root with this binding. No variables are bound,
 * so executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdaza.R;

public final class SplashBinding extends SplashBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Covers slots 1 to 10. The loader image (3) and the six guidelines (5 to 10) are looked
        // up but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 9);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 10);
    }

    public SplashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped IDs, so slot 10 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Slot 0 is the root; the other slots come from sViewsWithIds.
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btnLogin) goes to container, the root in slot 0 to contentLayout, the top logo
        // (2) to logoImage and the splash image (1) to loaderImage. The casts throw at inflation
        // if those views have other types.
        this(bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
        // Clears the root's layout tag before setRootTag puts this binding there.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * For views the caller has already found. It skips the root tagging and the first
     * invalidateAll that the mapping path performs.
     */
    public SplashBinding(Object bindingComponent, View root, LinearLayout splashLayout, ConstraintLayout contentLayout, ImageView logoImageTop, ImageView loaderImage) {
        super(bindingComponent, root, splashLayout, contentLayout, logoImageTop, loaderImage);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
