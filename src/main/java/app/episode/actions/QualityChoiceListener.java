/*
 * Handles the choice of a stream quality in the episode list, where the clicked row index which
 * selects an entry in sources. If the settings ask for a player chooser, a bottom dialog offers
 * several players, each given the same index, sources and episode. Otherwise the chosen URL is
 * played straight away through the episode view holder.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import dialogs.DialogWindowUtils;
import app.ui.listeners.DialogActionClickListener4;
import app.ui.listeners.ListItemClickListener;
import app.ui.listeners.ServerOptionClickListener2;
import app.ads2.DismissAnimeClickListener;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import quality.QualityOption;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final StreamResultListener parent;
    public final ArrayList sources;
    public final LatestEpisodes episode;

    public QualityChoiceListener(StreamResultListener parent,
                                 ArrayList sources,
                                 LatestEpisodes episode) {
        this.parent = parent;
        this.sources = sources;
        this.episode = episode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeListAdapter.EpisodeViewHolder parent = this.parent.parent;
        int preferredPlayer = parent.adapter.settingsManager.getSettings().getPlayerChooser();
        // Only a getPlayerChooser() value of exactly 1 shows the chooser dialog; every other value
        // plays the stream directly.
        if (preferredPlayer == 1) {
            Dialog dialog2 = new Dialog(parent.adapter.context);
            // The dialog is set up without a title using the bottom-stream layout and a
            // transparent background. The resulting layout params are then anchored at the bottom
            // and stretched to match the parent in both width and height.
            WindowManager.LayoutParams p = DialogBackground.paint(DialogSetup.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog2, p);
            p.gravity = Gravity.BOTTOM;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Each player row gets its own listener built from which, so whichever player is
            // tapped plays the quality picked in the previous dialog. Every listener also receives
            // dialog2.
            vlcPlayer.setOnClickListener(new VlcClickListener(this.parent, this.sources, which, this.episode, dialog2));
            mxPlayer.setOnClickListener(new ServerOptionClickListener2(this.parent, this.sources, which, this.episode, dialog2));
            webcast.setOnClickListener(new DialogActionClickListener4(this.parent, this.sources, which, this.episode, dialog2));
            easyPlayer.setOnClickListener(new ListItemClickListener(which, 1, dialog2, this.episode, this.sources, this.parent));
            dialog2.show();
            // Window attributes are applied after show(), once the dialog's window has been
            // created.
            dialog2.getWindow().setAttributes(p);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissAnimeClickListener(dialog2, 3));
            dialog2.show();
            dialog2.getWindow().setAttributes(p);
        } else {
            // Without the chooser, the URL at the clicked position is played, so row i of the
            // quality dialog plays sources.get(i).
            EpisodeListAdapter.EpisodeViewHolder.playStream(parent, this.episode, ((QualityOption) this.sources.get(which)).url);
        }
    }
}
