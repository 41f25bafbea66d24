/*
 * Binds an episode row whose views are handed in ready-made to the ContainerBinding constructor;
 * no variables or observable fields are bound, so a rebind only clears the pending flag. The
 * static table maps six view ids to binding slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdaza.R;

public final class EpisodeItemBinding4 extends ContainerBinding {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.cardView, 1);
        viewIndexes.put(R.id.epcover, 2);
        viewIndexes.put(R.id.resume_progress_bar, 3);
        viewIndexes.put(R.id.downloadEpisode, 4);
        viewIndexes.put(R.id.eptitle, 5);
        viewIndexes.put(R.id.epoverview, 6);
    }

    /**
     * Holds 0x1 from invalidateAll until executeBindings resets it to 0; hasPendingBindings
     * reports true for any nonzero value.
     */
    public long dirtyFlags;

    public EpisodeItemBinding4(Object bindingComponent, View root,
                               FrameLayout contentFrame,
                               ConstraintLayout contentLayout) {
        super(
                bindingComponent,
                root, contentFrame,
                contentLayout
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id while storing nothing.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks the row dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
