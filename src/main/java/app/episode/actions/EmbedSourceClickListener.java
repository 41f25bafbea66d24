/*
 * Dialog click handler for picking one video of an episode's first result item. When the chosen
 * video's header and user agent are non-empty, they are copied into shared AppConstants fields.
 * The episode name is then recorded on the episode adapter. Finally the video is opened in one of
 * four ways: as an embed page, through stream resolution, on a cast session, or by direct
 * playback.
 */
package app.episode.actions;

import android.content.DialogInterface;
import android.content.Intent;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EmbedActivity;
import app.ads2.AppConstants;
import responses.CommentsResponse;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class EmbedSourceClickListener
        implements DialogInterface.OnClickListener {
    public final EmbedSourceHolder parent;
    public final CommentsResponse results;
    public final LatestEpisodes episode;
    public final int index;

    public EmbedSourceClickListener(EmbedSourceHolder parent, CommentsResponse responseX, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.results = responseX;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EmbedSourceHolder parent = this.parent;
        CommentsResponse results = this.results;
        parent.getClass();
        // which is the clicked row and is used directly as an index into the videos list of the
        // first item. The header and user agent overwrite the global values only when present, so
        // an empty value keeps whatever an earlier selection set.
        if (((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getHeader() != null && !((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getHeader().isEmpty()) {
            AppConstants.header = ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getHeader();
        }
        if (((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getUserAgent() != null && !((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getUserAgent();
        }

        EpisodeAdapter.RewardedAdHandler handler = parent.handler;
        LatestEpisodes episode = this.episode;
        handler.adapter.currentEpisodeName = episode.getEpisodeName();

        // The routing order decides the outcome. embed == 1 wins over supportedHosts == 1, and
        // only when neither is 1 does a connected cast session take the link ahead of local
        // playback.
        if (((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getEmbed() == 1) {
            String url = ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getLink();
            Intent intent = new Intent(handler.adapter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            handler.adapter.context.startActivity(intent);
        } else if (((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            EpisodeAdapter.RewardedAdHandler.resolveStream(handler, episode, ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getLink());
        } else {
            CastSession mCastSession = CastSessions.current(handler.adapter.context);
            if (mCastSession != null && mCastSession.isConnected()) {
                EpisodeAdapter.RewardedAdHandler.startCast(handler, episode, mCastSession, ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getLink());
            } else {
                String url2 = ((EpisodeModel) ((MediaItem2) results.getItems().get(0)).getVideos().get(which)).getLink();
                // Local playback receives the index given at construction, not the clicked row
                // which.
                EpisodeAdapter.RewardedAdHandler.playStream(handler, episode, this.index, url2);
            }
        }
    }
}
