/*
 * Launches a stream when a quality option is clicked, with mode choosing how holder and media are
 * read. Mode 0 starts a Media stream with a QualityCallback2 owner. Mode 1 starts the first
 * episode of a CommentsResponse through an EpisodeQualityCallback. Other modes start the first
 * episode of the first season of a Media through a series StreamCallback. Each path takes the URL
 * from the QualityOption at position in items and then hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import home.SeriesAdapter;

public final class MediaActionClick2 implements View.OnClickListener {
    public final Object media;
    public final ArrayList items;
    public final extractor.VideoExtractor.Callback holder;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    /**
     * The argument order differs from the field order. ServerPlayClick takes the same six
     * arguments in the same order.
     */
    public MediaActionClick2(int position, int mode, Dialog dialog, Object media, ArrayList items, extractor.VideoExtractor.Callback holder) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                handlers.StreamHandler handler = ((QualityCallback2) this.holder).owner;
                Context context = handler.this$1.this$0.context;
                String url = ((quality.QualityOption) this.items.get(this.position)).url;
                prefs.SettingsManager settingsManager = handler.this$1.this$0.settingsManager;
                Media media = (Media) this.media;
                downloads.DownloadInfo2 stream = media.getVideos().get(0);
                util.PlayerLauncher.startMediaStream(context, url, media);
                this.dialog.hide();
                return;
            case 1:
                handlers.StreamHandler episodeHandler = ((EpisodeQualityCallback) this.holder).handler;
                // Episode 0 is launched whatever the position: position picks the quality, not the
                // episode.
                util.PlayerLauncher.startEpisodeStream(episodeHandler.this$1.this$0.context, ((quality.QualityOption) ((ArrayList) this.items).get(this.position)).url, (episodes.MediaItem2) ((responses.CommentsResponse) this.media).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                SeriesAdapter.ViewHolder seriesHolder = ((SeriesAdapter.ViewHolder.StreamCallback) this.holder).this$1;
                // Reads season 0 and then episode 0. A media with no seasons, or with an empty
                // first season, throws IndexOutOfBoundsException.
                util.PlayerLauncher.startEpisodeStream(seriesHolder.this$0.context, ((quality.QualityOption) ((ArrayList) this.items).get(this.position)).url, (episodes.MediaItem2) ((seasons.MediaSeason) ((Media) this.media).getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
