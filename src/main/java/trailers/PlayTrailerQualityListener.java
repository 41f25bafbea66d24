/*
 * Plays the trailer at the quality picked in the dialog and then closes the screen the dialog
 * belongs to. The chosen quality's URL and the trailer's name and poster go into a
 * PlaybackRequest, which is put on the player intent under "easyplex_media_key".
 */
package trailers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import playback.PlaybackRequest;
import quality.QualityOption;

/**
 * The picked quality of a trailer plays in the app's player. As with a single result of the
 * trailer screen's first resolve, the screen then closes, so Back from the player skips it.
 */
public final class PlayTrailerQualityListener implements DialogInterface.OnClickListener {
    public final VideoUrlResolver.ResolverCallback owner;
    public final String trailerName;
    public final ArrayList<QualityOption> qualities;
    public final String poster;

    public PlayTrailerQualityListener(VideoUrlResolver.ResolverCallback owner, String trailerName, ArrayList<QualityOption> qualities, String poster) {
        this.owner = owner;
        this.trailerName = trailerName;
        this.qualities = qualities;
        this.poster = poster;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's context is used both to start the player and to find the screen to close.
        Context context = ((Dialog) dialog).getContext();
        Intent playerIntent = new Intent(context, EasyPlexMainPlayer.class);
        // The row index picks an entry of qualities, so the rows must be listed in the same order
        // as that list.
        PlaybackRequest args = PlaybackRequest.create("4", null, null, "trailer", trailerName, qualities.get(which).url, poster,
                null, null, null, null, null, null, null, null, null, null, 0, null, null,
                0, 0, null, null, 0f, null, null, 0);
        playerIntent.putExtra("easyplex_media_key", args);
        context.startActivity(playerIntent);
        // finish is called after startActivity, so the player is already on its way when the
        // screen closes.
        Activity activity = activity(context);
        if (activity != null) {
            activity.finish();
        }
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity. It returns null once it hits
        // a context that is not a wrapper, and then nothing is finished.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
