/*
 * Plays the first resolved link for a dialog row and then hides the dialog. `kind` decides how
 * host and extra are read. With 0 they are cast to QualityCallback2 and Media and a movie plays.
 * Any other value casts them to QualityPicker and CommentsResponse and an episode plays.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import responses.CommentsResponse;

public final class LinkClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoUrlResolver.ResolverCallback host;
  public final Dialog dialog;
  public final Object extra;
  public final History history;
  public final ArrayList links;
  public LinkClickListener(VideoUrlResolver.ResolverCallback host, Object extra, History history, ArrayList links, Dialog dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.extra = extra;
    this.history = history;
    this.links = links;
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // Only links.get(0) is used, whatever row was tapped; an empty list throws before the
        // dialog is hidden.
        StreamResolver.ResolverListener.playMovie(((QualityCallback2)this.host).owner.owner, (Media)this.extra, 0, this.history, ((QualityOption) this.links.get(0)).url);
        break;
      default:
        StreamResolver.ResolverListener.playEpisode(((QualityPicker)host).owner.owner,  (CommentsResponse)this.extra, this.history, 0, ((QualityOption)(this.links.get(0))).url);
        break;
    }
    this.dialog.hide();
  }
}
