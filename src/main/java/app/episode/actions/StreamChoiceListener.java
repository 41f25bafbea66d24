/*
 * Handles choosing a source for a featured media, played from the first item of its first season.
 * A connected cast session receives that item and the chosen URL. Player type 1 opens a
 * full-screen bottom chooser whose four options each get a listener carrying the chosen source.
 * Otherwise the source plays directly, together with the episode at the stored index. The cast
 * session is captured when the listener is built, not looked up on click.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import dialogs.DialogWindowUtils;

import app.dialog.MultiActionClickListener;
import app.dialog.ServerChoiceListener;

import app.ui.listeners.DismissClickListener3;

import java.util.ArrayList;

import quality.QualityOption;

import episodes.MediaItem2;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

@SuppressWarnings("deprecation")
public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final FeaturedAdapter.FeaturedHolder.SourceAction holder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    /**
     * index picks the episode inside the first season item, while which, from the click, picks the
     * source URL. For example, index 3 and which 1 plays episode 3 using source 1.
     */
    public final int index;

    public StreamChoiceListener(FeaturedAdapter.FeaturedHolder.SourceAction holder,
                                CastSession castSession,
                                Media media,
                                ArrayList sources,
                                int index) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FeaturedAdapter.FeaturedHolder actions = holder.actions;

        // A session that was null at construction, or is no longer connected, falls through to the
        // setting-based paths.
        if (castSession != null && castSession.isConnected()) {
            // The first season item is cast to MediaItem2; an item of another type throws
            // ClassCastException.
            actions.startCasting(
                    (MediaItem2) media.getSeasons().get(0).getItems().get(0),
                    castSession,
                    ((QualityOption) sources.get(which)).url,
                    media
            );
        } else if (actions.activity.settings.getSettings().getPlayerType() == 1) {

            Dialog dialog1 = new Dialog(actions.activity.context);

            WindowManager.LayoutParams params1 = DialogBackground.paint(
                    DialogSetup.setUp(dialog1, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false),
                    Color.TRANSPARENT);

            DialogWindowUtils.copyWindowAttributes(dialog1, params1);
            params1.gravity = Gravity.BOTTOM;

            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc  = dialog1.findViewById(R.id.vlc);
            LinearLayout mx   = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easy = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog1.findViewById(R.id.webCast);

            // Only the easyplex option's listener receives index; the other three get the source
            // position which and the dialog, with the trailing 0 and 1 passed unchanged.
            vlc.setOnClickListener(
                    new SourceItemClickListener(holder, sources, which, media, dialog1, 0)
            );

            mx.setOnClickListener(
                    new ServerChoiceListener(holder, sources, which, media, dialog1, 1)
            );

            cast.setOnClickListener(
                    new MultiActionClickListener(which, dialog1, media, sources, holder)
            );

            easy.setOnClickListener(
                    new SourceSelectClickListener(holder, sources, which, media, index, dialog1)
            );

            dialog1.show();
            dialog1.getWindow().setAttributes(params1);

            View bt_close = dialog1.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DismissClickListener3(dialog1, 2));

            dialog1.show();
            dialog1.getWindow().setAttributes(params1);

        } else {
            // Direct playback passes the URL at which, the first season item, the media, and the
            // episode at index from that item. An out-of-range index throws
            // IndexOutOfBoundsException.
            FeaturedAdapter.FeaturedHolder.playSourceLink(
                    actions,
                    ((QualityOption) sources.get(which)).url,
                    (MediaItem2) media.getSeasons().get(0).getItems().get(0),
                    media,
                    ((MediaItem2) media.getSeasons().get(0).getItems().get(0))
                            .getEpisodes()
                            .get(index)
            );
        }
    }
}
