/*
 * Acts on the quality picked in a choice dialog, where which is the index into sources. If a Cast
 * session is connected, the chosen URL is cast. Otherwise, when external players are enabled in
 * settings, a bottom dialog offers web cast, VLC, MX Player and the built-in player, each wired to
 * its own listener with the same index. With external players off, the player opens directly with
 * the chosen URL.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import responses.CommentsResponse;
import quality.QualityOption;
import dialogs.DialogWindowUtils;
import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class StreamChooserListener
implements DialogInterface.OnClickListener {
    public final QualityPickerCallback holder;
    public final CommentsResponse callback;
    public final ArrayList sources;
    /**
     * History and media are passed on unchanged to the player listeners or to the direct player
     * launch.
     */
    public final History history;
    public final Media media;

    public StreamChooserListener(QualityPickerCallback holder, CommentsResponse commentsResponse, ArrayList sources, History history, Media media) {
        this.holder = holder;
        this.callback = commentsResponse;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback holder = this.holder;
        StreamSourceSubscriber subscriber = holder.parent;
        Session session = subscriber.activity.castSession;
        // A Cast session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            subscriber.castStream(this.callback, ((QualityOption)this.sources.get(which)).url);
            return;
        }
        SerieDetailsActivity activity = subscriber.activity;
        int playerMode = activity.settingsProvider.getSettings().getExternalPlayersEnabled();
        History history = this.history;
        Media media = this.media;
        // Only a setting value of exactly 1 shows the player chooser; any other value opens the
        // built-in player.
        if (playerMode == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back and outside taps cannot close this dialog, so the close button is the only way
            // out without a choice.
            dialog.setCancelable(false);
            // The window gets a transparent background, and the dialog is then laid out full size
            // and anchored to the bottom.
            WindowManager.LayoutParams layoutParams = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout)dialog.findViewById(R.id.webCast);
            // Every option listener receives the same index, so each player gets the quality
            // chosen here.
            webCastLayout.setOnClickListener(new StreamOptionClickListener2(holder, this.callback, this.sources, which, dialog));
            vlcLayout.setOnClickListener(new VlcPlayerClickListener(which, 1, dialog, history, this.sources, holder));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(which, 1, dialog, history, this.sources, holder));
            easyplexLayout.setOnClickListener(new SourceChoiceClickListener(holder, this.sources, which, history, this.callback, media, dialog));
            dialog.show();
            // The layout parameters are applied after show so that they act on the window once it
            // exists.
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            SerieDetailsActivity.openPlayerWithServer(activity, ((QualityOption)this.sources.get(which)).url, history, this.callback, media);
        }
    }
}
