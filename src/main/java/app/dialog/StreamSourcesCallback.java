/*
 * Receives the outcome of extracting a stream's qualities. A success goes straight to a new
 * QualityCallback2 built from the same handler, cast session and media. A failure only shows a
 * short "Error" toast.
 */
package app.dialog;

import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The extracted qualities of a watched movie's picked server: handled as QualityCallback2 handles
 * them (a quality list, the player chooser, casting or direct playback).
 */
public final class StreamSourcesCallback implements extractor.VideoExtractor.Callback {
    public final handlers.StreamHandler handler;
    public final CastSession castSession;
    public final Media media;
    public final int which;
    public final History history;

    public StreamSourcesCallback(handlers.StreamHandler handler, CastSession castSession, Media media, int which, History history) {
        this.handler = handler;
        this.castSession = castSession;
        this.media = media;
        this.which = which;
        this.history = history;
    }

    @Override
    public void onSourcesReady(ArrayList<QualityOption> list, boolean multiQuality) {
        // A new QualityCallback2 is made for each result. The handler must be a
        // MediaStreamAdapter.ViewHolder.MediaHandler, or this cast throws ClassCastException.
        new QualityCallback2((MediaStreamAdapter.ViewHolder.MediaHandler) handler, castSession, media).onSourcesReady(list, multiQuality);
    }

    @Override
    public void onError() {
        // The toast's context is reached through the handler's enclosing objects, so that chain
        // must still be populated when the error arrives.
        Toast.makeText(handler.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
