/*
 * Handles a tap in a source list for one episode. If a Cast session is connected, the chosen
 * source's url is cast. Otherwise, when the external-player setting is 1, a bottom dialog offers
 * several players, each wired to its own listener with the same source index; any other setting
 * passes the url straight to playStream. Every path reads the chosen source by the tapped index.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;

import java.util.ArrayList;

import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class SourcePickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback5 owner;
    public final MediaItem2 item;
    public final ArrayList sources;
    public final int index;

    public SourcePickListener(QualitySelectionCallback5 owner, MediaItem2 item, ArrayList sources, int index) {
        this.owner = owner;
        this.item = item;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback5 callback = this.owner;
        callback.getClass();
        CastContext sharedCastContext = CastContext.getSharedInstance();
        // The current session is null when nothing is casting, and that case falls through to the
        // local paths below.
        CastSession castSession = sharedCastContext.getSessionManager().getCurrentCastSession();
        MediaItem2 item = this.item;
        ArrayList sources = this.sources;
        AdPlaybackController.DetailViewHolder holder = callback.parent;
        if (castSession != null && castSession.isConnected()) {
            String url = ((QualityOption) sources.get(which)).url;
            holder.castEpisode(item, castSession, url);
        } else {
            // getExternalPlayerChoice() equal to 1 opens the player picker; any other value plays
            // directly.
            int galleryEnabled = holder.owner.settingsManager.getSettings().getExternalPlayerChoice();
            int index = this.index;
            if (galleryEnabled == 1) {
                Dialog sourceDialog = new Dialog(holder.owner.context);
                // The dialog has no title, uses the bottom stream layout and a transparent
                // background; its window parameters are widened to full width and height and
                // anchored to the bottom before being applied.
                WindowManager.LayoutParams wmlp = DialogBackground.paint(DialogSetup.setUp(sourceDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(sourceDialog, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout) sourceDialog.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) sourceDialog.findViewById(R.id.mxPlayer);
                LinearLayout mxpro = (LinearLayout) sourceDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout casting = (LinearLayout) sourceDialog.findViewById(R.id.webCast);
                // Each row's listener carries which, the dialog, this callback, the sources and
                // the item, so any picked player opens the same source. The vlc row uses
                // StreamingOptionClickListener, the mxPlayer row VlcPlayerClickListener, the
                // webCast row MxPlayerClickListener and the easyplexPlayer row
                // EpisodeSelectClickListener.
                vlc.setOnClickListener(new StreamingOptionClickListener(which, sourceDialog, callback, sources, item));
                mx.setOnClickListener(new VlcPlayerClickListener(which, 0, sourceDialog, item, sources, callback));
                casting.setOnClickListener(new MxPlayerClickListener(which, 0, sourceDialog, item, sources, callback));
                mxpro.setOnClickListener(new EpisodeSelectClickListener(callback, item, index, sources, which, sourceDialog));
                sourceDialog.show();
                sourceDialog.getWindow().setAttributes(wmlp);
                View closeButton = sourceDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogCloseListener(sourceDialog, 0));
                sourceDialog.show();
                sourceDialog.getWindow().setAttributes(wmlp);
            } else {
                String url = ((QualityOption) sources.get(which)).url;
                // The direct path pairs the url with the item's first episode and passes the
                // stored index alongside it.
                EpisodeModel episode = (EpisodeModel) item.getEpisodes().get(0);
                holder.playStream(index, url, item, episode);
            }
        }
    }
}
