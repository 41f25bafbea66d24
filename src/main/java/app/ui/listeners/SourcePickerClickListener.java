/*
 * Handles the choice of a stream quality for an episode and sends the chosen URL to a cast device,
 * an external player picker or the in-app player. The pick is an index into the list of quality
 * options. The current cast session decides whether to cast, and the player dialog setting decides
 * whether a bottom sheet of player choices is shown first. The sheet's listeners all receive the
 * same index, dialog, callback, options and episode, so each player path can finish the playback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class SourcePickerClickListener implements DialogInterface.OnClickListener {

    /**
     * Callback that built the dialog; its holder gives access to the owner screen, the settings
     * and the playback methods.
     */
    public final QualitySelectionCallback parent;
    public final MediaItem2 source;
    /**
     * Quality options. The value which indexes into this list, and each entry is read as a
     * QualityOption.
     */
    public final ArrayList sources;
    /**
     * Position in the episode's video list, used to pick the EpisodeModel to play; it is separate
     * from which, the position in sources.
     */
    public final int index;

    public SourcePickerClickListener(QualitySelectionCallback callback, MediaItem2 source, ArrayList sources, int index) {
        this.parent = callback;
        this.source = source;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback callback = this.parent;
        CastSession castSession =
                CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        MediaItem2 source = this.source;
        ArrayList sources = this.sources;
        AdPlaybackController.DetailViewHolder holder = callback.holder;
        // A missing or disconnected cast session means local playback; a connected one casts the
        // picked URL directly.
        if (castSession == null || !castSession.isConnected()) {
            int playerChoice = holder.owner.settingsManager.getSettings().getPlayerDialog();
            int seasonIndex = this.index;
            // A setting value of 1 shows the bottom sheet of player choices; any other value plays
            // in the app right away.
            if (playerChoice == 1) {
                Dialog dl = new Dialog(holder.owner.context);
                WindowManager.LayoutParams lp = DialogBackground.paint(
                        DialogSetup.setUp(dl, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dl, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcLayout = (LinearLayout) dl.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dl.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout =
                        (LinearLayout) dl.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dl.findViewById(R.id.webCast);

                vlcLayout.setOnClickListener(
                        new DialogItemClickListener(which, dl, callback, sources, source));

                mxPlayerLayout.setOnClickListener(
                        new DialogActionClickListener(which, 0, dl, source, sources, callback));

                webCastLayout.setOnClickListener(
                        new StreamOptionClickListener(which, 0, dl, source, sources, callback));

                easyplexLayout.setOnClickListener(
                        new ServerLinkClickListener(callback, source, seasonIndex, sources, which, dl));

                dl.show();
                dl.getWindow().setAttributes(lp);

                dl.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogListener2(dl, 0));

                dl.show();
                dl.getWindow().setAttributes(lp);
            } else {
                // Example: which = 2 plays the URL of sources[2] together with the episode's video
                // at position index.
                holder.playStream(seasonIndex, ((QualityOption) sources.get(which)).url,
                        source, (EpisodeModel) source.getVideos().get(seasonIndex));
            }
        } else {
            holder.castEpisode(source, castSession, ((QualityOption) sources.get(which)).url);
        }
    }
}
