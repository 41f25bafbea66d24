/*
 * Handles the pick of a quality from a resolved source list, reading the player chooser setting
 * from the activity reached through the callback's host. A value of 1 builds a bottom sheet
 * offering a web cast option, two external players and the in-app player, and each option's
 * listener gets the source list and clicked index. Any other value starts the in-app player
 * straight away with the chosen QualityOption's URL, plus history, detail and media.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import java.util.ArrayList;

import responses.CommentsResponse;
import quality.QualityOption;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import android.graphics.Color;

/**
 * Tap on a quality row in the stream-sources dialog.
 * Depending on the user's settings, either opens the player chooser sheet
 * or starts the in-app player with the chosen source's URL.
 */
public final class StreamSourcePickerListener implements DialogInterface.OnClickListener {

    /**
     * Callback whose host's outer activity supplies the settings and the context for the sheet.
     */
    public final AnimeLinkCallback adapter;
    /**
     * QualityOption entries indexed by the clicked row i.
     */
    public final ArrayList sources;
    public final History history;
    public final CommentsResponse detail;
    public final Media media;

    public StreamSourcePickerListener(AnimeLinkCallback adapter, ArrayList sources, History history, CommentsResponse detail, Media media) {
        this.adapter = adapter;
        this.sources = sources;
        this.history = history;
        this.detail = detail;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeLinkCallback adapter2 = adapter;
        if (adapter2.host.outer.appSettings.getSettings().getPlayerChooser() == 1) {
            Dialog bottomsheet = new Dialog(adapter2.host.outer);
            // Feature 1 removes the title bar. With cancel disabled, back presses and outside taps
            // leave the sheet open.
            bottomsheet.requestWindowFeature(1);
            bottomsheet.setContentView(R.layout.dialog_bottom_stream);
            bottomsheet.setCancelable(false);
            // Attributes are copied from the window first, then overridden with bottom gravity and
            // full width and height; they are applied after show.
            final WindowManager.LayoutParams layoutParams = DialogBackground.paint(bottomsheet.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(bottomsheet, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = bottomsheet.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = bottomsheet.findViewById(R.id.mxPlayer);
            final LinearLayout inAppPlayer = bottomsheet.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = bottomsheet.findViewById(R.id.webCast);
            AnimeLinkCallback adapter3 = adapter;
            // Unlike the other three options, the web cast listener receives no sheet reference,
            // only a trailing 0.
            webCast.setOnClickListener(new ExternalPlayerClickListener(adapter3, sources, i, history,0));
            vlc.setOnClickListener(new VlcPlayerClickListener(adapter3, sources, i, history, bottomsheet));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(adapter3, sources, i, history, bottomsheet));
            // Only the in-app option also receives detail and media, the same values the direct
            // startPlayerWithServer path uses.
            inAppPlayer.setOnClickListener(new SelectServerClickListener(adapter3, sources, i,history, detail, media, bottomsheet));
            bottomsheet.show();
            bottomsheet.getWindow().setAttributes(layoutParams);

            View bt_close = bottomsheet.findViewById(R.id.bt_close);

            // This close button is the exit from the non-cancelable sheet.
            bt_close.setOnClickListener(new DialogDismissClickListener2(bottomsheet, 0));

            bottomsheet.show();
            bottomsheet.getWindow().setAttributes(layoutParams);
            return;
        }
        AnimeDetailsActivity animeDetailsActivity = adapter2.host.outer;
        // A tap on row 1, for example, plays sources[1].url, so i must be within the source list.
        AnimeDetailsActivity.startPlayerWithServer(animeDetailsActivity, ((QualityOption) sources.get(i)).url, history, detail, media);
    }
}
