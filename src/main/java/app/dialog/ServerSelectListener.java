/*
 * Handles a pick from an episode's server list, where index i selects a video of the response's
 * first item. Before playing, it copies that video's non-empty header and user agent into static
 * fields of AppConstants. Then one of four routes runs, in this order. Embed videos open in an
 * embedded-page activity. Resolvable ones go through a new VideoUrlResolver whose result goes to
 * StreamQualityCallback. Player choice 1 shows the bottom player dialog, and anything else plays
 * the link in the app.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import responses.CommentsResponse;
import app.dialog.CloseDialogListener;
import dialogs.DialogWindowUtils;
import prefs.SettingsRepository;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import prefs.ResolverKey;

public final class ServerSelectListener implements DialogInterface.OnClickListener {
  public final StreamResolver.ResolverListener.DetailsBinding host;
  public final History history;
  public final CommentsResponse source;
  public ServerSelectListener(StreamResolver.ResolverListener.DetailsBinding host, CommentsResponse source, History history) {
    this.host = host;
    this.source = source;
    this.history = history;
  }
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // A null or empty header leaves the earlier static value in place, so a value set by a
    // previous pick can carry over to this one.
    if (((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getHeader() != null && !((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
      AppConstants.playerHeader = ((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getHeader();
    }
    if (((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getUserAgent() != null && !((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
      AppConstants.playerUserAgent = ((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getUserAgent();
    }
    // Embed is checked first, so a video flagged both embed and resolvable opens as an embedded
    // page and is never resolved.
    if (((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getEmbed() == 1) {
      Intent intent = new Intent(this.host.owner.resolver.context, EmbedActivity.class);
      intent.putExtra("link", ((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getLink());
      this.host.owner.resolver.context.startActivity(intent);
    } else if (((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getResolvable() == 1) {
      // A new resolver is created on each pick and stored on the shared resolver object, replacing
      // any earlier one before its listener and config are set.
      this.host.owner.resolver.videoResolver = new VideoUrlResolver(this.host.owner.resolver.context);
      SettingsRepository settings = this.host.owner.resolver.settings;
      // The config is only replaced when the settings hold one and the ResolverKey.isMissing check is false;
      // otherwise the earlier static value stays.
      if (settings.getSettings().getResolverConfig() != null && !ResolverKey.isMissing(settings)) {
        VideoUrlResolver.resolverConfig = ResolverKey.get(settings, this.host.owner.resolver.videoResolver);
      }
      // The base URL is static, so it applies to every VideoUrlResolver, not only this one.
      VideoUrlResolver.baseUrl = AppConstants.streamBaseUrl;
      // The listener is set before resolve starts, so StreamQualityCallback, carrying index i,
      // receives the result for the picked server.
      this.host.owner.resolver.videoResolver.listener = new StreamQualityCallback(this.host, this.source, this.history, i);
      this.host.owner.resolver.videoResolver.resolve(((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getLink());
    } else if (this.host.owner.resolver.settings.getSettings().getPlayerChoice() == 1) {
      Dialog dialog = new Dialog(this.host.owner.resolver.context);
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
      // Each row handler gets the response and index i rather than a URL; only the in-app row also
      // gets the history.
      layoutVlc.setOnClickListener(new ServerSelectClick(this.host, this.source, i, dialog));
      layoutMxPlayer.setOnClickListener(new EpisodeActionClickListener(this.host, this.source, i, dialog, 1));
      GoogleCast.setOnClickListener(new ExternalPlayerListener(this.host, this.source, i, dialog, 1));
      easyPlexPlayer.setOnClickListener(new EpisodeSelectClick(this.host, this.source, this.history, i, dialog));
      dialog.show();
      dialog.getWindow().setAttributes(lps);
      View img = dialog.findViewById(R.id.bt_close);
      img.setOnClickListener(new CloseDialogListener(dialog, 1));
      dialog.show();
      dialog.getWindow().setAttributes(lps);
    } else {
      // Direct play passes i as the position and the raw link unresolved.
      StreamResolver.ResolverListener.playEpisode(this.host.owner, this.source, this.history, i, ((EpisodeModel) ((MediaItem2) this.source.getItems().get(0)).getVideos().get(i)).getLink());
    }
  }
}
