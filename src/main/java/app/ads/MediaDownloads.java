/*
 * Carries an episode's details into the resolver's callback. Once the hosted source resolves, a
 * playback request is built from them and handed to the player of the list the episode came from.
 */
package app.ads;

import android.widget.Toast;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import app.player.callbacks.BasePlayerActivity;
import playback.PlaybackRequest;
import quality.QualityOption;

/**
 * Receives the links the resolver found for an episode's hosted source (EpisodeLinkObserver): the
 * first one plays in the player, with the episode's details as EpisodeLinkObserver gathered them
 * (in the same slots as its direct-link request).
 */
public final class MediaDownloads implements VideoUrlResolver.ResolverCallback {
    /**
     * Gives both the media (id, runtime, name) and, through adapterHolder.outer, the list whose
     * context and genre the request uses.
     */
    public final EpisodeLinkObserver observer;
    public final String stillPath;
    public final String tag;
    public final String overview;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String mediaId;
    public final String seasonNumber;
    public final String title;
    public final String seasonDisplayName;
    public final String episodeId;
    public final int episodeIndex;
    public final String elapsedText;
    public final Integer runtime;
    public final Integer voteCount;
    public final float quality;
    public final String subtitleUrl;
    public final String subtitleLang;
    public final int sourceId;

    /**
     * Each value is stored as given. Nothing is used until onResult runs, after the resolver
     * answers.
     */
    public MediaDownloads(EpisodeLinkObserver observer, String stillPath, String tag, String overview, Integer episodeNumber,
                          String seasonName, String mediaId, String seasonNumber, String title, String seasonDisplayName,
                          String episodeId, int episodeIndex, String elapsedText, Integer runtime, Integer voteCount,
                          float quality, String subtitleUrl, String subtitleLang, int sourceId) {
        this.observer = observer;
        this.stillPath = stillPath;
        this.tag = tag;
        this.overview = overview;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.seasonDisplayName = seasonDisplayName;
        this.episodeId = episodeId;
        this.episodeIndex = episodeIndex;
        this.elapsedText = elapsedText;
        this.runtime = runtime;
        this.voteCount = voteCount;
        this.quality = quality;
        this.subtitleUrl = subtitleUrl;
        this.subtitleLang = subtitleLang;
        this.sourceId = sourceId;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        MediaSourceController source = observer.adapterHolder.outer;
        // The first quality's url always plays, even when multipleQualities is true, and an empty
        // list throws here. Arguments fill the request slot by slot, for example episodeNumber,
        // then seasonName, then mediaId, so reordering them moves values into the wrong slots. The
        // request is kept on the list as its last one before the player gets it.
        source.playbackRequest = PlaybackRequest.create(
                observer.media.getId(), null, stillPath, "anime", tag, qualities.get(0).url, overview, null,
                episodeNumber, seasonName, mediaId, seasonNumber, title, seasonDisplayName, null, episodeId,
                observer.media.getRuntime(), episodeIndex, null, elapsedText, runtime, voteCount,
                source.genreName, observer.media.getName(), quality, subtitleUrl, subtitleLang, sourceId);
        ((BasePlayerActivity) source.context).resetAndPrepareWithAutoplay(source.playbackRequest);
    }

    @Override
    public void onError() {
        // Only a generic toast is shown, and the list's last request stays unchanged.
        Toast.makeText(observer.adapterHolder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
