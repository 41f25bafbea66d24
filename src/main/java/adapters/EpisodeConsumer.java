package adapters;

import java.util.List;

import app.ads2.AppUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import home.LatestEpisodesAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import responses.CommentsResponse;

/**
 * A latest episode's streams, fetched for its row: the episode's first video plays in the app's
 * player. An answer without an episode or a video plays nothing.
 */
public final class EpisodeConsumer implements Consumer<CommentsResponse> {
    public final LatestEpisodesAdapter.RewardedAdHandler handler;

    public EpisodeConsumer(LatestEpisodesAdapter.RewardedAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(CommentsResponse response) {
        List<MediaItem2> episodes = response.getEpisodes();
        if (episodes == null || episodes.isEmpty()) return;
        List<EpisodeModel> videos = episodes.get(0).getVideos();
        if (videos == null || videos.isEmpty()) return;
        AppUtils.playLatestEpisode(handler.this$0.context, videos.get(0).getLink(), handler.episode);
    }
}
