/*
 * Receives the result of video extraction for one media item and decides how to play it. With
 * several qualities, it shows a list dialog, and the user's choice goes to QualityChoiceListener.
 * With a single quality, it casts the first URL to a connected cast session, or opens a bottom
 * sheet of player choices when the external player setting is 1, or else plays the first URL in
 * the app. Extractor errors show up as a short toast. The context and settings are reached through
 * the owner handler's enclosing view holder and adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import listeners.QualityVlcClick;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class QualityCallback2 implements extractor.VideoExtractor.Callback {
    public final MediaStreamAdapter.ViewHolder.MediaHandler owner;
    /**
     * May be null. A null session and a disconnected session both lead to local playback.
     */
    public final CastSession castSession;
    public final Media media;

    public QualityCallback2(MediaStreamAdapter.ViewHolder.MediaHandler handler, CastSession castSession, Media media) {
        this.owner = handler;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public final void onSourcesReady(ArrayList<quality.QualityOption> list, boolean multiQuality) {
        handlers.StreamHandler handler = this.owner;
        CastSession castSession = this.castSession;
        Media media = this.media;
        if (multiQuality) {
            if (list != null) {
                // Labels are built in list order, so the index the dialog reports for a click
                // equals the QualityOption's list index. For example, with three options, clicking
                // the second label reports 1, which is list.get(1).
                CharSequence[] qualities = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    qualities[i] = ((quality.QualityOption) list.get(i)).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(handler.this$1.this$0.context, R.style.MyAlertDialogTheme).setTitle(handler.this$1.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // handler.val$b is passed through as the last argument, as it is to playMedia
                // below.
                builder.setItems(qualities, new QualityChoiceListener(this, castSession, list, media, handler.val$b));
                builder.show();
                return;
            }
            // A null list in multi-quality mode only shows a toast, and nothing plays.
            Toast.makeText(handler.this$1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Casting comes first: when a session is connected, the external player setting is never
        // checked.
        if (castSession == null || !castSession.isConnected()) {
            MediaStreamAdapter.ViewHolder holder = handler.this$1;
            if (holder.this$0.settingsManager.getSettings().getExternalPlayer() == 1) {
                Dialog dialog = new Dialog(handler.this$1.this$0.context);
                WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each of the four rows gets this callback, the full list, the media and the
                // sheet. The mode values 1, 1, 0 and 0 select branches inside those listeners.
                vlcLayout.setOnClickListener(new QualityVlcClick(this, list, media, dialog, 1));
                mxPlayerLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.c_2(this, list, media, dialog, 1));
                webCastLayout.setOnClickListener(new QualityWebCastClick(this, list, media, dialog, 0));
                easyplexLayout.setOnClickListener(new QualityEasyPlexClick(this, this.media, handler.val$b, list, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // The single-quality path uses video index 0 and the URL of list item 0. An empty list
            // throws here.
            MediaStreamAdapter.ViewHolder.playMedia(holder, media, 0, handler.val$b, ((quality.QualityOption) list.get(0)).url);
            return;
        }
        MediaStreamAdapter.ViewHolder.castStream(handler.this$1, castSession, ((quality.QualityOption) list.get(0)).url, media);
    }

    @Override
    public final void onError() {
        // Shows only a toast; no dialog is opened and nothing plays.
        Toast.makeText(this.owner.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
