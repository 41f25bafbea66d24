/*
 * Receives the video sources resolved for a series episode. Non-M3U8 results play the first source
 * at once. M3U8 results let the user pick a quality from a dialog, whose choice goes to
 * StreamServerClickListener2 with the same callback, history and media.
 */
package app.ui.listeners;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import responses.CommentsResponse;
import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import app.ads2.AppUtils;

import java.util.ArrayList;

public final class QualitySelectionCallback3 implements VideoUrlResolver.ResolverCallback {

    public final StreamSourceSubscriber owner;
    public final CommentsResponse callback;
    public final History history;
    public final Media media;

    public QualitySelectionCallback3(StreamSourceSubscriber owner, CommentsResponse callback, History history, Media media) {
        this.owner = owner;
        this.callback = callback;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> sources, boolean isM3U8) {
        StreamSourceSubscriber owner = this.owner;
        // A non-M3U8 result skips the quality dialog and plays sources.get(0) directly.
        if (!isM3U8) {
            String selectedUrl = sources.get(0).url;
            SerieDetailsActivity.openPlayerWithServer(owner.activity, selectedUrl, this.history, this.callback, this.media);
            Timber.d("URL IS :%s", new Object[]{selectedUrl});
        } else if (sources != null) {
            // Labels are copied in list order, so row i of the dialog shows sources.get(i).label.
            CharSequence[] items = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                items[i] = sources.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamServerClickListener2(this, this.callback, sources, this.history, this.media));
            builder.show();
        } else {
            // Reached only when isM3U8 is true and sources is null.
            AppUtils.showToast(owner.activity, "NULL");
        }
    }

    @Override
    public final void onError() {
        // Shows the toast with the application context rather than the activity.
        AppUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
