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

/** The web-caster row of the chooser of the resolved link of a movie server: its first quality goes to the web caster. */
public final class WebCastQualityClick implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    public WebCastQualityClick(QualityCallback owner, ArrayList sources, Media media, Dialog dialog, int mode) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.host.handler.adapter.context;
        String url = ((QualityOption) sources.get(0)).url;
        PlayerLauncher.openMediaStream(context, url, media);
        dialog.hide();
    }
}
