/*
 * Decides whether tapping an episode's stream control plays it. Mode 0 serves an
 * AdPlaybackController row holder; any other mode serves an AdController.ResumeCallbackHost in the
 * player screen. Both paths first stop silently when streaming is disabled, then block when force
 * login is on and there is no token, then require the episode's stream flag. Mode 0 then passes
 * the tap on, while the player path checks for videos and weighs premium, watch-ads and
 * iv_2.b(userPrefs) to play, offer an ad unlock, or show the premium dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.ads.AdController;
import app.ads.AdSourceClickListener;
import app.ads.DialogClickListener;
import app.ads2.DialogHelper;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import episodes.MediaItem2;
import app.player.PlayerViewModel2;
import app.player.callbacks.BasePlayerActivity;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class StreamClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 stream;
    public final int position;
    /**
     * 0 selects the episode row branch; every other value selects the player branch.
     */
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdPlaybackController.DetailViewHolder holder = (AdPlaybackController.DetailViewHolder) this.holder;
                AdPlaybackController controller = holder.controller;
                // Disabled streaming returns before any message, so the tap has no visible effect.
                if (controller.settingsRepository.getSettings().getStreamingDisabled() == 1) {
                    return;
                }
                int forceLogin = controller.settingsRepository.getSettings().getForceLogin();
                Context context = controller.context;
                // The block needs both a force-login value of 1 and a null token. The toast uses
                // the string resource whose id mentions downloading.
                if (forceLogin == 1 && controller.contentManager.getUserAuth().getAccessToken() == null) {
                    Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                MediaItem2 mediaItem = this.stream;
                // Any stream flag other than 1 counts as unavailable.
                if (mediaItem.getEnableStream() != 1) {
                    Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Mode 0 makes no video-list, premium or ad checks before passing the episode
                    // and row position to onStreamSelected.
                    holder.onStreamSelected(mediaItem, this.position);
                    return;
                }
            default:
                AdController.ResumeCallbackHost host = (AdController.ResumeCallbackHost) this.holder;
                AdController adController = host.controller;
                if (adController.settingsRepository.getSettings().getStreamingDisabled() == 1) {
                    return;
                }
                int loginRequired = adController.settingsRepository.getSettings().getForceLogin();
                Context playerContext = adController.context;
                SettingsRepository settingsRepository = adController.settingsRepository;
                ContentManager contentManager = adController.contentManager;
                if (loginRequired == 1 && contentManager.getUserAuth().getAccessToken() == null) {
                    Toast.makeText(playerContext, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                MediaItem2 streamItem = this.stream;
                if (streamItem.getEnableStream() != 1) {
                    Toast.makeText(playerContext, playerContext.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                    return;
                } else if (streamItem.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(playerContext);
                    return;
                } else {
                    // The context is cast to EasyPlexMainPlayer, so this branch only works when
                    // the controller's context is that activity.
                    BasePlayerActivity player = (EasyPlexMainPlayer) playerContext;
                    // Premium is the flag of the media loaded in the player, read through
                    // PlayerViewModel2. intValue() throws if it is null.
                    int mediaPremium = ((PlayerViewModel2) player.getPlayerController()).getPremium().intValue();
                    int streamPosition = this.position;
                    UserPrefs userPrefs = adController.userPrefs;
                    // The first matching test wins. Worked cases: premium 1 with b 1 plays.
                    // Premium 0, watch-ads 1, b 0 opens the unlock dialog. Premium 0, watch-ads 0
                    // plays. Premium 0, watch-ads 1, b 1 plays through the fourth test. Premium 1
                    // with b not 1 fails every test and shows the premium dialog.
                    if (mediaPremium == 1 && iv_2.b(userPrefs) == 1) {
                        contentManager.getUserAuth();
                        host.playStream(streamItem, streamPosition, playerContext);
                        return;
                    } else if (settingsRepository.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel2) player.getPlayerController()).getPremium().intValue() != 1 && iv_2.b(userPrefs) == 0) {
                        // The unlock dialog has ad watching through AdSourceClickListener with the
                        // host, stream and position. Go-pro uses DialogClickListener mode 0, and
                        // close uses DialogDismissListener2 mode 2.
                        Dialog dialog = new Dialog(adController.context);
                        WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                        DialogWindowUtils.copyWindowAttributes(dialog, params);
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdSourceClickListener(host, playerContext, streamItem, streamPosition, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickListener(0, playerContext, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));
                        dialog.show();
                        // Attributes are set after show() so the wrap-content size applies to the
                        // created window.
                        dialog.getWindow().setAttributes(params);
                        return;
                    } else if (settingsRepository.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel2) player.getPlayerController()).getPremium().intValue() == 0) {
                        host.playStream(streamItem, streamPosition, playerContext);
                        return;
                    } else if (iv_2.b(userPrefs) == 1 && ((PlayerViewModel2) player.getPlayerController()).getPremium().intValue() == 0) {
                        host.playStream(streamItem, streamPosition, playerContext);
                        return;
                    } else {
                        DialogHelper.showPremiumDialog(playerContext);
                        return;
                    }
                }
        }
    }

    /**
     * i is the position passed on to the play handlers and i2 is the mode, the reverse of the
     * field order.
     */
    public StreamClickListener(RecyclerView.ViewHolder viewHolder, MediaItem2 mediaItem, int i, int i2) {
        this.mode = i2;
        this.holder = viewHolder;
        this.stream = mediaItem;
        this.position = i;
    }
}
