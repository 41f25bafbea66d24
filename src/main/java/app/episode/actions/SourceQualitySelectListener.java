package app.episode.actions;

import android.content.DialogInterface;

import com.obdaza.data.model.episode.LatestEpisodes;

import responses.CommentsResponse;

/**
 * The server picker of a latest episode: the picked entry is the video at the same index of the
 * response's first episode, and its link plays.
 */
public final class SourceQualitySelectListener implements DialogInterface.OnClickListener {
    public final StreamLinkCallback parent;
    public final CommentsResponse response;
    public final LatestEpisodes episode;

    public SourceQualitySelectListener(StreamLinkCallback parent, CommentsResponse response, LatestEpisodes episode) {
        this.parent = parent;
        this.response = response;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String link = response.getEpisodes().get(0).getVideos().get(which).getLink();
        EpisodeDetailsHolder.playLatestEpisode(parent.holder, episode, link);
    }
}
