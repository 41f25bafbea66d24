/*
 * Receives the result of resolving a stream's video URLs and decides how to play it. With several
 * qualities, it lists their names in a dialog, and the choice goes to PlayerChoiceListener. With a
 * single result, it casts to a connected Cast session if there is one. Otherwise it opens a bottom
 * sheet of player choices or plays the first URL directly, depending on the external player mode
 * setting. Context, settings and binding are all reached through host.listener and its resolver.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.listeners.AdRewardClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import dialogs.DialogWindowUtils;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.util.GridItemImageView;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class StreamOptionsCallback implements VideoUrlResolver.ResolverCallback {
    public final EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host;

    /**
     * The source, history entry and index are forwarded unchanged to the play, cast and dialog
     * handlers built below.
     */
    public final CommentsResponse source;

    public final History history;

    public final int index;

    public StreamOptionsCallback(EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host, CommentsResponse source, History history, int index) {
        this.host = host;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> options, boolean multipleQualities) {
        int i = 0;
        LinkHost host = this.host;
        // multipleQualities decides between letting the user pick a quality and going straight to
        // the first option.
        if (multipleQualities) {
            if (options != null) {
                // Labels are copied in order, so dialog entry i names options.get(i). For example,
                // options holding 720p then 1080p give the labels 720p and 1080p at positions 0
                // and 1.
                CharSequence[] qualities = new CharSequence[options.size()];
                for (; i < options.size(); i++) {
                    qualities[i] = options.get(i).quality;
                }
                Context context = host.listener.resolver.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.listener.resolver.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History history = this.history;
                int index = this.index;
                CommentsResponse source = this.source;
                builder.setItems(qualities, new PlayerChoiceListener(this, source, options, history, index));
                builder.show();
            } else {
                // A null list with multipleQualities set shows a short toast instead of a dialog.
                Toast.makeText(host.listener.resolver.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting wins over local playback. A session that exists but is not connected falls
            // through to the local branch.
            CastSession session = CastSessions.current(host.listener.resolver.context);
            StreamResolver.ResolverListener listener = host.listener;
            if (session != null && session.isConnected()) {
                StreamResolver resolver = listener.resolver;
                // Only the first option is cast, so in this branch options must be non-null and
                // non-empty.
                String url = options.get(0).url;
                // The cover image view from the item's binding is handed to the cast call together
                // with the URL and session.
                GridItemImageView coverImage = listener.binding.coverImage;
                History history = this.history;
                StreamResolver.castStream(resolver, this.source, url, session, coverImage, history);
            } else {
                // Mode 1 shows the player picker sheet, and any other value plays the first URL
                // straight away.
                int playerMode = listener.resolver.settings.getSettings().getExternalPlayerMode();
                CommentsResponse source = this.source;
                if (playerMode == 1) {
                    // Bottom sheet to pick the player for the stream
                    Dialog dialog = new Dialog(listener.resolver.context);
                    // params come from the dialog after it is set up with no title and the
                    // bottom-stream layout and painted with Color.TRANSPARENT.
                    // copyWindowAttributes then fills them from the dialog before the overrides
                    // below.
                    WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
                            Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, params);
                    // The sheet is anchored to the bottom and stretched to match the parent in
                    // width and height.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // All four rows share the same options, source and dialog. Only the in-app
                    // player row also gets history and index.
                    vlc.setOnClickListener(new AdRewardClickListener(this, options, source, dialog, 1));
                    mxPlayer.setOnClickListener(new ActionClickListener2(this, options, source, dialog, 0));
                    webCast.setOnClickListener(new DownloadClickListener(this, options, source, dialog, 0));
                    History history = this.history;
                    int index = this.index;
                    CommentsResponse currentSource = this.source;
                    easyplexPlayer.setOnClickListener(new EasyplexOptionClick(this, currentSource, history, index, options, dialog));
                    dialog.show();
                    // Attributes are applied after show(), once the window exists. Calling show
                    // again after the close button is wired leaves the already-showing dialog
                    // shown, and the attributes are set once more.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    String url = options.get(0).url;
                    // Direct play uses the first URL and forwards this callback's history and
                    // index.
                    StreamResolver.ResolverListener.playStream(listener, source, this.history, this.index, url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a short toast, and no dialog or playback starts.
        Toast.makeText(this.host.listener.resolver.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
