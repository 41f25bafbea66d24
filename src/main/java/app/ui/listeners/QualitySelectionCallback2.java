/*
 * Receives resolved video qualities for one episode and starts its download on the
 * AdPlaybackController. With several qualities the user picks one from a dialog handled by
 * QualityPickListener; with a single result the first quality is downloaded at once. A resolver
 * error only shows a toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.obdaza.R;

import java.util.ArrayList;
import java.util.List;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class QualitySelectionCallback2 implements VideoUrlResolver.ResolverCallback {
    public final AdPlaybackController owner;
    public final MediaItem2 item;
    public final List options;
    public final int position;

    public QualitySelectionCallback2(AdPlaybackController owner, MediaItem2 item, List options, int position) {
        this.owner = owner;
        this.item = item;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multiple) {
        int i = 0;
        AdPlaybackController controller = this.owner;
        if (multiple) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i maps to qualities.get(i) in
                // QualityPickListener.
                CharSequence[] items = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    items[i] = ((QualityOption) qualities.get(i)).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityPickListener listener = new QualityPickListener(this, this.item, qualities, this.options, this.position);
                builder.setItems(items, listener);
                builder.show();
            } else {
                // A null list in the multiple case shows a toast reading NULL and downloads
                // nothing.
                Toast.makeText(controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // When multiple is false the list is expected to hold at least one option, and the
            // first option's url is used.
            String url = ((QualityOption) qualities.get(0)).url;
            int index = this.position;
            EpisodeModel episode = (EpisodeModel) this.options.get(index);
            controller.downloadEpisode(this.item, url, episode);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
