/*
 * Handles the resolver's result for one video of a stream. The video is looked up by which among
 * the stream's videos. The url of the single or picked quality then goes to the owner's
 * playServer, with the row position, the stream and that video, and playServer opens the player.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

/**
 * Receives the qualities resolved for video which of a stream: several are offered in a picker,
 * one plays at once; either way through the controller's playServer, as unresolved links do.
 */
public final class StreamResolver implements VideoUrlResolver.ResolverCallback {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final Context context;
    public final MediaItem2 stream;
    public final int position;
    public final int which;

    public StreamResolver(StreamSourceDialog.ResumeCallbackHost owner, Context context, MediaItem2 stream, int position, int which) {
        this.owner = owner;
        this.context = context;
        this.stream = stream;
        this.position = position;
        this.which = which;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // The video is fetched before branching, so both paths pass the same EpisodeModel; which
        // must be a valid index into getVideos().
        EpisodeModel video = (EpisodeModel) stream.getVideos().get(which);
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // picked indexes qualities directly, since the labels were filled in the same order.
            builder.setItems(labels, (dialog, picked) -> owner.playServer(position, qualities.get(picked).url, stream, video));
            builder.show();
        } else {
            owner.playServer(position, qualities.get(0).url, stream, video);
        }
    }

    @Override
    public void onError() {
        // A failure shows only a toast, and playServer is not called.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
