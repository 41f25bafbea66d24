/*
 * Starts streaming playback of a media item in EasyPlexMainPlayer. It builds the PlaybackRequest
 * straight into the intent rather than storing it on the adapter as MediaPlayerClickListener does.
 * Apart from the id, name, source and DRM data, most request arguments are null or zero.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadInfo2;
import playback.PlaybackRequest;

/**
 * Plays the given source in the built-in player as "streaming", with DRM values taken from
 * downloadInfo, then dismisses the dialog.
 */
public final class StreamingPlayClickListener implements View.OnClickListener
{

    public final FeaturedHolder holder;
    public final Media media;
    public final String source;
    public final int index;
    /**
     * Only its three DRM values are read; the URL to play comes from the separate source field.
     */
    public final DownloadInfo2 downloadInfo;
    public final Dialog dialog;

    public StreamingPlayClickListener(
            FeaturedHolder holder,
            Media media,
            String source,
            int index,
            DownloadInfo2 downloadInfo,
            Dialog dialog
    )
    {
        this.holder = holder;
        this.media = media;
        this.source = source;
        this.index = index;
        this.downloadInfo = downloadInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        Media entity = this.media;
        // The poster path is passed in the seventh argument, the slot MediaPlayerClickListener
        // fills with a slug.
        String mediaSlug = entity.getPosterPath();
        String mediaName = entity.getName();
        FeaturedAdapter  adapter = this.holder.adapter;
        Intent easyplexIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The index goes in the eighteenth argument, while start position and duration are 0 and
        // rating is 0.0.
        easyplexIntent.putExtra("easyplex_media_key",
                                PlaybackRequest.create(entity.getId(), null, null, "streaming",
                mediaName, this.source, mediaSlug,null, null, null, null, null,
                null, null, null, null, null, this.index, null,
                null, 0, 0, null, null, 0.0F,
                                        this.downloadInfo.getDrmUuid(),
                                        this.downloadInfo.getDrmLicenseUri(),
                                        this.downloadInfo.getDrm()
                                ));
        easyplexIntent.putExtra("movie", entity);
        adapter.context.startActivity(easyplexIntent);
        // Unlike the download and anime-play listeners, which hide their dialog, this one
        // dismisses it.
        this.dialog.dismiss();
    }
}
