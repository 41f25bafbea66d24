/*
 * Handles a failed page load on the fragment. It hides the loading indicator, toasts the message
 * and stops further paging, then shows the empty state when no reels are listed or the
 * end-of-content marker otherwise, and finally clears isLoading.
 */
package com.obdaza.ui.reels;

import android.widget.Toast;

public final class ReelsLoadErrorTask implements Runnable {
    public final ReelsFragment$7 callback;
    public final String message;

    public ReelsLoadErrorTask(ReelsFragment$7 callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ReelsFragment$7 callback = this.callback;
        String message = this.message;
        ReelsFragment reelsFragment = callback.this$0;
        reelsFragment.showLoading(false);
        Toast.makeText(reelsFragment.getContext(), message, Toast.LENGTH_SHORT).show();
        reelsFragment.hasMoreData = false;
        if (reelsFragment.reels.isEmpty()) {
            reelsFragment.showEmptyState();
        } else {
            reelsFragment.showEndOfContent();
        }
        reelsFragment.isLoading = false;
    }
}
