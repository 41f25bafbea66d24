/*
 * Handles a choice in a quality list. The tapped position picks the quality option, and the next
 * step depends on whether a Cast session is connected and on the player mode in settings. With a
 * connected session, the option's URL goes to EpisodeAdapter.castStream. Otherwise, player mode 1
 * opens a bottom sheet whose four rows each get a listener carrying the same sources, items and
 * position. Any other mode calls StreamActionHandler.resolveAndPlay with the URL directly.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.ui.streaming.DismissMovieDialogClickListener;

import java.util.ArrayList;

import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import quality.QualityOption;
import app.ui.listeners.ActionClickListener5;
import prefs.SettingsRepository;
import app.ads.AdDialogClickListener;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final StreamOptionsCallback owner;
    public final CommentsResponse sources;
    public final ArrayList items;
    public final History history;
    /**
     * Passed on to resolveAndPlay and to the quality-pick row; the chosen option comes from which,
     * not from this value.
     */
    public final int position;

    public PlayerChoiceListener(StreamOptionsCallback owner, CommentsResponse sources, ArrayList items, History history, int position) {
        this.owner = owner;
        this.sources = sources;
        this.items = items;
        this.history = history;
        this.position = position;
    }

    /**
     * which is used directly as an index into items, so it must lie within that list.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamOptionsCallback owner = this.owner;
        StreamActionHandler.HistoryEntryHolder host = owner.host;
        Context context = host.handler.adapter.context;
        CastSession castSession = CastSessions.current(context);
        // A null session and a session that exists but is not connected both take the
        // local-playback path.
        if (castSession == null || !castSession.isConnected()) {
            StreamActionHandler handler = host.handler;
            SettingsRepository settings = handler.adapter.settings;
            int player = settings.getSettings().getPlayerMode();
            // Only the value 1 shows the player sheet; every other value plays at once.
            if (player == 1) {
                Context context2 = handler.adapter.context;
                Dialog bottomSheetDialog = new Dialog(context2);
                int layout = R.layout.dialog_bottom_stream;
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(
                        DialogSetup.setUp(bottomSheetDialog, Window.FEATURE_NO_TITLE, layout, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(bottomSheetDialog, layoutParams);
                // These changes to layoutParams take effect only when setAttributes applies them
                // after show() below.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout)(bottomSheetDialog.findViewById(R.id.vlc));
                LinearLayout mxPlayer = (LinearLayout)(bottomSheetDialog.findViewById(R.id.mxPlayer));
                LinearLayout playerEasy = (LinearLayout)(bottomSheetDialog.findViewById(R.id.easyplexPlayer));
                LinearLayout webCast = (LinearLayout)(bottomSheetDialog.findViewById(R.id.webCast));
                // Each row listener captures which, so the sheet plays the option that was tapped
                // in the quality list.
                vlc.setOnClickListener(new SourceActionClick(owner, this.items, which, this.sources, bottomSheetDialog));
                mxPlayer.setOnClickListener(new AdDialogClickListener(which, 1, bottomSheetDialog, this.sources, this.items, owner));
                webCast.setOnClickListener(new ActionClickListener5(which, 1, bottomSheetDialog, this.sources, this.items, owner));
                playerEasy.setOnClickListener(new QualityPickClick(owner, this.sources, this.history, this.position, this.items, which, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissMovieDialogClickListener(bottomSheetDialog, 1));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
            } else {
                // The URL is read now and passed, with sources, history and position, to
                // resolveAndPlay.
                QualityOption qualityOption = (QualityOption) this.items.get(which);
                String link = qualityOption.url;
                StreamActionHandler.resolveAndPlay(handler, this.sources, this.history, this.position, link);
            }
        } else {
            StreamActionHandler handler2 = host.handler;
            QualityOption item3 = (QualityOption) this.items.get(which);
            String link2 = item3.url;
            // Casting goes through the handler's own dialog and the history entry instead of a
            // local player.
            EpisodeAdapter.castStream(handler2.adapter, this.sources, link2, castSession, handler2.dialog, this.history);
        }
    }
}
