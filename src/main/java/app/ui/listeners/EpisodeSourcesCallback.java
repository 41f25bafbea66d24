/*
 * Takes the resolved stream qualities for an episode and lets the user choose how to play them.
 * When the boolean flag is true, it lists each option's quality label in an alert dialog whose
 * item clicks go to EpisodeSourceDialogListener. Otherwise, if the player chooser setting is 1, a
 * full-screen bottom dialog offers four player rows, each wired to its own listener with the same
 * options, episode and dialog. Any other setting plays the first option's URL at once. Resolver
 * errors show a short toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;

public final class EpisodeSourcesCallback implements VideoUrlResolver.ResolverCallback{
    public final EpisodeDetailsActivity activity;

    public final LatestEpisodes episode;
    public EpisodeSourcesCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }
    @Override
    public void onResult(ArrayList<QualityOption> options, boolean hlsOnly) {
        if (hlsOnly) {
            if (options != null) {
                // Labels are copied in list order, so item i in the dialog matches options.get(i)
                // in the listener.
                CharSequence[] cs = new CharSequence[options.size()];
                for (int i=0;i<options.size(); i++) {
                    cs[i] = options.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));

                // The positive button carries a notice text with a null listener, so pressing it
                // only closes the dialog.
                builder.setPositiveButton("📢 RECOMENDACIÓN: 😊 \n Si la app se cierra al seleccionar un servidor, repórtalo para repararlo. Toma una captura de la película y envíanosla.", null);
                builder.setCancelable(true);

                builder.setItems(cs, new EpisodeSourceDialogListener(this,options, episode));

                builder.show();

            } else {
                // A null list with the flag set shows a short toast and no dialog.
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            if (activity.settingsRepository.getSettings().getEnablePlayerChooser() == 1) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back presses and outside taps don't close it; only the close
                // button wired below dismisses it here.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                // The window background is painted transparent and its attributes are copied into
                // these params, which are then set to fill the screen and anchor at the bottom.
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webVideoCast = dialog.findViewById(R.id.webCast);


                // The first two rows pass type code 0; every row's listener receives the dialog as
                // well as the options and episode.
                vlcPlayer.setOnClickListener(new ServerDialogListener(this, options, episode, dialog, 0));

                mxPlayer.setOnClickListener(new EpisodeActionClickListener(this, options, episode, dialog, 0));

                webVideoCast.setOnClickListener(new EpisodeClickListener(this,options, episode, dialog));
                easyPlexPlayer.setOnClickListener(new ActionClickListener6(this,episode, options, dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                View bt_close = dialog.findViewById(R.id.bt_close);
                // The close button is wired after the first show, once the content view is in
                // place.
                bt_close.setOnClickListener(new DialogDismissClickListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

            } else {
                // With the chooser off, the first option's URL plays directly; an empty list
                // throws IndexOutOfBoundsException and a null list throws NullPointerException.
                activity.playEpisodeStream(episode,options.get(0).url);
            }
        }

    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
