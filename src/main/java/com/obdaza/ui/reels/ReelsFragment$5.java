package com.obdaza.ui.reels;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the reels pager: when a scroll settles on a new page, ReelScrollTask runs for it, and
 * near the end of the list the next page is loaded.
 */
public final class ReelsFragment$5 extends RecyclerView.OnScrollListener {
    public final ReelsFragment fragment;
    private int lastPosition = -1;

    public ReelsFragment$5(ReelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == lastPosition) {
            return;
        }
        onPageSelected(position);
    }

    /** The page at {@code position} is now the one on screen. */
    public void onPageSelected(int position) {
        lastPosition = position;
        fragment.savedPosition = position;
        fragment.prefs.edit().putInt("last_position", position).apply();
        if (fragment.adapter != null) {
            fragment.adapter.currentPosition = position;
        }
        fragment.mainHandler.post(new ReelScrollTask(this, position));
        if (!fragment.isLoading && fragment.hasMoreData && position >= fragment.reels.size() - 3) {
            fragment.loadMoreReels();
        }
    }
}
