/*
 * Handles a tap on an episode in the episode details screen by running a chain of settings and
 * entitlement checks. Depending on the result, it plays the episode at its position, opens a timed
 * webview dialog, offers a watch-ads/subscribe dialog, or shows a refusal message. Everything it
 * reads comes from the owning EpisodeDetailsActivity2: the settings repository, the user
 * repository and the contexts. The first matching branch wins, so the order of the checks sets
 * their priority.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.DialogHelper;
import app.ui.clicks.ActionClickListener;
import app.ui.listeners.SettingsDismissListener;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final EpisodeDetailsActivity2.EpisodeActions holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener2(EpisodeDetailsActivity2.EpisodeActions episodeActions, LatestEpisodes latestEpisodes, int i) {
        this.holder = episodeActions;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeDetailsActivity2.EpisodeActions episodeActions = this.holder;
        EpisodeDetailsActivity2 episodeDetailsActivity2 = episodeActions.activity;
        // When player mode is 1 this listener does nothing at all.
        if (episodeDetailsActivity2.settingsRepository.getSettings().getPlayerMode() != 1) {
            // Login is enforced only when the loginRequired setting is 1. In that case a non-null
            // user passes; any other setting value skips the check.
            if (episodeDetailsActivity2.settingsRepository.getSettings().getLoginRequired() != 1 || episodeDetailsActivity2.userRepository.getAuth().getUser() != null) {
                LatestEpisodes latestEpisodes = this.episode;
                // The stream flag must be 1 before the video list is looked at. A disabled stream
                // gets a toast, while an enabled stream with no videos gets the no-stream dialog.
                if (latestEpisodes.getEnableStream() != 1) {
                    Toast.makeText(episodeDetailsActivity2.context, episodeDetailsActivity2.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else if (latestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeDetailsActivity2.context);
                } else {
                    int i = this.position;
                    // Premium episodes play directly when iv_2.b on the application context
                    // returns 1. The result of the getAuth call is not used.
                    if (latestEpisodes.getPremium().intValue() == 1 && iv_2.b(episodeDetailsActivity2.appContext) == 1) {
                        episodeDetailsActivity2.userRepository.getAuth();
                        episodeActions.playEpisode(latestEpisodes, i);
                    } else if (episodeDetailsActivity2.settingsRepository.getSettings().getWebviewDialogEnabled() == 1) {
                        Dialog dialog = new Dialog(episodeDetailsActivity2.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.episode_webview);
                        dialog.setCancelable(false);
                        // The window background is painted transparent and its attributes copied
                        // into params. The params are then set to fill the screen, anchored to the
                        // bottom.
                        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        episodeDetailsActivity2.countDownTimer = new EpisodeWebviewCountdown(i, dialog, latestEpisodes, episodeActions).start();
                        dialog.show();
                        // The prepared layout params are applied to the window once the dialog is
                        // showing.
                        dialog.getWindow().setAttributes(params);
                    } else if (episodeDetailsActivity2.settingsRepository.getSettings().getWatchAdsEnabled() == 1 && latestEpisodes.getPremium().intValue() != 1 && iv_2.b(episodeDetailsActivity2.appContext) == 0) {
                        Dialog dialog2 = new Dialog(episodeDetailsActivity2.context);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_subscribe);
                        // Back presses and outside taps do not close it, so it closes only through
                        // its buttons' handlers.
                        dialog2.setCancelable(false);
                        WindowManager.LayoutParams subscribeParams = DialogBackground.paint(dialog2.getWindow(), Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog2, subscribeParams);
                        subscribeParams.gravity = Gravity.BOTTOM;
                        subscribeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        subscribeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(i, dialog2, latestEpisodes, episodeActions));
                        dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(3, episodeActions, dialog2));
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog2, 6));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(subscribeParams);
                    } else if (episodeDetailsActivity2.settingsRepository.getSettings().getWatchAdsEnabled() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                        episodeActions.playEpisode(latestEpisodes, i);
                    } else if (iv_2.b(episodeDetailsActivity2.appContext) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                        episodeActions.playEpisode(latestEpisodes, i);
                    } else {
                        DialogHelper.showPremiumDialog(episodeDetailsActivity2.context);
                    }
                }
            } else {
                Toast.makeText(episodeDetailsActivity2.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
