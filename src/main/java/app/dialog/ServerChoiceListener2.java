/*
 * Plays the link at the given position as an episode through playEpisodeLink, passing the stored
 * response and history with position 0, and then hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.local.entity.History;

import java.util.ArrayList;

public final class ServerChoiceListener2 implements View.OnClickListener {
  public final LinkCallback host;
  public final Dialog dialog;
  public final CommentsResponse server;
  public final History history;
  public final int position;
  public final ArrayList links;
  public ServerChoiceListener2(LinkCallback host, CommentsResponse server, History history, ArrayList links, int position, Dialog dialog) {
    this.host = host;
    this.server = server;
    this.history = history;
    this.links = links;
    this.position = position;
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View view) {
    // host.host.owner reaches the resolver listener through the LinkCallback's link host; a
    // position outside links throws before the dialog is hidden.
    StreamResolver.ResolverListener.playEpisodeLink(host.host.owner, this.server, this.history, 0, ((QualityOption) this.links.get(this.position)).url);
    this.dialog.hide();
  }
}
