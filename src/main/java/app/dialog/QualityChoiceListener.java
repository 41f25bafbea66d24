/*
 * Handles a pick from the movie quality list, where the dialog index i selects the source. With a
 * connected cast session, that source goes to the cast device. Otherwise player choice 1 opens a
 * bottom dialog whose four rows each get a handler. Each handler carries i, the dialog, the media,
 * the full list and the resolver. Any other choice plays source i in the app with position 0 and
 * the stored history.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import quality.QualityOption;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DismissDialogClickListener3;
import dialogs.DialogWindowUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
  public final QualityCallback2 resolver;
  public final Media media;
  public final History history;
  public final ArrayList sources;
  public final CastSession castSession;
  public QualityChoiceListener(QualityCallback2 resolver, CastSession castSession, ArrayList sources, Media media, History history) {
    this.resolver = resolver;
    this.castSession = castSession;
    this.sources = sources;
    this.media = media;
    this.history = history;
  }
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {

    // The session captured when the list was built is checked at click time, so one that has
    // disconnected since then falls through to local playback.
    if (castSession != null && castSession .isConnected()) {
      StreamResolver.ResolverListener.castMedia(resolver.owner.owner, castSession, ((QualityOption) sources.get(i)).url, media);
    } else {
      int player = resolver.owner.owner.resolver.settings.getSettings().getPlayerChoice();
      if (player == 1) {
        // The dialog uses the same resolver context, reached through two owner links, that the
        // cast and play calls use.
        Dialog dialog = new Dialog(resolver.owner.owner.resolver.context);
        WindowManager.LayoutParams lps = DialogBackground.paint(DialogSetup.setUp(dialog,
                Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, lps);
        lps.gravity = Gravity.BOTTOM;
        lps.width = WindowManager.LayoutParams.MATCH_PARENT;
        lps.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout layoutVlc = dialog.findViewById(R.id.vlc);
        LinearLayout layoutMxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout GoogleCast = dialog.findViewById(R.id.webCast);
        // Row handlers receive the index i and the whole list rather than a single URL.
        layoutVlc.setOnClickListener(new ActionClickListener(i, 1, dialog, media, sources, resolver));
        layoutMxPlayer.setOnClickListener(new MediaActionClick2(i, 0, dialog, media, sources, resolver));
        GoogleCast.setOnClickListener(new ServerPlayClick(i, 0, dialog, media, sources, resolver));
        easyPlexPlayer.setOnClickListener(new DownloadChoiceClick(resolver, media, history, sources, i, dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lps);

        View img = dialog.findViewById(R.id.bt_close);
        img.setOnClickListener(new DismissDialogClickListener3(dialog,1));
        dialog.show();
        dialog.getWindow().setAttributes(lps);
      } else {
        // Unlike the cast path, which passes only the URL and media, local playback also passes
        // position 0 and the history.
        StreamResolver.ResolverListener.playMovie(resolver.owner.owner, media, 0, history, ((QualityOption) sources.get(i)).url);
      }

    }
  }
}
