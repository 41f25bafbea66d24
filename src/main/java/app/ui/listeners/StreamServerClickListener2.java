/*
 * Handler for a choice in a dialog list of stream servers; which indexes the QualityOption list.
 * If a cast session is connected, the chosen url is cast and nothing else happens. Otherwise the
 * default player mode setting decides between a bottom dialog of player options and starting the
 * built-in player at once. Each option in that dialog gets its own listener carrying the same
 * owner, response, servers and index, so the chosen server follows whichever player the user taps.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import dialogs.DialogWindowUtils;
import responses.CommentsResponse;
import quality.QualityOption;

import java.util.ArrayList;
import dialogs.DialogBackground;
import android.graphics.Color;

public final class StreamServerClickListener2
        implements DialogInterface.OnClickListener {

    /**
     * Its owner field is the StreamSourceSubscriber, whose activity supplies the cast session and
     * the settings.
     */
    public final QualitySelectionCallback3 owner;
    public final CommentsResponse response;
    public final ArrayList servers;
    public final History history;
    public final Media media;

    public StreamServerClickListener2(QualitySelectionCallback3 owner,
                                      CommentsResponse response,
                                      ArrayList servers,
                                      History history,
                                      Media media) {
        this.owner = owner;
        this.response = response;
        this.servers = servers;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog,
                              int which) {

        QualitySelectionCallback3 ui = this.owner;
        StreamSourceSubscriber self = ui.owner;

        // session is null when no cast connection exists; a null or disconnected session falls
        // through to local playback.
        Session session = self.activity.castSession;

        if (session != null && session.isConnected()) {

            self.castStream(
                    this.response,
                    ((QualityOption) servers.get(which)).url
            );

            // Returning here keeps the local player or chooser from opening while the stream is
            // being cast.
            return;
        }

        SerieDetailsActivity activity = self.activity;

        // Only a value of 1 opens the chooser; every other value goes straight to
        // openPlayerWithServer.
        int pref = activity.settingsProvider.getSettings().getDefaultPlayerMode();

        // Player chooser dialog (VLC / MX Player / EasyPlex / web cast)
        if (pref == 1) {

            Dialog dialog1 = new Dialog(activity);

            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps cannot close this dialog; the close button's listener
            // dismisses it.
            dialog1.setCancelable(false);

            // The window background is painted transparent, and the returned params become lp,
            // which is then adjusted into a full-size layout at the bottom.
            WindowManager.LayoutParams lp =
                    DialogBackground.paint(dialog1.getWindow(), Color.TRANSPARENT);

            DialogWindowUtils.copyWindowAttributes(dialog1, lp);

            // These changes to lp reach the window only when setAttributes is called after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

            LinearLayout vlc =
                    (LinearLayout) dialog1.findViewById(R.id.vlc);

            LinearLayout mx =
                    (LinearLayout) dialog1.findViewById(R.id.mxPlayer);

            LinearLayout easy =
                    (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);

            LinearLayout webCast =
                    (LinearLayout) dialog1.findViewById(R.id.webCast);

            // Unlike the other options, this one uses the mode 0 constructor of
            // ServerOptionClickListener2, which plays the url through the settings-aware opener.
            webCast.setOnClickListener(
                    new ServerOptionClickListener2(
                            owner,
                            response,
                            servers,
                            which,
                            dialog1
                    )
            );

            vlc.setOnClickListener(
                    new DialogActionClickListener4(
                            owner,
                            response,
                            servers,
                            which,
                            dialog1,
                            0
                    )
            );

            // This constructor takes the index first and the mode second, then the dialog,
            // response, servers and owner.
            mx.setOnClickListener(
                    new ListItemClickListener(
                            which,
                            0,
                            dialog1,
                            response,
                            servers,
                            owner
                    )
            );

            easy.setOnClickListener(
                    new StreamSelectClickListener(
                            owner,
                            servers,
                            which,
                            history,
                            response,
                            media,
                            dialog1
                    )
            );

            dialog1.show();
            dialog1.getWindow().setAttributes(lp);

            View close =
                    dialog1.findViewById(R.id.bt_close);

            // DismissClickListener2 is given mode 0 and this dialog.
            close.setOnClickListener(
                    new DismissClickListener2(dialog1, 0)
            );

            dialog1.show();
            dialog1.getWindow().setAttributes(lp);

        } else {

            // The direct path passes the chosen url with the history, response and media to the
            // activity's static opener.
            SerieDetailsActivity.openPlayerWithServer(
                    activity,
                    ((QualityOption) servers.get(which)).url,
                    history,
                    response,
                    media
            );
        }
    }
}
