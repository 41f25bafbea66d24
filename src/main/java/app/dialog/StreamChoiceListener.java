/*
 * Reacts to a choice in a stream-quality list, where the clicked position i selects a
 * QualityOption from streams. When the player-selection setting is 1, it opens a bottom sheet
 * whose four rows each get a listener carrying i, the sheet, media and streams. Otherwise it plays
 * that option's url at once through StreamActionHandler.playStream.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DismissDialogClickListener3;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final QualityPicker parent;
    /**
     * A raw list whose entries are cast to QualityOption; i from the list dialog must be a valid
     * index into it.
     */
    public final ArrayList streams;
    public final CommentsResponse media;
    public final History history;

    public StreamChoiceListener(QualityPicker parent, ArrayList streams, CommentsResponse media, History history) {
        this.parent = parent;
        this.streams = streams;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPicker picker = this.parent;

        ArrayList elements = this.streams;
        CommentsResponse media = this.media;
        History history = this.history;
        EpisodeAdapter.StreamActionHandler streamActionHandler = picker.owner.handler;

        // Only the value 1 shows the player prompt; any other value plays directly.
        boolean showPrompt = streamActionHandler.adapter.settings.getSettings().getPlayerSelectionMode() == 1;
        if (showPrompt) {
            // Bottom sheet letting the user pick the player
            final Dialog view = new Dialog(streamActionHandler.adapter.context);

            // DialogSetup applies no-title and the bottom-sheet layout, and DialogBackground makes
            // the background transparent; lp then overrides gravity and size on top of the copied
            // attributes.
            WindowManager.LayoutParams lp = DialogBackground.paint(
                    DialogSetup.setUp(view, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);

            DialogWindowUtils.copyWindowAttributes(view, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = view.findViewById(R.id.vlc);
            LinearLayout mxPlayer = view.findViewById(R.id.mxPlayer);
            LinearLayout playerSelect = view.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = view.findViewById(R.id.webCast);
            vlc.setOnClickListener(new ActionClickListener(i, 2, view, media, elements, picker));
            mxPlayer.setOnClickListener(new MediaActionClick2(i, 1, view, media, elements, picker));
            webCast.setOnClickListener(new ServerPlayClick(i, 1, view, media, elements, picker));
            // The easyplexPlayer row also receives history, which the other three rows do not.
            playerSelect.setOnClickListener(new DownloadChoiceClick(picker, media, history, elements, i, view, 1));

            // Attributes are set after show(), and the show and setAttributes pair runs again once
            // the close button is wired.
            view.show();
            view.getWindow().setAttributes(lp);
            view.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(view, 2));
            view.show();
            view.getWindow().setAttributes(lp);
        } else {
            // With no prompt, i = 2 plays the url of the third option.
            EpisodeAdapter.StreamActionHandler.playStream(streamActionHandler, media, history, 0, ((QualityOption) elements.get(i)).url);
        }
    }
}
