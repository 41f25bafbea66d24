/*
 * Concrete binding for an episode row that tracks only whether a rebind is pending. invalidateAll
 * marks it dirty and asks for a rebind, hasPendingBindings reports the mark, and executeBindings
 * clears it without writing to any view. Variables and observed field changes are not acted on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class EpisodeItemBinding3 extends LinearContainerBinding {
    /**
     * Maps fourteen layout view ids to binding slots 1 through 14; each id appears once.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Zero means nothing is pending; every read and write below happens while holding this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.main_content_episode, 1);
        VIEW_IDS.put(R.id.PlayButtonIcon, 2);
        VIEW_IDS.put(R.id.eptitle, 3);
        VIEW_IDS.put(R.id.bt_expand, 4);
        VIEW_IDS.put(R.id.downloadEpisode, 5);
        VIEW_IDS.put(R.id.lyt_expand, 6);
        VIEW_IDS.put(R.id.upcoming_relative, 7);
        VIEW_IDS.put(R.id.epcover, 8);
        VIEW_IDS.put(R.id.miniPlay, 9);
        VIEW_IDS.put(R.id.time_remaning, 10);
        VIEW_IDS.put(R.id.resume_progress_bar, 11);
        VIEW_IDS.put(R.id.eptitle_sub, 12);
        VIEW_IDS.put(R.id.eptitle2, 13);
        VIEW_IDS.put(R.id.epoverview, 14);
    }

    public EpisodeItemBinding3(Object component, View view, LinearLayout linearLayout) {
        super(component, view, linearLayout);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as accepted without storing the value.
        return true;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
