/*
 * Receives the result of resolving a stream link and turns it into playback for the series screen
 * held by its parent subscriber. With several qualities it shows a chooser dialog; with a single
 * one it opens the player on the first URL.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import responses.CommentsResponse;
import quality.QualityOption;

public final class QualityPickerCallback implements VideoUrlResolver.ResolverCallback {

    /**
     * Subscriber that started the resolution; it supplies the activity, the history and the media.
     */
    public final StreamSourceSubscriber parent;

    /**
     * Response whose link was resolved; it is passed on to the chooser and to the player.
     */
    public final CommentsResponse response;

    public QualityPickerCallback(StreamSourceSubscriber subscriber, CommentsResponse response) {
        this.parent = subscriber;
        this.response = response;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        String url;
        int i = 0;
        StreamSourceSubscriber subscriber = this.parent;
        if (multipleQualities) {
            if (qualities != null) {
                // Dialog labels are the quality names in list order, so the picked position
                // matches the same index in qualities.
                CharSequence[] items = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    items[i] = qualities.get(i).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(subscriber.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(subscriber.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new StreamChooserListener(
                        this, this.response, qualities, subscriber.history, subscriber.media));
                builder.show();
            } else {
                // A null list with the multiple flag set only shows a short toast.
                AppUtils.showToast(subscriber.activity.getApplicationContext(), "NULL");
            }
        } else {
            SerieDetailsActivity activity = subscriber.activity;
            // This branch reads entry 0 directly, so it needs a non-null list with at least one
            // quality.
            url = qualities.get(0).url;
            CommentsResponse response = this.response;
            Media media = subscriber.media;
            SerieDetailsActivity.openPlayerWithServer(activity, url, subscriber.history, response, media);
        }
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.parent.activity.getApplicationContext(), "Error");
    }
}
