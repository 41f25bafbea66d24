package com.obdaza.ui.reels;

/** Ad events for the reel at position: playback pauses while the ad shows and resumes after. */
public final class ReelsFragment$6 {
    public final ReelsFragment fragment;
    public final int position;

    public ReelsFragment$6(ReelsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public void onAdShown() {
        if (fragment.playerManager != null) {
            fragment.playerManager.pause();
        }
    }

    public void onAdClosed() {
        if (fragment.playerManager != null && fragment.isAdded()) {
            fragment.playerManager.playAt(position);
        }
    }
}
