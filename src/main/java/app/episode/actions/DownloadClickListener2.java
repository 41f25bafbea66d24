/*
 * Starts a download when a video row is tapped, then hides the dialog. It takes the link of the
 * video at index in the first episode of the first season, and passes that episode and the
 * adapter's settings repository to AppUtils.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import app.ads2.AppUtils;

public final class DownloadClickListener2 implements View.OnClickListener
{

    public final FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public DownloadClickListener2(FeaturedHolder holder, Media media, int index, Dialog dialog)
    {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        FeaturedAdapter adapter = this.holder.adapter;
        Context context = adapter.context;
        Media entity = this.media;
        // index must lie within that episode's video list, and an empty season or episode list
        // makes get(0) throw.
        AppUtils.startEpisodeDownload(context, entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), entity.getSeasons().get(0).getEpisodes().get(0), adapter.settingsRepository);
        this.dialog.hide();
    }
}
