/*
 * Handles a tap on a quality in a stream source dialog, where the tapped position i indexes the
 * list of QualityOption entries. With a connected Cast session the chosen URL is cast. Without
 * one, a default player setting of 1 opens a bottom dialog offering four players, and any other
 * setting plays the episode in the app straight away. Every player option receives the tapped
 * quality index, so the choice carries through to whichever player is picked.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.EpisodeDialogClickListener;
import app.ui.listeners.EpisodeOptionClickListener;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;

import java.util.ArrayList;

import dialogs.DialogWindowUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class CastOrPlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamSourcesCallback owner;
    public final MediaItem2 item;
    /**
     * QualityOption entries, indexed by the dialog's tapped position rather than by index.
     */
    public final ArrayList sources;
    /**
     * Episode position inside the item's videos list; it picks the EpisodeModel and is passed on
     * as the play position.
     */
    public final int index;

    public CastOrPlayerDialogClickListener(StreamSourcesCallback streamSourcesCallback, MediaItem2 mediaItem2, ArrayList arrayList, int i) {
        this.owner = streamSourcesCallback;
        this.item = mediaItem2;
        this.sources = arrayList;
        this.index = i;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        StreamSourcesCallback streamSourcesCallback = this.owner;
        EpisodeAdapter.OptionBinding optionBinding = streamSourcesCallback.holder;
        CastSession castSession = CastSessions.current(optionBinding.this$0.context);
        MediaItem2 mediaItem2 = this.item;
        ArrayList arrayList = this.sources;
        int position = this.index;
        // No session, or a session that is not yet connected, keeps playback on the device.
        if (castSession == null || !castSession.isConnected()) {
            EpisodeAdapter adapter = optionBinding.this$0;
            if (adapter.settingsManager.getSettings().getDefaultPlayer() == 1) {
                // Let the user pick which player opens the stream
                Dialog dialog = new Dialog(adapter.context);
                // The same transparent, full-screen, bottom-anchored window setup is used, and it
                // is applied after show().
                WindowManager.LayoutParams attributes = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                View vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each layout gets the tapped quality index and this dialog; only the easyplex
                // option is also given the episode position.
                vlcLayout.setOnClickListener(new QualityOptionClickListener(i, dialog, arrayList, streamSourcesCallback, mediaItem2));
                mxPlayerLayout.setOnClickListener(new EpisodeDialogClickListener(i, 1, dialog, mediaItem2, arrayList, streamSourcesCallback));
                webCastLayout.setOnClickListener(new EpisodeOptionClickListener(i, 1, dialog, mediaItem2, arrayList, streamSourcesCallback));
                easyplexLayout.setOnClickListener(new EasyplexPlayerClickListener(streamSourcesCallback, mediaItem2, position, arrayList, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            // An out-of-range i or position throws IndexOutOfBoundsException here.
            optionBinding.playEpisode(position, ((QualityOption) arrayList.get(i)).url, mediaItem2, (EpisodeModel) mediaItem2.getVideos().get(position));
            return;
        }
        // Casting sends only the chosen URL and the item; the episode position is not used.
        optionBinding.castEpisode(mediaItem2, castSession, ((QualityOption) arrayList.get(i)).url);
    }
}
