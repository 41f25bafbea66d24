/*
 * Decides what tapping download on an episode row does. It checks the global settings of the row's
 * AdPlaybackController first and the episode's own flag second. If the checks pass,
 * AdPlaybackController.startDownload runs. Otherwise the user gets a disabled-download dialog, a
 * toast, a premium dialog, or, under ad unlock, holder.unlockWithAd for the stored row position.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;

import app.ads2.DialogHelper;
import prefs.ContentManager;
import prefs.UserPrefs;
import episodes.MediaItem2;

public final class DownloadButtonListener implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder presenter;
    public final MediaItem2 stream;
    public final int position;

    public DownloadButtonListener(AdPlaybackController.DetailViewHolder detailViewHolder, MediaItem2 mediaItem, int i) {
        this.presenter = detailViewHolder;
        this.stream = mediaItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdPlaybackController.DetailViewHolder holder = this.presenter;
        AdPlaybackController controller = holder.controller;
        int enableDownload = controller.settingsRepository.getSettings().getEnableDownload();
        Context context = controller.context;
        // A global value of 0 takes priority: the episode's own flag is not checked and only the
        // disabled dialog appears.
        if (enableDownload == 0) {
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
        } else {
            MediaItem2 mediaItem = this.stream;
            // When the episode's flag is 0 the user gets a short toast. No dialog is shown.
            if (mediaItem.getEnableDownload() == 0) {
                Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            } else {
                String downloadAccess = controller.settingsRepository.getSettings().getDownloadAccess();
                // Access modes are compared as exact strings: "Free", "PremuimOnly" and
                // "WithAdsUnlock". Any other value, including null, matches no branch, and the tap
                // does nothing.
                if ("Free".equals(downloadAccess)) {
                    AdPlaybackController.startDownload(controller, mediaItem);
                } else {
                    boolean premiumOnly = "PremuimOnly".equals(downloadAccess);
                    ContentManager contentManager = controller.contentManager;
                    UserPrefs userPrefs = controller.userPrefs;
                    int premium = controller.premium;
                    if (premiumOnly) {
                        // Both premium values lead to startDownload when iv_2.b(userPrefs) returns
                        // 1. Any other result from that call shows the premium dialog.
                        if (premium == 1 && iv_2.b(userPrefs) == 1) {
                            contentManager.getUserAuth();
                            AdPlaybackController.startDownload(controller, mediaItem);
                        } else if (premium == 0 && iv_2.b(userPrefs) == 1) {
                            contentManager.getUserAuth();
                            AdPlaybackController.startDownload(controller, mediaItem);
                        } else {
                            DialogHelper.showPremiumDialog(context);
                        }
                    } else if ("WithAdsUnlock".equals(downloadAccess)) {
                        // Same test as for "PremuimOnly", except that a failing check offers an ad
                        // unlock instead of the premium dialog.
                        if (premium == 1 && iv_2.b(userPrefs) == 1) {
                            contentManager.getUserAuth();
                            AdPlaybackController.startDownload(controller, mediaItem);
                        } else if (premium == 0 && iv_2.b(userPrefs) == 1) {
                            contentManager.getUserAuth();
                            AdPlaybackController.startDownload(controller, mediaItem);
                        } else {
                            // Passes the episode, the row position captured at construction, and
                            // false.
                            holder.unlockWithAd(mediaItem, this.position, false);
                        }
                    }
                }
            }
        }
    }
}
