/*
 * Acts on a rewarded video only when it finishes. Depending on kid it either plays the item at
 * index through the holder or starts a download of the item through the holder's outer object.
 * Every other ad event, including load and show failures and a close, has an empty body.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.MediaItem2;

public final class DownloadRewardCallback implements RewardedVideoCallbacks {

    public final AdPlaybackController.DetailViewHolder controller;
    /**
     * true plays the item, false starts a download of it.
     */
    public final boolean kid;
    public final MediaItem2 item;
    /**
     * Position passed to playItem; the download path does not use it.
     */
    public final int index;

    public DownloadRewardCallback(AdPlaybackController.DetailViewHolder controller, boolean kid, MediaItem2 item, int index) {
        this.controller = controller;
        this.kid = kid;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name are ignored; finishing the video is enough to run the action.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        boolean kid = this.kid;
        MediaItem2 item = this.item;
        AdPlaybackController.DetailViewHolder holder = this.controller;
        if (kid) {
            holder.playItem(item, this.index);
        } else {
            AdPlaybackController.startDownload(holder.outer, item);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    /**
     * A failed show runs neither play nor download.
     */
    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

}
