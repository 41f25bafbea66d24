/*
 * Decides what happens when a series' media item arrives from an RxJava stream. After checking the
 * first episode of the first season, it plays the media through MediaSourceController, shows a
 * no-stream, premium or watch-to-unlock dialog, or shows a toast. The branches read the media's
 * premium flag, the settings' watchAdsToUnlock flag and the value iv_2.b returns for the
 * controller's adConfig. onSubscribe, onError and onComplete do nothing, so a stream error is
 * silent.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class MediaPlayObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaSourceController.Owner owner;

    public MediaPlayObserver(MediaSourceController.Owner episodeAdapterOwner2) {
        this.owner = episodeAdapterOwner2;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        MediaSourceController.Owner o = this.owner;

        // Only the first episode of the first season is checked. A stream status of 1 means
        // available; any other value, or no first episode at all, shows a toast and stops.
        if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                || media.getSeasons().get(0).getEpisodes().get(0).getStreamStatus() != 1) {
            Toast.makeText(o.source.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
            DialogHelper.showNoStreamDialog(o.source.context);
        } else if (media.getPremium() == 1 && iv_2.b(o.source.adConfig) == 1) {
            MediaSourceController controller = o.source;
            // Reading player's class throws NullPointerException here if player is null, before
            // playback is started.
            controller.player.getClass();
            MediaSourceController.startPlayback(controller, media);
        } else if (o.source.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && iv_2.b(o.source.adConfig) == 0) {
            MediaSourceController controller = o.source;
            Dialog runOptionsDialog = new Dialog(controller.context);
            WindowManager.LayoutParams p = DialogBackground.paint(DialogSetup.setUp(runOptionsDialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(runOptionsDialog, p);
            // These sizes only reach the window through setAttributes after show().
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Playback from this dialog is left to the AdClickListener on the watch-ads button,
            // which carries this media and the dialog.
            runOptionsDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(o, media, runOptionsDialog, 0));
            runOptionsDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(o, runOptionsDialog));
            runOptionsDialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DialogDismissListener2(runOptionsDialog, 0));
            runOptionsDialog.show();
            runOptionsDialog.getWindow().setAttributes(p);
        } else if (o.source.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MediaSourceController.startPlayback(o.source, media);
        } else if (iv_2.b(o.source.adConfig) == 1 && media.getPremium() == 0) {
            MediaSourceController.startPlayback(o.source, media);
        } else {
            DialogHelper.showPremiumDialog(o.source.context);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
