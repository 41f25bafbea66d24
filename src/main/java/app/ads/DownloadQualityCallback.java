/*
 * Receives the qualities a resolver found for an episode. It either lets the user pick one from a
 * dialog or passes the single result straight to the caller, together with the episode at
 * serverIndex.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;

import java.util.ArrayList;

import episodes.MediaItem2;
import episodes.EpisodeModel;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

public final class DownloadQualityCallback implements VideoUrlResolver.ResolverCallback {
    public final StreamSourceDialog.ResumeCallbackHost caller;
    public final Context context;
    public final MediaItem2 item;
    public final int index;
    public final int serverIndex;

    public DownloadQualityCallback(
            StreamSourceDialog.ResumeCallbackHost caller,
            Context context,
            MediaItem2 item,
            int index,
            int serverIndex) {
        this.caller = caller;
        this.context = context;
        this.item = item;
        this.index = index;
        this.serverIndex = serverIndex;
    }

    @Override
    public void onResult(ArrayList<QualityOption> available, boolean multiple) {
        // With several results, the option labels fill a cancelable list dialog whose pick
        // listener gets this callback, the item, the options and both indexes; a null list only
        // shows a NULL toast.
        if (multiple) {
            if (available != null) {
                CharSequence[] options = new CharSequence[available.size()];
                for (int i = 0; i < available.size(); i++) {
                    options[i] = available.get(i).label;
                }
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(options,
                        new DownloadQualityPickListener(this, item, available, index, serverIndex));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single result: use the first URL directly without a dialog
            String url = available.get(0).url;
            MediaItem2 resolvedFilm = item;
            // This path reads the first option and the episode at serverIndex, so it needs a
            // non-empty list and an episode list longer than serverIndex; index goes to onResolved
            // unchanged.
            EpisodeModel epsoide = resolvedFilm.getEpisodes().get(serverIndex);
            caller.onResolved(index, url, resolvedFilm, epsoide);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
