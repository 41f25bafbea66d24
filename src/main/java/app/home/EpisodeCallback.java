/*
 * Handles the outcome of resolving a latest episode's server link. When several qualities come
 * back, a list dialog of their labels plays the picked one. With a single result, external player
 * mode 1 opens a bottom sheet of player choices; any other mode plays the first option at once.
 * The callback reaches the context and settings through the ServerHost's SeasonAdapter, whose
 * resolve() creates it and sets it as the resolver's listener. A failed resolve shows a short
 * toast.
 */
package app.home;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.dialog.ActionClickListener2;
import app.dialog.DownloadClickListener;
import app.extractor.VideoUrlResolver;
import app.ui.listeners.DialogDismissClickListener2;
import dialogs.DialogWindowUtils;
import quality.QualityOption;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

/**
 * Receives the streams resolved for a latest episode of SeasonAdapter: several qualities are
 * offered in a list; one stream plays, or (external player mode 1) the player sheet opens.
 */
public class EpisodeCallback implements VideoUrlResolver.ResolverCallback {
    /**
     * The pending resolve that created this callback; its controller supplies the context, and the
     * settings that decide between the sheet and direct playback.
     */
    public final SeasonAdapter.ServerHost serverHost;
    public final LatestEpisodes episode;

    public EpisodeCallback(SeasonAdapter.ServerHost serverHost, LatestEpisodes episode) {
        this.serverHost = serverHost;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<QualityOption> options, boolean multipleQualities) {
        SeasonAdapter controller = serverHost.controller;
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[options.size()];
            // Labels are built in the same order as options, so the tapped row index picks the
            // matching url; for options [720p, 1080p], tapping row 1 plays the 1080p url.
            for (int i = 0; i < options.size(); i++) labels[i] = options.get(i).quality;
            new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme)
                    .setTitle(controller.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (d, which) -> AppUtils.openLatestEpisodeStream(controller.context, options.get(which).url, episode))
                    .show();
        } else if (controller.settings.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(controller.context);
            // The dialog is set up with no title, the bottom stream layout and a transparent
            // background; the params returned here are adjusted below before the window receives
            // them.
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            // Bottom gravity with full width and height takes effect only once the params are
            // applied to the window after show().
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener2(this, options, episode, dialog, 1));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DownloadClickListener(this, options, episode, dialog, 1));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(v -> {
                // The in-app choice plays the first option's url, then closes the sheet.
                AppUtils.openLatestEpisodeStream(controller.context, options.get(0).url, episode);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 2));
            dialog.show();
            // The adjusted params are applied to the window only here, after show().
            dialog.getWindow().setAttributes(params);
        } else {
            // Any other external player mode plays the first option directly, with no choice
            // offered.
            AppUtils.openLatestEpisodeStream(controller.context, options.get(0).url, episode);
        }
    }

    @Override
    public void onError() {
        // The message is a fixed text, not taken from the failure.
        Toast.makeText(serverHost.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
