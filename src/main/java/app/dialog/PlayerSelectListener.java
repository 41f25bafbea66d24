/*
 * Reacts to the choice of a quality from an episode's list dialog. When the settings' external
 * player value is 1, it builds a full-width bottom sheet with four player rows. Each row gets a
 * listener that receives the same items, the selected index which, the source and the new dialog.
 * Otherwise the chosen quality plays directly through the media stream adapter. The owner
 * SeasonQualityCallback supplies the handler, context and settings.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;

import java.util.ArrayList;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class PlayerSelectListener implements DialogInterface.OnClickListener {
    public final SeasonQualityCallback owner;
    public final ArrayList items;
    public final responses.CommentsResponse source;
    public final History history;
    /**
     * Passed on to playEpisode and to the easyplexPlayer listener. It is separate from which,
     * which indexes items.
     */
    public final int index;

    public PlayerSelectListener(SeasonQualityCallback owner, ArrayList items, responses.CommentsResponse source, History history, int index) {
        this.owner = owner;
        this.items = items;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SeasonQualityCallback owner = this.owner;
        handlers.StreamHandler handler = owner.handler;
        // Only the value 1 opens the player picker; any other value goes straight to playEpisode.
        if (handler.this$1.this$0.settingsManager.getSettings().getExternalPlayer() == 1) {
            Dialog dialog2 = new Dialog(handler.this$1.this$0.context);
            // The sheet has no title bar, uses the dialog_bottom_stream layout and has a
            // transparent background. The returned params are then changed in place.
            WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog2, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog2.findViewById(R.id.webCast);
            vlcLayout.setOnClickListener(new EpisodeVlcClick(owner, this.items, which, this.source, dialog2));
            mxPlayerLayout.setOnClickListener(new EpisodeMxPlayerClick(owner, this.items, which, this.source, dialog2));
            webCastLayout.setOnClickListener(new EpisodeWebCastClick(which, 1, dialog2, this.source, this.items, owner));
            // Casts owner to StreamQualityCallback. This succeeds only if the
            // SeasonQualityCallback given is also of that type; otherwise a ClassCastException is
            // thrown here.
            easyplexLayout.setOnClickListener(new DualSourceClick((StreamQualityCallback) owner, this.source, this.history, this.index, this.items, which, dialog2));
            // The window attributes are applied after show. The pair runs again once the close
            // button is wired; calling show on a dialog that is already showing does not open a
            // second window.
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else {
            // which picks the QualityOption from items, while this.index goes to playEpisode as a
            // separate argument.
            MediaStreamAdapter.ViewHolder.playEpisode(handler.this$1, this.source, this.history, this.index, ((quality.QualityOption) this.items.get(which)).url);
        }
    }
}
