/*
 * Receives the outcome of resolving a video URL and decides how to play it. When the resolver
 * reports qualities, a list dialog shows each option's quality label and PlayerSelectListener
 * handles the pick; a null list gives a short toast. Without qualities, the player-selection
 * setting either opens the bottom player sheet, whose rows receive this callback, the videos,
 * media and sheet, or plays the first option directly. Errors only show a toast.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;

/**
 * The superclass also receives host and history, and this subclass keeps its own copies for
 * onResult.
 */
public final class StreamQualityCallback extends SeasonQualityCallback implements VideoUrlResolver.ResolverCallback {
    public final EpisodeAdapter.StreamActionHandler.DetailsBinding host;
    public final CommentsResponse media;
    public final History history;
    /**
     * Forwarded unchanged to playStream, PlayerSelectListener and HistoryPlayClickListener.
     */
    public final int index;

    public StreamQualityCallback(EpisodeAdapter.StreamActionHandler.DetailsBinding host, CommentsResponse media, History history, int index) {
        super(host, history);
        this.host = host;
        this.media = media;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> videos, boolean hasQuality) {
        if (hasQuality) {
            if (videos != null) {
                // options is filled in list order, so the position tapped in the dialog equals the
                // index into videos; tapping the second label selects videos.get(1).
                CharSequence[] options = new CharSequence[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    options[i] = videos.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.handler.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.handler.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets the whole list, so the tapped position can be resolved back to
                // a QualityOption.
                builder.setItems(options, new PlayerSelectListener(this, videos, media, history, index));
                builder.show();
            } else Toast.makeText(host.handler.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Value 1 shows the player prompt; other values skip straight to playback.
            boolean showPrompt = host.handler.adapter.settings.getSettings().getPlayerSelectionMode() == 1;
            EpisodeAdapter.StreamActionHandler streamActionHandler = host.handler;
            if (showPrompt) {
                // Bottom sheet letting the user pick the player
                Dialog view1 = new Dialog(streamActionHandler.adapter.context);

                WindowManager.LayoutParams lp = DialogBackground.paint(
                        DialogSetup.setUp(view1, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);

                DialogWindowUtils.copyWindowAttributes(view1, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = view1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = view1.findViewById(R.id.mxPlayer);
                LinearLayout playerSelect = view1.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = view1.findViewById(R.id.webCast);
                vlc.setOnClickListener(new PlayerLaunchClick(this, videos, media, view1));
                mxPlayer.setOnClickListener(new MovieOptionClickListener(this, videos, media, view1));
                webCast.setOnClickListener(new IntentLauncherListener(this, videos, media, view1, 1));
                // Only the easyplexPlayer row gets history and index; the other rows get just this
                // callback, the videos, media and the sheet.
                playerSelect.setOnClickListener(new HistoryPlayClickListener(this, media, history, index, videos, view1));

                // Window attributes are applied after each show() call.
                view1.show();
                view1.getWindow().setAttributes(lp);
                view1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(view1, 1));
                view1.show();
                view1.getWindow().setAttributes(lp);
            } else {
                // videos must hold at least one entry here; the first option is played without
                // asking.
                final String w = videos.get(0).url;
                EpisodeAdapter.StreamActionHandler.playStream(streamActionHandler, media, history, index, w);
            }
        }
    }

    @Override
    public final void onError() {
        // A resolver failure only shows a toast; no dialog opens and nothing plays.
        Toast.makeText(host.handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
