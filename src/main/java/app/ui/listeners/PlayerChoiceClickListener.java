/*
 * Handles a server choice from a dialog list, where which indexes the videos of the first media
 * item in the sources. The chosen video is routed by its flags: embed links open EmbedActivity,
 * links needing host resolution go through VideoUrlResolver with a QualitySelectionCallback3, and
 * other links are cast when a cast session is connected, offered in a bottom sheet of player
 * options when player selection is enabled, or played at once. The owning StreamSourceSubscriber
 * supplies the activity and the cast path.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.extractor.VideoUrlResolver;
import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import dialogs.DialogWindowUtils;
import responses.CommentsResponse;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
   public final StreamSourceSubscriber owner;
   public final CommentsResponse sources;
   public final History history;
   public final Media media;

   public PlayerChoiceClickListener(StreamSourceSubscriber owner, CommentsResponse sources, History history, Media media) {
      this.owner = owner;
      this.sources = sources;
      this.history = history;
      this.media = media;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      StreamSourceSubscriber subscriber = this.owner;
      CommentsResponse sources = this.sources;
      // Only the first media item is consulted, and which must be a valid index into its videos or
      // get throws. An embed flag of 1 wins before supportedHosts is even read.
      if (((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getEmbed() == 1) {
         Intent intent = new Intent(subscriber.activity, EmbedActivity.class);
         intent.putExtra("link", ((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getLink());
         subscriber.activity.startActivity(intent);
      } else {
         int supportedHosts = ((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getSupportedHosts();
         History history = this.history;
         Media media = this.media;
         if (supportedHosts == 1) {
            VideoUrlResolver resolver = new VideoUrlResolver(subscriber.activity);
            // The listener is assigned before resolve is called, so resolved results reach a
            // callback carrying the same sources, history and media.
            resolver.listener = new QualitySelectionCallback3(subscriber, sources, history, media);
            resolver.resolve(((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getLink());
         } else {
            Session session = subscriber.activity.castSession;
            // A connected cast session takes priority over the player-selection setting and the
            // direct-play path.
            if (session != null && session.isConnected()) {
               subscriber.castStream(sources, ((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getLink());
            } else if (subscriber.activity.settingsProvider.getSettings().getEnablePlayerSelection() == 1) {
               // Bottom sheet letting the user pick an external or the built-in player.
               Dialog dialog = new Dialog(subscriber.activity);
               // Feature id 1 is Window.FEATURE_NO_TITLE, so the sheet is shown without a title
               // bar.
               dialog.requestWindowFeature(1);
               dialog.setContentView(R.layout.dialog_bottom_stream);
               // Back presses and outside taps do not close the sheet; the close button at
               // bt_close is wired further down.
               dialog.setCancelable(false);
               Window window = dialog.getWindow();
               WindowManager.LayoutParams params = DialogBackground.paint(window, Color.TRANSPARENT);
               DialogWindowUtils.copyWindowAttributes(dialog, params);
               // Gravity and size are only set on params here; they take effect once the params
               // are applied to the window after show.
               params.gravity = Gravity.BOTTOM;
               params.width = WindowManager.LayoutParams.MATCH_PARENT;
               params.height = WindowManager.LayoutParams.MATCH_PARENT;
               LinearLayout vlcOption = (LinearLayout)dialog.findViewById(R.id.vlc);
               LinearLayout mxPlayerOption = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
               LinearLayout builtInPlayerOption = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
               // Each option listener receives the same sources, which and dialog, so all three
               // act on the one chosen video.
               vlcOption.setOnClickListener(new EpisodeGroupClickListener(subscriber, sources, which, dialog));
               mxPlayerOption.setOnClickListener(new EpisodeGroupSecondaryClickListener(subscriber, sources, which, dialog));
               builtInPlayerOption.setOnClickListener(new MediaPlayClickListener(subscriber, history, sources, which, media, dialog));
               dialog.show();
               // The params are applied after show so the shown window uses them; the show and
               // apply pair then runs a second time after the close button is wired.
               dialog.getWindow().setAttributes(params);
               dialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentActionClickListener(dialog, 0));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else {
               // With player selection off, the chosen server's link plays directly for the history entry.
               SerieDetailsActivity.openPlayerWithServer(subscriber.activity, ((EpisodeModel)((MediaItem2)sources.getMediaItems().get(0)).getVideos().get(which)).getLink(), history, sources, media);
            }
         }
      }
   }
}
