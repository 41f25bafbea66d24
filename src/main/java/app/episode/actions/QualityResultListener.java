/*
 * Receives the outcome of resolving an episode's video URL and decides how to play it. Both
 * callbacks first dismiss the loading indicator if it is still showing. When the stream flag is
 * set, the viewer picks among the resolved qualities in a dialog. Otherwise the first result goes
 * to a connected cast session if there is one, or through a player chooser dialog when the
 * settings ask for one, or directly to the player.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import dialogs.DialogWindowUtils;
import app.clicks.DialogDismissListener;
import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class QualityResultListener implements VideoUrlResolver.ResolverCallback {
    public final EpisodeAdapter.RewardedAdHandler parent;
    public final LoadingIndicator progressDialog;
    public final LatestEpisodes episode;

    public QualityResultListener(EpisodeAdapter.RewardedAdHandler parent,
                                 LoadingIndicator progressDialog,
                                 LatestEpisodes episode) {
        this.parent = parent;
        this.progressDialog = progressDialog;
        this.episode = episode;
    }


    @Override
    public final void onResult(ArrayList<QualityOption> results,
                               boolean stream) {
        EpisodeAdapter.RewardedAdHandler handler = this.parent;
        LoadingIndicator loading = this.progressDialog;
        handler.getClass();
        // Dismissing first means the spinner is gone before any dialog or toast appears, whichever
        // branch follows.
        if (loading.isShowing()) {
            loading.dismiss();
        }

        EpisodeAdapter adapter = handler.adapter;
        LatestEpisodes episode = this.episode;
        if (stream) {
            if (results != null) {
                // Labels are built in list order, so row i of the dialog maps to results.get(i).
                // For three results, the dialog shows three rows, and a tap on the second row
                // passes which = 1 to QualityDialogClickListener.
                CharSequence[] qualities = new CharSequence[results.size()];
                for (int i7 = 0; i7 < results.size(); i7++) {
                    qualities[i7] = ((QualityOption) results.get(i7)).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                aVar.setTitle(adapter.context.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                aVar.setItems(qualities, new QualityDialogClickListener(this, episode, results));
                aVar.show();
            } else {
                // A null list with the stream flag set only shows a short "NULL" toast and plays
                // nothing.
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {
            // Without the stream flag, every branch uses only results.get(0), so the list must be
            // non-null and hold at least one entry.
            CastSession mCastSession = CastSessions.current(adapter.context);
            if (mCastSession != null && mCastSession.isConnected()) {
                EpisodeAdapter.RewardedAdHandler.startCast(handler, episode,
                        mCastSession, ((QualityOption) results.get(0)).url);
            } else if (adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog2 = new Dialog(adapter.context);
                WindowManager.LayoutParams p = DialogBackground.paint(DialogSetup.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog2, p);
                p.gravity = Gravity.BOTTOM;
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout webCastLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout easyPlexLayout = (LinearLayout) dialog2.findViewById(R.id.webCast);

                // Every player row gets a listener built from this callback, the results, the
                // episode and dialog2.
                webCastLayout.setOnClickListener(new DialogActionClickListener(this, results, episode, dialog2, 1));
                vlcLayout.setOnClickListener(new MxPlayerClickListener(dialog2, episode, results, this));
                easyPlexLayout.setOnClickListener(new WebCastClickListener(dialog2, episode, results, this));
                mxPlayerLayout.setOnClickListener(new EasyPlexClickListener(dialog2, episode, results, this));

                dialog2.show();
                dialog2.getWindow().setAttributes(p);
                // The close button is wired to DialogDismissListener. The window attributes are
                // set after show() so they apply to the created window.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(p);
            } else {
                // Direct playback passes 0 as the first argument, together with the first result's
                // URL.
                handler.startPlayer(0, episode, results.get(0).url);
            }

        }
    }

    @Override
    public final void onError() {
        EpisodeAdapter.RewardedAdHandler handler = this.parent;
        LoadingIndicator loadingDialog = this.progressDialog;
        handler.getClass();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Errors end with a short "Error" toast in the adapter's context after the indicator is
        // dismissed.
        Toast.makeText(handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
