/*
 * Receives the quality options resolved for a download row and starts that download. With several
 * choices it lists their labels in a dialog, and the picked index goes through
 * QualityChoiceListener to DownloadViewHolder.startDownload. With no choice to make it starts at
 * once with the first option's URL. A null choice list or a resolver error shows a short toast.
 */
package ui.media;

import android.widget.Toast;

import app.extractor.VideoUrlResolver;

import quality.QualityOption;
import downloads.DownloadInfo2;

import com.obdaza.R;

import java.util.ArrayList;

import ui.media.DownloadsAdapter.DownloadViewHolder;

public final class DirectDownloadCallback implements VideoUrlResolver.ResolverCallback {

    public final DownloadViewHolder holder;

    public final DownloadInfo2 download;

    public DirectDownloadCallback(DownloadViewHolder holder, DownloadInfo2 download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> list, boolean hasChoices) {
        DownloadInfo2 info = download;
        DownloadViewHolder viewHolder = holder;
        if (hasChoices) {
            if (list != null) {
                // Labels are copied in list order, so dialog index i maps back to list.get(i) in
                // QualityChoiceListener.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    charSequenceArr[i] = list.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(viewHolder.getAdapter().context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener keeps this callback so it can reach the holder, and keeps the same
                // list the labels came from.
                builder.setItems(charSequenceArr, new QualityChoiceListener(this, info, list));
                builder.show();
            } else {
                Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Precondition: when hasChoices is false the list must hold at least one option; only
            // the first option's URL is used.
            viewHolder.startDownload(info, list.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
