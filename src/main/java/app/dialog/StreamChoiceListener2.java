/*
 * A tap on a quality row indexes sources with which. That URL is then either queued on the cast
 * device through ResolverListener.castMedia or played in the app's player through playMovie, both
 * on the row held by the owner's host.
 */
package app.dialog;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The quality picked in QualityCallback's list: cast when a session is connected, else the movie
 * plays with it.
 */
public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final QualityCallback owner;
    public final CastSession castSession;
    public final ArrayList<QualityOption> sources;
    public final Media media;
    public final int position;
    public final History history;

    public StreamChoiceListener2(QualityCallback owner, CastSession castSession, ArrayList<QualityOption> sources, Media media, int position, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = sources.get(which).url;
        // A null session, or one that is not connected, falls back to local playback. castMedia
        // wraps the media in a new History, and castStream returns without sending anything when
        // the session has no remote media client.
        if (castSession != null && castSession.isConnected()) {
            StreamResolver.ResolverListener.castMedia(owner.host.owner, castSession, url, media);
        } else {
            StreamResolver.ResolverListener.playMovie(owner.host.owner, media, position, history, url);
        }
    }
}
