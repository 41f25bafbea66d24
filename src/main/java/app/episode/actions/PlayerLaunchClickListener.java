/*
 * Handles the built-in player choice in a source picker: it builds a PlaybackRequest for one
 * episode and opens EasyPlexMainPlayer with it. The constructor captures the picker state, such as
 * quality, chosen source, episode index, titles, images, positions and speed. onClick adds episode
 * details taken from the first item of the first season of the media. It then stores the request
 * on the FeaturedAdapter, starts the activity and hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import seasons.MediaSeason;
import quality.QualityOption;
import app.episode.actions.FeaturedAdapter.FeaturedHolder;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final Media media;
    /**
     * Fixed to "anime" and passed as the request's fourth argument. It is separate from the local
     * mediaType in onClick, which comes from media.getMediaType().
     */
    public final String mediaType = "anime";
    public final String quality;
    public final String url;
    public final Integer seasonNumber, startPosition, endPosition;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String tagline;
    public final String genres;
    public final String runtime;
    public final String subtitleUrl;
    public final float speed;
    public final FeaturedHolder.MediaSourceDialogHolder holder;
    /**
     * Index into sources of the picked quality; the url of that QualityOption becomes the video
     * URL.
     */
    public final int sourceIndex;
    /**
     * Index into the episode list of the first item of the first season, not into the whole media.
     */
    public final int episodeIndex;
    public final ArrayList sources;
    public final Dialog dialog;


    public PlayerLaunchClickListener(FeaturedHolder.MediaSourceDialogHolder holder, Media media, int episodeIndex, String quality, ArrayList sources, int sourceIndex, String url, Integer seasonNumber, String episodeTitle, String posterPath, String backdropPath, String tagline, String genres, String runtime, String subtitleUrl, Integer startPosition, Integer endPosition, float speed, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.quality = quality;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.url = url;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.genres = genres;
        this.runtime = runtime;
        this.subtitleUrl = subtitleUrl;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FeaturedHolder actions = holder.actions;
        final FeaturedAdapter activity = actions.activity;
        String imdbId = media.getId();
        // Every episode field is read from
        // getSeasons().get(0).getItems().get(0).getEpisodes().get(episodeIndex). An empty season
        // or item list, or an episodeIndex beyond the episode list, therefore throws
        // IndexOutOfBoundsException under the List contract.
        final String idepmdb = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(episodeIndex)).getTmdbId();
        final String videoUrl = ((QualityOption) sources.get(sourceIndex)).url;
        final Integer releaseYear = media.getPremium();
        final int episodeNumber = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(episodeIndex)).getEpisodeNumber();
        final String mediaType = media.getMediaType();
        final String sessionId = activity.sessionId;
        final String title = media.getName();
        final String poster = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(episodeIndex)).getPosterPath();
        final String backdrop = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(episodeIndex)).getBackdropPath();
        final int episodeId = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(episodeIndex)).getEpisodeId();

        // this.mediaType and the media's own type go into different argument slots. The request is
        // kept on the activity's playbackRequest before being placed in the intent.
        activity.playbackRequest = PlaybackRequest.create(imdbId, null, idepmdb, this.mediaType, quality, videoUrl, this.url, null, this.seasonNumber, this.episodeTitle, this.posterPath, this.backdropPath, this.tagline, this.genres, null, this.runtime, releaseYear, episodeNumber, mediaType, this.subtitleUrl, this.startPosition, this.endPosition, sessionId, title, this.speed, poster, backdrop, episodeId);

        Intent intent = new Intent(activity.context, EasyPlexMainPlayer.class);
        // The intent carries the request under easyplex_media_key and the full Media under
        // "movie".
        intent.putExtra("easyplex_media_key", activity.playbackRequest);
        intent.putExtra("movie", media);
        activity.context.startActivity(intent);
        // Runs after startActivity. hide only hides the picker, whereas dismiss would close it.
        dialog.hide();
    }
}
