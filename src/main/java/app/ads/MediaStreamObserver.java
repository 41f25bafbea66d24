/*
 * Decides what happens when a media item with its own stream list arrives from an RxJava stream. A
 * stream status other than 1 shows a toast, and an empty stream list shows the no-stream dialog.
 * Later branches play, offer watch-to-unlock, or show the premium dialog, chosen by the media's
 * premium flag, the watchAdsToUnlock setting and what iv_2.b returns for adConfig. A stream error
 * also ends in the no-stream dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.DialogCloseListener;
import app.ads2.DialogHelper;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class MediaStreamObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaSourceController.Owner owner;

    public MediaStreamObserver(MediaSourceController.Owner adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(Object value) {
        Media media = (Media) value;
        MediaSourceController.Owner o = this.owner;

        // Status is checked before the stream list, so unavailable media shows the toast even when
        // streams exist.
        if (media.getStreamStatus() != 1) {
            Toast.makeText(o.source.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getStreams().isEmpty()) {
            DialogHelper.showNoStreamDialog(o.source.context);
        } else if (media.getPremium() == 1 && iv_2.b(o.source.adConfig) == 1) {
            MediaSourceController adapter = o.source;
            // Reading player's class throws NullPointerException if player is null, so playback is
            // not started then.
            adapter.player.getClass();
            MediaSourceController.startPlayback(adapter, media);
        } else if (o.source.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && iv_2.b(o.source.adConfig) == 0) {
            MediaSourceController adapter = o.source;
            Dialog runOptionsDialog = new Dialog(adapter.context);
            WindowManager.LayoutParams p = DialogBackground.paint(DialogSetup.setUp(runOptionsDialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(runOptionsDialog, p);
            // These sizes only reach the window through setAttributes after show().
            p.width = WindowManager.LayoutParams.WRAP_CONTENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            runOptionsDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(o, media, runOptionsDialog, 0));
            runOptionsDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(o, runOptionsDialog));
            runOptionsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(runOptionsDialog, 1));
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
    public final void onError(Throwable e) {
        // Any error from the source, not only an empty result, ends in the no-stream dialog.
        DialogHelper.showNoStreamDialog(owner.source.context);
    }

    @Override
    public final void onComplete() {
    }
}
