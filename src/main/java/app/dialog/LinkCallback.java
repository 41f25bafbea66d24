/*
 * Receives the resolver's list of episode quality options and turns it into playback. When success
 * is false, the first option's URL plays at once through playEpisodeLink with the saved history.
 * When success is true and the list is non-null, the labels fill a selection dialog, and
 * StreamPickerDialogClick handles the pick. A null list with success true only shows a toast.
 */
package app.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;
import responses.CommentsResponse;

public final class LinkCallback implements VideoUrlResolver.ResolverCallback {
  public final StreamResolver.ResolverListener.LinkHost host;
  public final CommentsResponse source;
  public LinkCallback(StreamResolver.ResolverListener.LinkHost host, CommentsResponse source) {
    this.host = host;
    this.source = source;
  }
  @Override
  public final void onResult(ArrayList<QualityOption> sources, boolean success) {
    // A false flag offers no choice: index 0 is played directly, so this path needs a non-null,
    // non-empty list.
    if (!success) {
      StreamResolver.ResolverListener.playEpisodeLink(host.owner, this.source, this.host.history, 0, sources.get(0).url);
      Object[] objArr = {sources.get(0).url};
      Timber.d("URL IS :%s", objArr);
    } else if(sources != null) {
      // Labels are copied in list order, so the item index the dialog reports matches the index
      // into sources.
      CharSequence[] items = new CharSequence[sources.size()];
      for (int i = 0; i < sources.size(); i++) {
        items[i] = sources.get(i).label;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(host.owner.resolver.context, R.style.MyAlertDialogTheme);
      builder.setTitle(host.owner.resolver.context.getString(R.string.select_qualities));
      builder.setCancelable(true);
      builder.setItems(items, new StreamPickerDialogClick(this, sources, source, host.history));
      builder.show();
    }else{
      Toast.makeText(host.owner.resolver.context, "NULL", Toast.LENGTH_SHORT).show();
    }
  }
  @Override
  public final void onError() {
    Toast.makeText(this.host.owner.resolver.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
