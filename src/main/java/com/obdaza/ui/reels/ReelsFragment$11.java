package com.obdaza.ui.reels;

/**
 * Called once the viewed history was cleared because every reel had been seen: the feed starts
 * over on the main thread.
 */
public final class ReelsFragment$11 implements Runnable {
    public final ReelsFragment this$0;

    public ReelsFragment$11(ReelsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        this$0.mainHandler.post(() -> {
            if (this$0.isAdded()) {
                this$0.restartContent();
            }
        });
    }
}
