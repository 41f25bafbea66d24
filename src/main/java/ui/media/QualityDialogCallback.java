/*
 * Receives resolved quality options for a row and sends them to the download options dialog
 * instead of starting the download directly. Several choices are listed by label in a picker whose
 * clicks go to a ChoiceClickListener built with this callback, the row's DownloadInfo2, the list
 * and the constant 1. A single result sends the first option's URL to showDownloadOptions. A null
 * choice list or a resolver error shows a short toast.
 */
package ui.media;

import android.widget.Toast;

import app.ads.ChoiceClickListener;
import app.extractor.VideoUrlResolver;

import quality.QualityOption;
import downloads.DownloadInfo2;

import com.obdaza.R;

import java.util.ArrayList;

import ui.media.DownloadsAdapter.DownloadViewHolder;

public final class QualityDialogCallback implements VideoUrlResolver.ResolverCallback {

    public final DownloadViewHolder holder;

    public final DownloadInfo2 download;

    public QualityDialogCallback(DownloadViewHolder holder, DownloadInfo2 download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> list, boolean hasChoices) {
        DownloadInfo2 downloadInfo = download;
        int i = 0;
        DownloadViewHolder viewHolder = holder;
        if (hasChoices) {
            if (list != null) {
                // Labels are copied in order, so the picker index matches the position in the list
                // passed to ChoiceClickListener.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                while (i < list.size()) {
                    charSequenceArr[i] = list.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(viewHolder.getAdapter().context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new ChoiceClickListener(this, downloadInfo, list, 1));
                builder.show();
            } else {
                Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Precondition: when hasChoices is false the list must hold at least one option. Only
            // the first is used, so a list of [720p] offers that URL in the options dialog.
            DownloadsAdapter.DownloadViewHolder.showDownloadOptions(viewHolder, downloadInfo, list.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
