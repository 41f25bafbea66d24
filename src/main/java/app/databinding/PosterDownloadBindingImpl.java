/*
 * Ties the poster layout's eight view slots to fields and accepts one variable, a
 * MovieDetailViewModel2 under id 3. setVariable routes that id to setItem, which stores the item,
 * marks bit 0x1, notifies listeners of property 3 and schedules a rebind. executeBindings only
 * clears the flags, so the item never reaches the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import viewmodel.MovieDetailViewModel2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of activity_splash: its views are found by the ids below (slot 0 is the root). The layout has no
 * binding expressions, so a pass only clears the dirty flags.
 */
public final class PosterDownloadBindingImpl extends PosterDownloadBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.lyt_parent, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.posterView, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }

    /** Bit 0x1: a variable was set; bit 0x2: everything is invalid. */
    public long mDirtyFlags = -1L;

    public PosterDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PosterDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ProgressBar) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[5]);
        // Slots 6 and 7 are not passed to the superclass constructor and are assigned here
        // instead.
        this.footerLayout = (android.widget.LinearLayout) bindings[6];
        this.imageView = (android.widget.ImageView) bindings[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with bit 0x2 alone; a later setItem adds 0x1, so the flags
            // read 0x3 until a pass clears them.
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
            // The cast accepts null; a value of any other type throws ClassCastException here
            // instead of returning false.
            setItem((MovieDetailViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MovieDetailViewModel2 value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 on this binding hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading the item, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
}
