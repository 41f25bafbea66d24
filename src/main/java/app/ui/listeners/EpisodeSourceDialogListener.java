/*
 * Reacts to a pick in a dialog that lists stream sources for a LatestEpisodes item; the clicked
 * index selects the QualityOption. When external players are enabled in settings, a bottom sheet
 * opens with four player rows. Each row listener gets the chosen index, the sheet, the episode,
 * the source list and the callback, and decides how to play. Otherwise the owning
 * EpisodeDetailsActivity streams the chosen URL directly.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class EpisodeSourceDialogListener implements DialogInterface.OnClickListener {
    public final LatestEpisodes episode;
    public final EpisodeSourcesCallback presenter;
    public final ArrayList sources;

    /**
     * The source list must be the same list the clicked index refers to, since the index is only
     * used to look up an entry in it.
     */
    public EpisodeSourceDialogListener(EpisodeSourcesCallback episodeSourcesCallback, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.presenter = episodeSourcesCallback;
        this.sources = arrayList;
        this.episode = latestEpisodes;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeSourcesCallback episodeSourcesCallback = this.presenter;
        EpisodeDetailsActivity episodeDetailsActivity = episodeSourcesCallback.activity;
        int externalPlayers = episodeDetailsActivity.settingsRepository.getSettings().getExternalPlayers();
        ArrayList arrayList = this.sources;
        LatestEpisodes latestEpisodes = this.episode;
        // Only a value of exactly 1 opens the player chooser. Any other value skips straight to
        // direct streaming.
        if (externalPlayers == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
            // which otherwise throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Because the sheet is not cancelable, back presses and outside taps do not close it.
            // bt_close gets DismissDialogClickListener mode 1.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row listener receives the same index i, which is a position in the source list
            // and not in this sheet.
            vlcLayout.setOnClickListener(new EpisodeDialogClickListener(i, 0, dialog, latestEpisodes, arrayList, episodeSourcesCallback));
            mxPlayerLayout.setOnClickListener(new EpisodeOptionClickListener(i, 0, dialog, latestEpisodes, arrayList, episodeSourcesCallback));
            webCastLayout.setOnClickListener(new EpisodeLinkClickListener(i, dialog, episodeSourcesCallback, latestEpisodes, arrayList));
            easyplexLayout.setOnClickListener(new ActionClickListener(i, dialog, episodeSourcesCallback, latestEpisodes, arrayList));
            dialog.show();
            // setAttributes follows show() so the bottom gravity and full width and height apply
            // to the created window.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // The direct path reads arrayList.get(i).url, so i must be a valid index into the source
        // list.
        episodeDetailsActivity.streamEpisode(latestEpisodes, ((QualityOption) arrayList.get(i)).url);
    }
}
