package app.episode.actions;

import android.content.DialogInterface;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * A row picked in the quality list of a latest episode: its URL plays as a single result would,
 * through the episode list's holder (EpisodeQualityCallback) or the episode adapter's handler
 * (QualityResultListener: cast when a session is connected, else the player).
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> qualities;

    public QualityDialogClickListener(EpisodeQualityCallback owner, ArrayList<QualityOption> qualities, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
    }

    public QualityDialogClickListener(QualityResultListener owner, LatestEpisodes episode, ArrayList<QualityOption> qualities) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = qualities.get(which).url;
        if (owner instanceof EpisodeQualityCallback) {
            ((EpisodeQualityCallback) owner).holder.playStream(0, episode, url);
            return;
        }
        EpisodeAdapter.RewardedAdHandler handler = ((QualityResultListener) owner).parent;
        CastSession session = CastSessions.current(handler.adapter.context);
        if (session != null && session.isConnected()) {
            EpisodeAdapter.RewardedAdHandler.startCast(handler, episode, session, url);
        } else {
            handler.startPlayer(0, episode, url);
        }
    }
}
