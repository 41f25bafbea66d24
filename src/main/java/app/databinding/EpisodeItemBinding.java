/*
 * Binds one episode row. The constructor has mapBindings find ten views, passes seven of them to
 * DownloadItemBindingBase and keeps the root FrameLayout as episodeLayout. No variables or
 * observables are bound, so the rebind cycle reduces to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class EpisodeItemBinding extends DownloadItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout episodeLayout;
    public long mDirtyFlags;

    static {
        // Maps view IDs to slots 1 to 9 of the array mapBindings returns; slot 0 is left for the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.mPlay, 4);
        sViewsWithIds.put(R.id.PlayButtonIcon, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.epnumber, 7);
        sViewsWithIds.put(R.id.eptitle, 8);
        sViewsWithIds.put(R.id.epoverview, 9);
    }

    public EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must exceed the highest slot used, which is 9, so that every mapped view
        // fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order the base constructor takes them: layout (slot 1), cover
        // (2), number (7), overview (9), title (8), progress bar (3), remaining time (6). Slots 4
        // and 5 are found but not passed on.
        super(bindingComponent, root, (RelativeLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (ProgressBar) bindings[3],
                (TextView) bindings[6]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.episodeLayout = (FrameLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can store the binding there.
        this.episodeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
