/*
 * Opens a chosen quality URL through PlayerLauncher.openMediaStream or openEpisodeStream and then
 * hides the dialog. The mode decides how holder and media are cast. Mode 0 uses a QualityCallback2
 * with a Media, mode 1 an EpisodeQualityCallback with the first episode of a CommentsResponse, and
 * other modes a series StreamCallback with the first episode of the first season of a Media. Both
 * episode paths also pass the adapter's settings manager.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import home.SeriesAdapter;

public final class ServerPlayClick implements View.OnClickListener {
    public final Object media;
    public final ArrayList items;
    public final extractor.VideoExtractor.Callback holder;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public ServerPlayClick(int position, int mode, Dialog dialog, Object media, ArrayList items, extractor.VideoExtractor.Callback holder) {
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
                // position selects a QualityOption from items. A value out of range throws before
                // the dialog hides.
                util.PlayerLauncher.openMediaStream(((QualityCallback2) this.holder).owner.this$1.this$0.context, ((quality.QualityOption) this.items.get(this.position)).url, (Media) this.media);
                this.dialog.hide();
                return;
            case 1:
                handlers.StreamHandler handler = ((EpisodeQualityCallback) this.holder).handler;
                // Episode 0 is opened whatever the position, which picks only the quality.
                util.PlayerLauncher.openEpisodeStream(handler.this$1.this$0.context, ((quality.QualityOption) ((ArrayList) this.items).get(this.position)).url, (episodes.MediaItem2) ((responses.CommentsResponse) this.media).getEpisodes().get(0), handler.this$1.this$0.settingsManager);
                this.dialog.hide();
                return;
            default:
                SeriesAdapter.ViewHolder seriesHolder = ((SeriesAdapter.ViewHolder.StreamCallback) this.holder).this$1;
                // Only season 0, episode 0 is opened; an empty seasons or episodes list throws
                // here.
                util.PlayerLauncher.openEpisodeStream(seriesHolder.this$0.context, ((quality.QualityOption) ((ArrayList) this.items).get(this.position)).url, (episodes.MediaItem2) ((seasons.MediaSeason) ((Media) this.media).getSeasons().get(0)).getEpisodes().get(0), seriesHolder.this$0.settingsManager);
                this.dialog.hide();
                return;
        }
    }
}
