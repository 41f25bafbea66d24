/*
 * Click handler that takes the first extracted quality's URL and passes it to
 * PlayerLauncher.launchMediaStream, together with the media and its video at the given position.
 * The chooser dialog is hidden only after the launch call returns.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;
import util.PlayerLauncher;

/** The VLC row of the chooser of the resolved link of a movie server: its first quality opens in VLC. */
public final class VlcQualityClick implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList sources;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public VlcQualityClick(QualityCallback owner, ArrayList sources, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.host.handler.adapter.context;
        // Only the first quality is used, so sources must hold at least one QualityOption; get(0)
        // on an empty list throws.
        String url = ((QualityOption) sources.get(0)).url;
        // position indexes the media's video list and must be in its range.
        PlayerLauncher.launchMediaStream(context, url, media, media.getVideos().get(position));
        dialog.hide();
    }
}
