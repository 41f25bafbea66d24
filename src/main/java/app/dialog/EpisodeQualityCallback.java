/*
 * Receives the extractor's result for an episode link and routes it to playback. A null or empty
 * list shows a toast and stops. A single-quality result plays the first entry straight away;
 * otherwise a dialog lists each quality label and plays the tapped one. Every path calls
 * MediaStreamAdapter.ViewHolder.playEpisode with the handler's this$1 and val$b values and index
 * 0.
 */
package app.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

/**
 * The extracted qualities of an episode link picked on a watched-history cell: several are offered
 * by label, and the picked (or only) one plays for the cell's history entry.
 */
public final class EpisodeQualityCallback implements extractor.VideoExtractor.Callback {
    public final handlers.StreamHandler handler;
    public final CommentsResponse media;

    public EpisodeQualityCallback(handlers.StreamHandler handler, CommentsResponse media) {
        this.handler = handler;
        this.media = media;
    }

    @Override
    public void onSourcesReady(ArrayList<QualityOption> list, boolean multiQuality) {
        Context context = handler.this$1.this$0.context;
        if (list == null || list.isEmpty()) {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiQuality) {
            // When multiQuality is false, list.get(0) plays even if the list holds more than one
            // entry.
            MediaStreamAdapter.ViewHolder.playEpisode(handler.this$1, media, handler.val$b, 0, list.get(0).url);
            return;
        }
        // Labels are built in list order, so the dialog's which maps straight back to
        // list.get(which).
        CharSequence[] qualities = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(qualities, (dialog, which) ->
                        MediaStreamAdapter.ViewHolder.playEpisode(handler.this$1, media, handler.val$b, 0, list.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
