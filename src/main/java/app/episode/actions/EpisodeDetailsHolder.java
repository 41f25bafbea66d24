package app.episode.actions;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;

/**
 * One latest-episode cell of EpisodeDetailsController (EpisodeDetailsController.EpisodeDetailsHolder
 * is the adapter's own subclass): a tap plays the episode's stream, after the ad the settings ask
 * for; the statics play or cast a picked link of an episode.
 */
public class EpisodeDetailsHolder extends AnimeDetailsFragment.AnimeActions {
    public final EpisodeDetailsController controller;
    public final EpisodeDetailsController outer;
    /** The adapter again, under the name the player sheet's listeners read. */
    public final EpisodeDetailsController this$0;
    public LatestEpisodes episode;

    public EpisodeDetailsHolder(EpisodeDetailsController controller, @NonNull View itemView) {
        super(controller, itemView);
        this.controller = controller;
        this.outer = controller;
        this.this$0 = controller;
    }

    Context context() {
        return controller.context != null ? controller.context : itemView.getContext();
    }

    /** Plays the episode's own link (the ad before it, if any, has been shown). */
    public void startEpisode(LatestEpisodes episode) {
        playLatestEpisode(this, episode, episode.getLink());
    }

    /** The video-before-ads countdown ended: the episode plays. */
    public void loadEpisodeStream(LatestEpisodes episode) {
        startEpisode(episode);
    }

    public void playEpisode(LatestEpisodes episode) {
        startEpisode(episode);
    }

    @Override
    public void openEpisode(LatestEpisodes episode) {
        startEpisode(episode);
    }

    public void startStream(LatestEpisodes episode) {
        startStream(this, episode, episode.getLink());
    }

    public static void playLatestEpisode(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        AppUtils.playLatestEpisode(holder.context(), url, episode);
    }

    public static void open(Context context, LatestEpisodes episode, String url) {
        AppUtils.openLatestEpisodeStream(context, url, episode);
    }

    public static void startStream(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        AppUtils.startLatestEpisodeStream(holder.context(), url, episode);
    }

    public static void startStreamPlayer(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        startStream(holder, episode, url);
    }

    public static void resolveStreamLink(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        startStream(holder, episode, url);
    }

    /** Sends the episode's link to the connected cast device (plays here when none is). */
    public static void startCasting(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                .getSharedInstance(holder.context()).getSessionManager().getCurrentCastSession();
        if (session == null || session.getRemoteMediaClient() == null) {
            startStream(holder, episode, url);
            return;
        }
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getEpisodeName());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    public static void startCastSession(EpisodeDetailsHolder holder, LatestEpisodes episode, String url) {
        startCasting(holder, episode, url);
    }
}
