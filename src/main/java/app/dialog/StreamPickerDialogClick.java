/*
 * Handles a tap on an entry of a stream choice list and uses the tapped position, which, as the
 * index into options. When the external player mode setting is 1, it builds a bottom sheet of
 * player rows and wires each row with the LinkCallback parent, source and options. Any other mode
 * plays the chosen URL right away.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.StreamOptionClickListener;
import dialogs.DialogWindowUtils;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class StreamPickerDialogClick implements DialogInterface.OnClickListener {
    public final LinkCallback parent;

    public final ArrayList options;

    public final CommentsResponse source;

    public final History history;

    public StreamPickerDialogClick(LinkCallback parent, ArrayList options, CommentsResponse source, History history) {
        this.parent = parent;
        this.options = options;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LinkCallback parent = this.parent;
        LinkHost host = parent.host;
        // The mode is read at tap time, so it reflects the setting when the entry is chosen, not
        // when the list was built.
        int playerMode = host.listener.resolver.settings.getSettings().getExternalPlayerMode();
        ArrayList options = this.options;
        CommentsResponse source = this.source;
        History history = this.history;
        StreamResolver.ResolverListener listener = host.listener;
        if (playerMode == 1) {
            Dialog dialog = new Dialog(listener.resolver.context);
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog,
                    Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row handler receives which rather than a fixed index, so the entry tapped in
            // the list travels into the sheet.
            vlc.setOnClickListener(new DialogActionClickListener(which, 1, dialog, source, options, parent));
            mxPlayer.setOnClickListener(new StreamOptionClickListener(which, 1, dialog, source, options, parent));
            webCast.setOnClickListener(new DialogClickListener(parent, options, which, source, dialog));
            // Only the in-app player row also receives history.
            easyplexPlayer.setOnClickListener(new ServerChoiceListener2(parent, source, history, options, which, dialog));
            dialog.show();
            // Attributes go on after show(), when the window exists. The show and setAttributes
            // pair repeats once the close button is wired.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct play passes 0 as the index while taking the URL from the tapped position. For
            // example, tapping the third entry plays options.get(2).url with index 0.
            StreamResolver.ResolverListener.playStream(listener, source, history, 0, ((QualityOption) options.get(which)).url);
        }
    }
}
