/*
 * Handles the choice of an episode stream source. With a connected cast session, the chosen
 * source's url is cast. Otherwise the stream starts directly, or, when the player chooser setting
 * is 1, a full-screen bottom dialog opens with four player options and a close button. Each option
 * listener gets the chosen index, the new dialog, the episode, the source list and the owning
 * dialog. sources holds QualityOption entries, and i picks one of them.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.AdDialogClickListener;
import app.clicks.DialogDismissClickListener;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DialogItemClickListener;
import cast.CastSessions;
import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import quality.QualityOption;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final StreamSourceDialog owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;

    public StreamSourceClickListener(StreamSourceDialog streamSourceDialog, LatestEpisodes latestEpisodes, ArrayList arrayList) {
        this.owner = streamSourceDialog;
        this.episode = latestEpisodes;
        this.sources = arrayList;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The cast session is looked up from the controller's context on each click, not captured
        // when the dialog was built.
        Session session = CastSessions.current(this.owner.holder.controller.context);
        StreamSourceDialog streamSourceDialog = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        ArrayList arrayList = this.sources;
        if (session == null || !session.isConnected()) {
            EpisodeDetailsController episodeDetailsController = this.owner.holder.controller;
            // Any value other than 1 skips the chooser and streams straight away.
            if (episodeDetailsController.settingsRepository.getSettings().getPlayerChooser() == 1) {
                // Bottom sheet that lets the user pick a player
                Dialog mBottomSheetDialog = new Dialog(episodeDetailsController.context);
                // DialogSetup applies no title, the dialog_bottom_stream layout and false to the
                // dialog. paint gives it a transparent background and returns its params.
                WindowManager.LayoutParams window = DialogBackground.paint(DialogSetup.setUp(mBottomSheetDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(mBottomSheetDialog, window);
                window.gravity = Gravity.BOTTOM;
                window.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.height = WindowManager.LayoutParams.MATCH_PARENT;
                ((LinearLayout) mBottomSheetDialog.findViewById(R.id.vlc)).setOnClickListener(new AdDialogClickListener(i, 2, mBottomSheetDialog, latestEpisodes, arrayList, streamSourceDialog));
                ((LinearLayout) mBottomSheetDialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener5(i, 2, mBottomSheetDialog, latestEpisodes, arrayList, streamSourceDialog));
                ((LinearLayout) mBottomSheetDialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeSourceClickListener(i, mBottomSheetDialog, latestEpisodes, arrayList, streamSourceDialog));
                ((LinearLayout) mBottomSheetDialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new DialogItemClickListener(i, mBottomSheetDialog, latestEpisodes, arrayList, streamSourceDialog));
                mBottomSheetDialog.show();
                // Size and gravity take effect only after the dialog is shown. The close button is
                // wired after this, and show and the attributes are then repeated.
                mBottomSheetDialog.getWindow().setAttributes(window);
                mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(mBottomSheetDialog, 3));
                mBottomSheetDialog.show();
                mBottomSheetDialog.getWindow().setAttributes(window);
                return;
            }
            // i must be within sources, or get throws IndexOutOfBoundsException. startStream is
            // static and takes the holder as an argument.
            EpisodeDetailsController.EpisodeDetailsHolder.startStream(streamSourceDialog.holder, latestEpisodes, ((QualityOption) arrayList.get(i)).url);
            return;
        }
        // Casting reads the url with the same index rule as local playback.
        EpisodeDetailsController.EpisodeDetailsHolder.startCasting(streamSourceDialog.holder, latestEpisodes, ((QualityOption) arrayList.get(i)).url);
    }
}
