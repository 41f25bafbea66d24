/*
 * Receives the resolver's qualities for a Media download. With multiple qualities it shows a
 * cancelable dialog of their labels, and ChoiceClickListener in mode 0 handles the pick. With a
 * single result it downloads the first URL at once. A resolver error shows an Error toast.
 */
package app.ads;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;

public final class QualityDownloadCallback implements VideoUrlResolver.ResolverCallback {
    public final MediaSourceController owner;
    public final Media media;

    public QualityDownloadCallback(MediaSourceController owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> qualities, boolean multiple) {
        var media = this.media;
        var c = owner;
        if (multiple) {
            // A null list in the multiple case shows a NULL toast and no dialog.
            if (qualities == null) {
                Toast.makeText(c.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep the list order, so the dialog index maps straight to the same
            // QualityOption.
            var labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            var builder = new androidx.appcompat.app.AlertDialog.Builder(c.context, R.style.MyAlertDialogTheme);
            builder.setTitle(c.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new ChoiceClickListener(this, media, qualities, 0));
            builder.show();
        } else {
            // Single result: index 0 is taken as the only quality.
            c.downloadMedia(media, qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
