/*
 * A concrete binding that hands all of its views to PlayerControlsBinding and binds no variables
 * or expressions, so dirtyFlags is its only state. invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports true until executeBindings runs, and executeBindings only clears the
 * bit. VIEW_INDEX_MAP gives slots 1 to 8 to eight view ids, in the form mapBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdaza.R;

public final class EpisodeCardBinding extends PlayerControlsBinding {

    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.cardView, 1);
        VIEW_INDEX_MAP.put(R.id.epcover, 2);
        VIEW_INDEX_MAP.put(R.id.resume_progress_bar, 3);
        VIEW_INDEX_MAP.put(R.id.downloadEpisode, 4);
        VIEW_INDEX_MAP.put(R.id.miniPlay, 5);
        VIEW_INDEX_MAP.put(R.id.eptitle, 6);
        VIEW_INDEX_MAP.put(R.id.timeRemaning, 7);
        VIEW_INDEX_MAP.put(R.id.epoverview, 8);
    }

    public long dirtyFlags;

    /**
     * Passes the views straight through in the same order; nothing is looked up here, so the
     * caller must supply every view.
     */
    public EpisodeCardBinding(Object bindingComponent, View root,
                              FrameLayout cardView,
                              ImageButton downloadEpisode,
                              ConstraintLayout episodeLayout,
                              ImageView episodeCover,
                              TextView episodeOverview,
                              TextView episodeTitle,
                              ImageButton miniPlay,
                              ProgressBar resumeProgressBar,
                              TextView timeRemaining) {
        super(bindingComponent, root, cardView, downloadEpisode, episodeLayout, episodeCover, episodeOverview,
                episodeTitle, miniPlay, resumeProgressBar, timeRemaining);
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use;
        // there is nothing else to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
