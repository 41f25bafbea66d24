/*
 * Decides how a loaded Media is played once it arrives from an Rx stream. Stream mode 1 hands the
 * media to an external stream opener, unless the wifi-only preference is set and the device is on
 * mobile data. Otherwise streaming must be enabled: embed type 1 opens a web embed built from the
 * TMDB id. The remaining path checks videos, premium status and ad settings, then starts playback,
 * shows a timed web ad first, asks to subscribe, or shows a premium or no-stream dialog. Any
 * stream error shows the no-stream dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import dialogs.DialogWindowUtils;

import org.jetbrains.annotations.NotNull;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class PlaybackObserver implements Observer<Media> {

    public final FeaturedAdapter.FeaturedHolder holder;

    public PlaybackObserver(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @SuppressWarnings("deprecation")
    @Override
    public void onNext(Media media) {

        if (holder.activity.settings.getSettings().getStreamMode() == 1) {

            // The wifi check only blocks when the preference is on (default false) and the network
            // is mobile; in every other case the stream opens.
            if (holder.activity.preferences.getBoolean("wifi_check", false)
                    && DeviceIdHelper.isMobileNetwork(holder.activity.context)) {

                DialogHelper.showWifiDialog(holder.activity.context);

            } else {

                AppUtils.openMediaStream(
                        holder.activity.context,
                        media.getId(),
                        media.getTitle(),
                        media.getPosterPath(),
                        holder.activity.settings,
                        media.getExternalId()
                );
            }

        } else {

            // Any value other than 1 counts as disabled, and this check comes before the embed and
            // video checks.
            if (media.getEnableStream() != 1) {

                Toast.makeText(
                        holder.activity.context,
                        R.string.stream_is_currently_not_available_for_this_media,
                        Toast.LENGTH_SHORT
                ).show();

            } else if (holder.activity.settings.getSettings().getEmbedType() == 1) {

                // The embed address is a fixed base plus the media's TMDB id; the video list is
                // not consulted on this path.
                String url =
                        "https://vidsrc.xyz/embed/movie/" + media.getTmdbId();

                Intent intent =
                        new Intent(holder.activity.context, EmbedActivity.class);
                intent.putExtra("link", url);
                holder.activity.context.startActivity(intent);

            } else {

                // A null or empty video list skips all premium and ad logic and goes straight to
                // the no-stream dialog.
                if (media.getVideos() != null && !media.getVideos().isEmpty()) {

                    // The first two branches both start playback when iv_2.b returns 1, whether
                    // premium is 1 or 0. The activity's ad timer is cancelled first so it stops
                    // before playback begins.
                    if (media.getPremium() == 1
                            && iv_2.b(holder.activity.authManager) == 1) {

                        holder.activity.adTimer.cancel();
                        holder.startPlayback(media);

                    } else if (media.getPremium() == 0
                            && iv_2.b(holder.activity.authManager) == 1) {

                        holder.activity.adTimer.cancel();
                        holder.startPlayback(media);

                    } else {

                        // Web-view ads come before every other ad rule. The dialog is shown, and a
                        // WebViewCountDownTimer drives the ad and starts playback when it
                        // finishes.
                        if (holder.activity.settings.getSettings().getWebviewAdsEnabled() == 1) {

                            Dialog dialog =
                                    new Dialog(holder.activity.context);

                            WindowManager.LayoutParams params = DialogBackground.paint(
                                    DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.episode_webview, false),
                                    Color.TRANSPARENT);

                            DialogWindowUtils.copyWindowAttributes(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT;

                            // The timer is stored on the activity so it can be cancelled, and it
                            // is started before the dialog is shown. It looks up the web view
                            // inside this dialog on its ticks.
                            holder.activity.countDownTimer =
                                    new WebViewCountDownTimer(
                                            this,
                                            dialog,
                                            media
                                    ).start();

                            dialog.show();
                            dialog.getWindow().setAttributes(params);

                        } else if (holder.activity.settings.getSettings().getAdsEnabled() == 1
                                && media.getPremium() != 1
                                && iv_2.b(holder.activity.authManager) == 0) {

                            // Reached with ads enabled, media whose premium flag is not 1, and
                            // iv_2.b returning 0; the subscribe dialog is shown with the "movie"
                            // type.
                            FeaturedAdapter.FeaturedHolder
                                    .showSubscribeDialog(media, "movie", holder);

                        } else if (holder.activity.settings.getSettings().getAdsEnabled() == 0
                                && media.getPremium() == 0) {

                            // Ads disabled and media not premium: playback starts with no ad or
                            // dialog.
                            holder.startPlayback(media);

                        } else if (iv_2.b(holder.activity.authManager) == 1
                                && media.getPremium() == 0) {

                            holder.startPlayback(media);

                        } else {

                            // Every remaining combination ends here; for example, premium media
                            // with iv_2.b returning 0 and web-view ads off shows the premium
                            // dialog.
                            DialogHelper.showPremiumDialog(holder.activity.context);
                        }
                    }

                } else {

                    DialogHelper.showNoStreamDialog(holder.activity.context);
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // An error is treated the same as a media without videos.
        DialogHelper.showNoStreamDialog(holder.activity.context);
    }

    @Override
    public void onComplete() {}
}
