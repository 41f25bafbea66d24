/*
 * Handles a tap on the VLC row of a quality chooser. It takes the URL of the first QualityOption
 * in list and launches it through PlayerLauncher with the media and its first video, using the
 * context reached through the owner chain. It then dismisses the dialog.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;
import app.dialog.QualityCallback2;
import util.PlayerLauncher;

/** The VLC row of the chooser of the extracted link of a watched movie: its first quality opens in VLC. */
public final class QualityVlcClick implements View.OnClickListener {
    public final QualityCallback2 owner;
    public final ArrayList list;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    public QualityVlcClick(QualityCallback2 owner, ArrayList list, Media media, Dialog dialog, int mode) {
        this.owner = owner;
        this.list = list;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.owner.this$1.this$0.context;
        // Only index 0 is read, and an empty list throws here, before the dialog is dismissed.
        String url = ((QualityOption) list.get(0)).url;
        PlayerLauncher.launchMediaStream(context, url, media, media.getVideos().get(0));
        dialog.dismiss();
    }
}
