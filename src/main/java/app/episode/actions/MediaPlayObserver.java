/*
 * Receives a Media from an observable stream and decides how the holder's activity should play it.
 * The choice depends on the player mode, embed and webview settings, the watch-ads setting, the
 * media's premium flag and iv_2.b on the auth manager. The outcome is an external stream, an embed
 * page, direct play, a timed webview dialog, a subscribe dialog, or the premium dialog. The first
 * branch whose test passes decides.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;
import dialogs.DialogWindowUtils;
import timber.log.Timber;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

/**
 * Chooses how fetched media is played. A failed fetch shows the no-stream dialog.
 */
public final class MediaPlayObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Holder whose activity supplies the settings, preferences, auth manager, session and context
     * used below.
     */
    public final FeaturedAdapter.FeaturedHolder holder;

    public MediaPlayObserver(FeaturedAdapter.FeaturedHolder mediaDetailsActions) {
        this.holder = mediaDetailsActions;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The error is logged before the no-stream dialog is shown.
        Timber.e(th);
        DialogHelper.showNoStreamDialog(this.holder.activity.context);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        final Media media = (Media) obj;
        final FeaturedAdapter.FeaturedHolder mediaDetailsActions = this.holder;
        // Player mode 1 hands the link, name and images straight to playMediaStream. When the
        // wifi_check preference is on and the device is on a mobile network, the wifi dialog shows
        // instead.
        if (mediaDetailsActions.activity.settingsRepository.getSettings().getPlayerMode() == 1) {
            if (mediaDetailsActions.activity.preferences.getBoolean("wifi_check", false) && DeviceIdHelper.isMobileNetwork(mediaDetailsActions.activity.context)) {
                DialogHelper.showWifiDialog(mediaDetailsActions.activity.context);
            } else {
                AppUtils.playMediaStream(mediaDetailsActions.activity.context, media.getLink(), media.getName(), media.getPosterPath(), mediaDetailsActions.activity.settingsRepository, media.getBackdropPath());
            }
        } else if (mediaDetailsActions.activity.settingsRepository.getSettings().getEmbedPlayerEnabled() == 1) {
            // The embed address is built from a fixed base, the IMDb id, the first season's number
            // and that season's first episode number, so season 2 episode 5 ends in
            // "&season=2&episode=5". At least one season holding one episode is required, or
            // get(0) throws.
            String link = "https://vidsrc.xyz/embed/" + "tv?imdb=" + media.getImdbExternalId() + "&season=" + media.getSeasons().get(0).getSeasonNumber() + "&episode=" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber();
            Timber.d(link, new Object[0]);
            Intent intent = new Intent(mediaDetailsActions.activity.context, EmbedActivity.class);
            intent.putExtra("link", link);
            mediaDetailsActions.activity.context.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() == null || media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(mediaDetailsActions.activity.context);
        } else if (media.getPremium() == 1 && iv_2.b(mediaDetailsActions.activity.authManager) == 1) {
            mediaDetailsActions.activity.session.getAuth();
            mediaDetailsActions.playMedia(media);
        } else if (media.getPremium() == 0 && iv_2.b(mediaDetailsActions.activity.authManager) == 1) {
            mediaDetailsActions.activity.session.getAuth();
            mediaDetailsActions.playMedia(media);
        } else if (mediaDetailsActions.activity.settingsRepository.getSettings().getWebviewDialogEnabled() == 1) {
            final Dialog dialog = new Dialog(mediaDetailsActions.activity.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            // requireNonNull throws at once if the dialog has no window, rather than failing later
            // inside paint.
            WindowManager.LayoutParams params = DialogBackground.paint(Objects.requireNonNull(dialog.getWindow()), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            mediaDetailsActions.activity.countDownTimer = new MediaWebviewCountdown(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (mediaDetailsActions.activity.settingsRepository.getSettings().getWatchAdsEnabled() == 1 && media.getPremium() != 1 && iv_2.b(mediaDetailsActions.activity.authManager) == 0) {
            // The subscribe dialog is opened with the media type "serie".
            FeaturedAdapter.FeaturedHolder.showSubscribeDialog(media, "serie", mediaDetailsActions);
        } else if (mediaDetailsActions.activity.settingsRepository.getSettings().getWatchAdsEnabled() == 0 && media.getPremium() == 0) {
            mediaDetailsActions.playMedia(media);
        } else if (iv_2.b(mediaDetailsActions.activity.authManager) == 1 && media.getPremium() == 0) {
            mediaDetailsActions.playMedia(media);
        } else {
            DialogHelper.showPremiumDialog(mediaDetailsActions.activity.context);
        }
    }
}
