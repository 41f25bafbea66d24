/*
 * RxJava observer that receives the looked-up Media and decides what happens next. The decision
 * uses the first episode, the premium flag, the watch-ads-to-unlock setting and the result of
 * iv_2.b on the auth manager. The checks run in a fixed order and the first match ends the
 * decision: blocked-stream toast, empty-video dialog, delivery, watch-to-unlock dialog, delivery
 * again, and finally the premium dialog. The watch-to-unlock dialog wires its buttons to
 * AdClickListener, GoProClickListener and a dismiss listener, all sharing the same dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import app.clicks.DialogDismissClickListener;
import android.view.View.OnClickListener;
import episodes.MediaItem2;
import seasons.MediaSeason;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

/**
 * Observer for a Media lookup. b routes the result to playback, to the watch-ads
 * dialog or to a refusal. a and onComplete are empty; onError shows the user a short message
 * when the lookup fails.
 */
public final class PlayRequestObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Supplies the context, auth, session and settings through its outer object; it is also passed
     * to the dialog's listeners.
     */
    public final MediaSourceController.SourceHolder holder;
    /**
     * The media the request was made for; the watch-ads-to-unlock check reads this object's
     * premium flag, while the other checks read the emitted Media.
     */
    public final Media media;

    public PlayRequestObserver(MediaSourceController.SourceHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object obj2) {
        // Any emitted item that is not a Media fails this cast with ClassCastException.
        Media m = (Media) obj2;
        // Only the first episode of the first season decides. No first episode at all, or any
        // getEnableStream value other than 1, blocks streaming.
        if (m.getSeasons().isEmpty() || ((MediaSeason) m.getSeasons().get(0)).getEpisodes().isEmpty()
                || ((MediaItem2) ((MediaSeason) m.getSeasons().get(0)).getEpisodes().get(0)).getEnableStream() != 1) {
            Toast.makeText(this.holder.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            // A null video list skips this check; only a non-null empty list shows the no-stream
            // dialog.
            if (((MediaItem2) ((MediaSeason) m.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null && ((MediaItem2) ((MediaSeason) m.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(this.holder.outer.context);
                return;
            }

            // Premium media with a b result of 1 is delivered; getSession is called first and its
            // return value is discarded.
            if (m.getPremium() == 1 && iv_2.b(this.holder.outer.authManager) == 1) {
                this.holder.outer.sessionManager.getSession();
                MediaSourceController.SourceHolder.deliver(this.holder, m);
                return;
            }

            // Example: with the setting at 1, premium 0 and b 0, the watch-to-unlock dialog is
            // shown; with b equal to 1, the same media is instead delivered by a check below.
            if (this.holder.outer.settingsRepository.getSettings().getWatchAdsToUnlock() == 1 && (this.media.getPremium() != 1 && iv_2.b(this.holder.outer.authManager) == 0)) {
                showWatchToUnlockDialog(m);
                return;
            }

            // Free media is delivered directly when the setting does not require ads.
            if (this.holder.outer.settingsRepository.getSettings().getWatchAdsToUnlock() == 0 && m.getPremium() == 0) {
                MediaSourceController.SourceHolder.deliver(this.holder, m);
                return;
            }

            if (iv_2.b(this.holder.outer.authManager) == 1 && m.getPremium() == 0) {
                MediaSourceController.SourceHolder.deliver(this.holder, m);
                return;
            }

            // Reached, for example, by premium media whose b result is not 1.
            DialogHelper.showPremiumDialog(this.holder.outer.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A lookup error shows the same toast as a blocked stream, so the user sees no difference
        // between the two.
        Toast.makeText(this.holder.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Builds the watch_to_unlock dialog with no title and a transparent background, then wires its
     * three buttons.
     */
    private void showWatchToUnlockDialog(Media m) {
        Context c = this.holder.outer.context;
        Dialog d = new Dialog(c);

        WindowManager.LayoutParams lp = DialogBackground.paint(DialogSetup.setUp(d, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);

        DialogWindowUtils.copyWindowAttributes(d, lp);

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        View viewWatchAdsToPlay = d.findViewById(R.id.view_watch_ads_to_play);
        // The watch-ads button's listener receives the emitted Media, this dialog and 0.
        OnClickListener viewWatchAds = new AdClickListener(this.holder, m, d, 0);
        viewWatchAdsToPlay.setOnClickListener(viewWatchAds);

        View textViewGoPro = d.findViewById(R.id.text_view_go_pro);
        OnClickListener viewGoPro = new GoProClickListener(this.holder, d);
        textViewGoPro.setOnClickListener(viewGoPro);

        View btClose = d.findViewById(R.id.bt_close);
        DialogDismissClickListener btCloseDialog = new DialogDismissClickListener(d, 1);
        btClose.setOnClickListener(btCloseDialog);

        d.show();
        // The params, now at wrap-content size, are applied after show().
        d.getWindow().setAttributes(lp);
    }
}
