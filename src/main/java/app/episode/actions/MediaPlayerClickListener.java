/*
 * Launches the built-in player for one video of a media item. The constructor only stores display
 * details. onClick reads the video at index in the first episode of the first season and merges
 * its server, link, stream type and DRM values with those details into a PlaybackRequest tagged
 * "anime". It keeps the request on the adapter and starts EasyPlexMainPlayer with it and the
 * Media, then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

public final class MediaPlayerClickListener implements View.OnClickListener
{

    public final FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final String title;
    public final String slug;
    public final Integer season;
    public final String episodeNumber;
    public final String poster;
    public final String backdrop;
    public final String logo;
    public final String overview;
    public final String imdbId;
    public final String tmdbId;
    public final Integer startPosition;
    public final Integer duration;
    public final float rating;
    public final Dialog dialog;

    /**
     * Every argument is stored as given and none is checked here, so nulls reach the request
     * unchanged, apart from the two Integers unboxed in onClick.
     */
    public MediaPlayerClickListener(
            FeaturedHolder holder,
            Media media,
            int index,
            String title,
            String slug,
            Integer season,
            String episodeNumber,
            String poster,
            String backdrop,
            String logo,
            String overview,
            String imdbId,
            String tmdbId,
            Integer startPosition,
            Integer duration,
            float rating,
            Dialog dialog
    )
    {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.title = title;
        this.slug = slug;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.poster = poster;
        this.backdrop = backdrop;
        this.logo = logo;
        this.overview = overview;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        FeaturedAdapter adapter = this.holder.adapter;
        Media entity = this.media;
        String mediaId = entity.getId();
        // The selected video's server value goes in the third argument, the slot
        // StreamingPlayClickListener leaves null.
        String mediaTitle = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer();
        String source = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink();
        Integer mediaYear = entity.getReleaseYear();
        // The stream type fills the eighteenth argument, where StreamingPlayClickListener passes
        // its own index.
        int episodeId = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getStreamType();
        // Unboxing the stored Integers means a null start position or duration throws
        // NullPointerException here.
        int startPosition = this.startPosition;
        int mediaDuration = this.duration;
        // The adapter's slug and the slug given to the constructor are both sent, in separate
        // arguments.
        String animeSlug =  adapter.slug;
        String animeTitle = entity.getName();
        // These three values are the video's DRM UUID, license URI and DRM flag. They fill the
        // last three arguments, the same slots StreamingPlayClickListener fills from its
        // DownloadInfo2.
        String animeImage = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmUuid();
        String episodeImage = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrmLicenseUri();
        int releaseNumber = entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm();
        // The request is also kept on the adapter, so it stays reachable there after the player
        // starts.
        adapter.playbackRequest = PlaybackRequest.create(
                mediaId,
                null,
                mediaTitle,
                "anime",
                this.title,
                source,
                this.slug,
                null,
                this.season,
                this.episodeNumber,
                this.poster,
                this.backdrop,
                this.logo,
                this.overview,
                null,
                this.imdbId,
                mediaYear,
                episodeId,
                null,
                this.tmdbId,
                startPosition,
                mediaDuration,
                animeSlug,
                animeTitle,
                this.rating,
                animeImage,
                episodeImage,
                releaseNumber
        );

        Intent easyplexIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        easyplexIntent.putExtra("easyplex_media_key", adapter.playbackRequest);
        easyplexIntent.putExtra("movie", entity);
        adapter.context.startActivity(easyplexIntent);
        this.dialog.hide();
    }
}
