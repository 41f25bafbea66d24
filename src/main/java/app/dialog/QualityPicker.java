package app.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

/**
 * The extracted qualities of a watched episode's server link: several are offered by label and the
 * pick goes to StreamChoiceListener; a single one plays at once.
 */
public final class QualityPicker implements extractor.VideoExtractor.Callback {
    /** The pending action of the history row the link was picked from. */
    public final StreamResolver.ResolverListener.Host owner;
    public final CommentsResponse media;
    public final History history;

    public QualityPicker(StreamResolver.ResolverListener.Host owner, CommentsResponse media, History history) {
        this.owner = owner;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onSourcesReady(ArrayList<QualityOption> list, boolean multiQuality) {
        android.content.Context context = owner.handler.resolver.context;
        if (list == null || list.isEmpty()) {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiQuality) {
            StreamResolver.ResolverListener.playEpisode(owner.owner, media, history, 0, list.get(0).url);
            return;
        }
        CharSequence[] qualities = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(qualities, new StreamChoiceListener(this, list, media, history))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(owner.handler.resolver.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
