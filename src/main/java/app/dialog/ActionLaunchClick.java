/*
 * One click listener serves four dialog buttons. The mode passed to the constructor picks the
 * button, and each case casts the untyped holder and payload to the types that mode expects before
 * handing a stream link on. Modes 0 and 1 start playback from a media item or a latest-episode
 * item. Mode 2 sends the payload link to an external downloader, and any other mode plays the
 * payload string as a server link. If the mode and the holder type don't match, a
 * ClassCastException is thrown at click time, not at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class ActionLaunchClick implements View.OnClickListener {
    /**
     * Its type depends on mode: a MediaHandler for 0, a StreamLinkCallback for 1, a
     * DownloadViewHolder for 2, and a ServerAdapter.ViewHolder otherwise.
     */
    public final Object holder;
    public final Object payload;
    public final Dialog dialog;
    public final int mode;

    public ActionLaunchClick(Object holder, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                MediaStreamAdapter.ViewHolder mediaHolder = ((MediaStreamAdapter.ViewHolder.MediaHandler) this.holder).this$1;
                Context context = mediaHolder.this$0.context;
                Media media = (Media) this.payload;
                // Only the first video entry is played. An empty video list throws
                // IndexOutOfBoundsException here, before the dialog is hidden.
                String link = media.getVideos().get(0).getLink();
                prefs.SettingsManager settingsManager = mediaHolder.this$0.settingsManager;
                util.PlayerLauncher.launchMediaStream(context, link, media, media.getVideos().get(0));
                this.dialog.hide();
                return;
            case 1:
                var latestHolder = ((app.episode.actions.StreamLinkCallback) this.holder).holder;
                Context latestContext = latestHolder.this$0.context;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                String latestLink = latestEpisodes.getLink();
                var latestSettingsManager = latestHolder.this$0.settingsRepository;
                util.PlayerLauncher.openLatestEpisodeStream(latestContext, latestLink, latestEpisodes);
                this.dialog.hide();
                return;
            case 2:
                // The downloads list's "with ADM" option.
                ui.media.ExternalDownloader.open((ui.media.DownloadsAdapter.DownloadViewHolder) this.holder, (String) this.payload, this.dialog, ui.media.ExternalDownloader.ADM);
                // The dialog is handed on to open instead of being hidden in this method.
                return;
            default:
                details.ServerAdapter adapter = ((details.ServerAdapter.ViewHolder) this.holder).this$0;
                Context adapterContext = adapter.context;
                Media adapterMedia = adapter.media;
                prefs.SettingsManager adapterSettingsManager = adapter.settingsManager;
                // Here the payload is the link string itself, while the media and settings come
                // from the enclosing adapter. The last two arguments are null and false.
                util.PlayerLauncher.playStream(adapterContext, (String) this.payload, adapterMedia, adapterSettingsManager, null, false);
                // This mode dismisses the dialog, while the other branches only hide it.
                this.dialog.dismiss();
                return;
        }
    }
}
