/*
 * Maps activity_main into 11 slots and passes them to HomeBinding, including two ad banner views
 * and the bottom navigation. It accepts one variable, a MovieDetailViewModel2 under id 3, which
 * setViewModel stores and flags. Nothing is bound to the views, so the executeBindings pass only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wortise.ads.banner.BannerAd;
import viewmodel.MovieDetailViewModel2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of activity_main: its views are found by the ids below (slot 0 is the root). The layout has no
 * binding expressions, so a pass only clears the dirty flags.
 */
public final class HomeBindingImpl extends HomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the bindings array; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.bottomBarRow, 4);
        sViewsWithIds.put(R.id.leftPanel, 5);
        sViewsWithIds.put(R.id.rightPanel, 6);
        sViewsWithIds.put(R.id.toolbarFrame, 7);
        sViewsWithIds.put(R.id.bottomNavigation, 8);
        sViewsWithIds.put(R.id.adLayout, 9);
        sViewsWithIds.put(R.id.bannerAd, 10);
    }

    /** Bit 0x1: a variable was set; bit 0x2: everything is invalid. */
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HomeBinding's parameter order, not slot order: the root (slot 0) is
        // sixth, between slots 5 and 6.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (BannerView) bindings[3],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[7],
                (BottomNavigationView) bindings[8],
                (RelativeLayout) bindings[9],
                (BannerAd) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag word with 0x2 and requests the first pass, which sets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a pending 0x1 from setViewModel is
            // absorbed into the full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3, as in the app's other bindings.
        if (3 == variableId) {
            // The cast throws ClassCastException for a value of another type; only null or a
            // MovieDetailViewModel2 gets through.
            setViewModel((MovieDetailViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MovieDetailViewModel2 value) {
        this.viewModel = value;
        synchronized (this) {
            // Example: a set right after construction gives 0x2 | 0x1 = 0x3. hasPendingBindings
            // stays true until executeBindings writes 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
