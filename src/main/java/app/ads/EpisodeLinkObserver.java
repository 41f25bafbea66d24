/*
 * Starts playback of one episode when a response arrives, using the Media given at construction
 * rather than the emitted value. The episode is always the first source of the first episode of
 * the first season. A link type of 1 opens the embed activity. Otherwise a resolver type of 1
 * hands the URL to a VideoUrlResolver. Any other source becomes a PlaybackRequest passed to the
 * player activity. Everything it writes (genre name, resolver, request) goes onto the holder's
 * owning MediaSourceController, and a failure only shows a short toast.
 */
package app.ads;

import android.content.Intent;
import android.widget.Toast;

import app.ads.MediaSourceController.SourceHolder;
import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import app.player.PlayerViewModel2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import playback.PlaybackRequest;

import org.jetbrains.annotations.NotNull;
import prefs.ResolverKey;

public final class EpisodeLinkObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * Gives access to the owning MediaSourceController, whose context must be the player activity
     * because onNext casts it to one.
     */
    public final MediaSourceController.SourceHolder adapterHolder;
    public final Media media;

    public EpisodeLinkObserver(MediaSourceController.SourceHolder adapterHolder, Media media) {
        this.adapterHolder = adapterHolder;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        // Every lookup uses index 0 of seasons, episodes and sources, so an empty list at any
        // level throws IndexOutOfBoundsException before any branch runs.
        String seasonNumber = String.valueOf(media.getSeasons().get(0).getSeasonNumber());
        Integer episodeNumber = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber();
        String episodeTitle = media.getSeasons().get(0).getEpisodes().get(0).getTitle();
        String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonName = media.getSeasons().get(0).getName();
        String seasonDisplayName = media.getSeasons().get(0).getName();
        String mediaId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        String thumbnailUrl = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
        String episodeStillPath = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getStillPath();
        // The tag joins "S0", the season name, "E", the episode number, " : " and the title: name
        // "1", episode 3 and title "Pilot" give "S01E3 : Pilot".
        String episodeTag = new StringBuilder("S0").append(seasonName).append("E")
                .append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                .append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getTitle())
                .toString();
        String videoUrl = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getStreamUrl();

        SourceHolder holder = adapterHolder;
        // Casts the owner's context to the player activity to read the elapsed text from its view
        // model, which throws ClassCastException under any other host.
        String elapsedText = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.owner.context).getPlayerViewModel()).getElapsedText();
        Integer runtime = media.getSeasons().get(0).getEpisodes().get(0).getRuntime();
        Integer voteCount = media.getSeasons().get(0).getEpisodes().get(0).getVoteCount();
        int episodeIndex = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getEpisodeIndex();
        // Float.parseFloat throws on a non-numeric quality string, ending onNext before any
        // playback starts.
        float quality = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getQuality());
        int sourceId = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSourceId();
        String subtitleUrl = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSubtitleUrl();
        String subtitleLang = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSubtitleLang();

        // Each pass overwrites genreName, so the last genre's name is kept, and an empty list
        // leaves the previous value; the else branch passes it on to PlaybackRequest.
        for (Genre genre : media.getGenres()) {
            holder.owner.genreName = genre.getName();
        }

        MediaSourceController source = holder.owner;

        // The link type is checked first, so a source with link type 1 opens the embed activity
        // even when its resolver type is also 1.
        if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getLinkType() == 1) {
            Intent intent = new Intent(source.context, EmbedActivity.class);
            intent.putExtra("link", videoUrl);
            source.context.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getResolverType() == 1) {
            // A new resolver replaces any earlier one held by the owner on each call.
            source.resolver = new VideoUrlResolver(source.context);
            // These are static fields, so the values are shared by every VideoUrlResolver
            // instance. The key is set only when the config has one and ResolverKey.isMissing returns false.
            if (source.settingsRepository.getConfig().getStreamSbApiKey() != null && !ResolverKey.isMissing(source.settingsRepository)) {
                VideoUrlResolver.streamsbApiKey = ResolverKey.get(source.settingsRepository, source.resolver);
            }
            VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
            // The listener gets the episode fields gathered above, since resolve receives only the
            // URL.
            source.resolver.listener = new MediaDownloads(this, episodeStillPath, episodeTag, thumbnailUrl, episodeNumber, seasonName, mediaId, seasonNumber, episodeTitle, seasonDisplayName, episodeId, episodeIndex, elapsedText, runtime, voteCount, quality, subtitleUrl, subtitleLang, sourceId);
            // Resolving starts only after the listener and static fields are set, so the result
            // has somewhere to go.
            source.resolver.resolve(videoUrl);
        } else {
            // Episode-level values are mixed with the Media's own id, runtime and name, and the
            // type is fixed as "anime".
            source.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    episodeStillPath,
                    "anime",
                    episodeTag,
                    videoUrl,
                    thumbnailUrl,
                    null,
                    episodeNumber,
                    seasonName,
                    mediaId,
                    seasonNumber,
                    episodeTitle,
                    seasonDisplayName,
                    null,
                    episodeId,
                    media.getRuntime(),
                    episodeIndex,
                    null,
                    elapsedText,
                    runtime,
                    voteCount,
                    source.genreName,
                    media.getName(),
                    quality,
                    subtitleUrl,
                    subtitleLang,
                    sourceId
            );
            ((EasyPlexMainPlayer) source.context).resetAndPrepareWithAutoplay(source.playbackRequest);
        }
    }

    /**
     * Only the error path gives feedback, and onSubscribe ignores the disposable, so the
     * subscription cannot be cancelled from here.
     */
    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(adapterHolder.owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
