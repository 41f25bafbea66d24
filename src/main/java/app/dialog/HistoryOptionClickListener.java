/*
 * Click handler for playback option dialogs that acts on a media entry and then hides the dialog.
 * The kind, fixed at construction, decides how holder, media and history are cast. Kind 0 replays
 * the media's first download against a History entry through playFromHistory. Kind 1 hands the
 * media and a link string to a DownloadItemHandler. Kind 2 plays a link string against the first
 * item of the media's first season. The second constructor always builds kind 2 and stores its
 * link string in the history field.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.download.ui.DownloadItemHandler;
import app.episode.actions.FeaturedAdapter;
import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import downloads.DownloadInfo2;
import episodes.MediaItem2;
import seasons.MediaSeason;

public final class HistoryOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;
    public final Object history;
    public final Dialog dialog;

    /**
     * Any kind other than 0 or 1 takes the default branch, which expects a FeaturedHolder as cb
     * and a String as h2.
     */
    public HistoryOptionClickListener(Object cb, Media ent, Object h2, Dialog dlg, int kind) {
        this.kind = kind;
        this.holder = cb;
        this.media = ent;
        this.history = h2;
        this.dialog = dlg;
    }

    public HistoryOptionClickListener(FeaturedAdapter.FeaturedHolder cb, String text3, Media ent, Dialog dlg) {
        this.kind = 2;
        this.holder = cb;
        this.history = text3;
        this.media = ent;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v3) {

        switch(this.kind) {
            case 0:
                int id = 0;

                var adapterHolder = (EpisodeAdapter.StreamActionHandler.EpisodeActionHost) this.holder;
                adapterHolder.getClass();
                // Download 0 is always used, so the media must have at least one download or the
                // get call fails before playback.
                final DownloadInfo2 meta = this.media.getDownloads().get(id);
                String url = meta.getLink();
                EpisodeAdapter.StreamActionHandler
                        .playFromHistory(adapterHolder.handler, this.media, 0, (History) this.history, url);
                this.dialog.hide();
                break;
            case 1:
                DownloadItemHandler adapterHolder2 = (DownloadItemHandler) this.holder;
                adapterHolder2.onLinkSelected((Download) this.media, (String) this.history);
                this.dialog.hide();
                break;
            default:
                FeaturedAdapter.FeaturedHolder adapterHolder3 = (FeaturedAdapter.FeaturedHolder) this.holder;
                Context context = adapterHolder3.adapter.context;
                // Only season 0 and its item 0 are used; the link itself comes from the history
                // field, not from the season.
                MediaSeason mediaSeason = this.media.getSeasons().get(0);
                MediaItem2 mediaItem2 = mediaSeason.getMediaItems().get(0);
                String video_link = (String) this.history;
                AppUtils.playItemLink(context, video_link, mediaItem2);
                this.dialog.hide();
                break;
        }
    }
}
