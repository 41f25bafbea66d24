/*
 * Acts on a server picked from the stream server list. The chosen EpisodeModel first updates the
 * shared referer and origin. Then one path is taken, in this order: embed links open
 * EmbedActivity; resolve-mode links go through a new VideoUrlResolver behind a loading indicator;
 * a connected cast session receives the link; a player-choice setting of 1 opens a bottom dialog
 * of player options; anything else plays directly through the holder.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EmbedActivity;

import app.ads2.AppConstants;
import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import dialogs.DialogWindowUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import prefs.ResolverKey;

public final class StreamServerClickListener implements DialogInterface.OnClickListener {
    public final MediaItem2 episodes;
    public final int serverIndex;
    public final AdPlaybackController.DetailViewHolder parent;
    public final CastSession castSession;

    public StreamServerClickListener(AdPlaybackController.DetailViewHolder parent, MediaItem2 episodes, CastSession castSession, int serverIndex) {
        this.parent = parent;
        this.episodes = episodes;
        this.castSession = castSession;
        this.serverIndex = serverIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the row tapped in the list and indexes episodes.getEpisodes(). serverIndex is a
        // separate value fixed at construction and is passed on to playStream and to the
        // player-select option.
        EpisodeModel ep = (EpisodeModel) episodes.getEpisodes().get(which);

        // Referer and origin are static and shared, so a null or empty value here keeps whatever
        // an earlier server set.
        if (ep.getReferer() != null && !ep.getReferer().isEmpty()) {
            AppConstants.referer = ep.getReferer();
        }
        if (ep.getOrigin() != null && !ep.getOrigin().isEmpty()) {
            AppConstants.origin = ep.getOrigin();
        }

        // Embed-type links open in EmbedActivity
        if (ep.getType() == 1) {
            Intent embedIntent = new Intent(parent.controller.context, EmbedActivity.class);
            embedIntent.putExtra("link", ep.getLink());
            parent.controller.context.startActivity(embedIntent);
            // Returning here stops an embed link from also being resolved, cast or played.
            return;
        }

        if (ep.getResolveMode() == 1) {
            // The indicator is shown before resolving starts and is handed to
            // QualitySelectionCallback together with the item index.
            LoadingIndicator loader = new LoadingIndicator(parent.itemView.getContext());
            loader.show();
            // The cast session given to the callback is read from the shared CastContext at click
            // time, not taken from the castSession field.
            CastSession activeCast = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            parent.controller.resolver = new VideoUrlResolver(parent.controller.context);
            // The static API key is replaced only when a stream key exists and ResolverKey.isMissing returns
            // false. Otherwise the previous value stays.
            if (parent.controller.settingsRepository.getSettings().getStreamKey() != null && !ResolverKey.isMissing(parent.controller.settingsRepository))
                VideoUrlResolver.streamsbApiKey = ResolverKey.get(parent.controller.settingsRepository, parent.controller.resolver);
            VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
            parent.controller.resolver.listener = new QualitySelectionCallback(parent, loader, episodes, which, activeCast);
            parent.controller.resolver.resolve(ep.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // Casting is used only for links that are not resolve-mode, and only when the session
            // given at construction is connected.
            parent.castEpisode(episodes, castSession, ep.getLink());
        } else if (parent.controller.settingsRepository.getSettings().getPlayerChoice() == 1) {
            // Let the user pick which player opens the stream
            Dialog subtitleDialog = new Dialog(parent.controller.context);
            // subtitleParams is built through DialogSetup.setUp and DialogBackground.paint with a
            // transparent color. It is then set to bottom gravity and full width and height, and
            // applied to the window after show.
            WindowManager.LayoutParams subtitleParams = DialogBackground.paint(DialogSetup.setUp(subtitleDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(subtitleDialog, subtitleParams);
            subtitleParams.gravity = Gravity.BOTTOM;
            subtitleParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            subtitleParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = subtitleDialog.findViewById(R.id.vlc);
            LinearLayout mx = subtitleDialog.findViewById(R.id.mxPlayer);
            LinearLayout player = subtitleDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout casting = subtitleDialog.findViewById(R.id.webCast);
            // Each option row gets a listener carrying which and the dialog: vlc, mxPlayer,
            // webCast with action 0, and easyplexPlayer, which also receives serverIndex.
            vlc.setOnClickListener(new QualityChoiceClickListener(which, subtitleDialog, parent, episodes));
            mx.setOnClickListener(new ServerOptionClickListener(which, subtitleDialog, parent, episodes));
            casting.setOnClickListener(new app.ui.listeners.ItemPlayClickListener(parent, episodes, which, subtitleDialog, 0));
            player.setOnClickListener(new ServerSelectClickListener(parent, episodes, this.serverIndex, which, subtitleDialog));
            subtitleDialog.show();
            subtitleDialog.getWindow().setAttributes(subtitleParams);
            final View closeButton = subtitleDialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new DialogDismissClickListener3(subtitleDialog, 0));
            subtitleDialog.show();
            subtitleDialog.getWindow().setAttributes(subtitleParams);
        } else {
            // This is the fallback when no resolving, casting or player choice applies.
            parent.playStream(this.serverIndex, ep.getLink(), episodes, ep);
        }
    }
}
