/*
 * Handles a pick in a quality selection dialog. It builds a PlaybackRequest from the values stored
 * at construction plus the URL of the chosen QualityOption, and saves it on the FeaturedAdapter.
 * It then starts the main player with that request and the media as extras. All fields are final
 * and set once.
 */
package app.episode.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.Holder holder;
    public final Media media;
    public final String sourceUrl;
    /**
     * Fixed here rather than passed in, so every request from this listener carries "anime".
     */
    public final String mediaType = "anime";
    public final String server;
    /**
     * Raw list of QualityOption entries. The dialog's which index selects from it, so its order
     * must match the dialog's rows.
     */
    public final ArrayList options;
    public final String referer;
    public final Integer seasonNumber;
    public final String title;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String year;
    public final String language;
    public final int quality;
    public final String subtitleUrl;
    public final Integer startPosition;
    public final Integer duration;
    public final float rating;

    public StreamSelectListener(FeaturedAdapter.FeaturedHolder.Holder holder, Media media, String sourceUrl, String server, ArrayList options, String referer, Integer seasonNumber, String title, String poster, String backdrop, String overview, String year, String language, int quality, String subtitleUrl, Integer startPosition, Integer duration, float rating) {
        this.holder = holder;
        this.media = media;
        this.sourceUrl = sourceUrl;
        this.server = server;
        this.options = options;
        this.referer = referer;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.language = language;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeaturedAdapter activity = holder.actions.activity;
        // which must be within options. The media's first season's first episode needs at least
        // one video, whose server, language and embed values are passed in. The request is kept in
        // the adapter's playbackRequest field, which the intent then reads.
        activity.playbackRequest = PlaybackRequest.create(media.getId(), null, sourceUrl, mediaType, server, ((QualityOption) options.get(which)).url, referer, null, seasonNumber, title, poster, backdrop, overview, year, null, language, media.getPremium(), quality, null, subtitleUrl, startPosition, duration, holder.actions.activity.serverName, media.getName(), rating, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLanguage(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed());
        Intent intent = new Intent(holder.actions.activity.context, EasyPlexMainPlayer.class);
        // The player receives the request under "easyplex_media_key" and the media under "movie".
        intent.putExtra("easyplex_media_key", holder.actions.activity.playbackRequest);
        intent.putExtra("movie", media);
        holder.actions.activity.context.startActivity(intent);

    }
}
