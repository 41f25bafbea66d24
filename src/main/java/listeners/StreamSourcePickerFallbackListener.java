package listeners;

import android.content.DialogInterface;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkFallbackCallback;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

/** The quality picked in AnimeLinkFallbackCallback's list starts the anime player with it. */
public final class StreamSourcePickerFallbackListener implements DialogInterface.OnClickListener {
    public final AnimeLinkFallbackCallback owner;
    public final ArrayList<QualityOption> sources;
    public final History history;
    public final CommentsResponse detail;
    public final Media media;

    public StreamSourcePickerFallbackListener(AnimeLinkFallbackCallback owner, ArrayList<QualityOption> sources, History history, CommentsResponse detail, Media media) {
        this.owner = owner;
        this.sources = sources;
        this.history = history;
        this.detail = detail;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnimeDetailsActivity.startPlayerWithServer(owner.host.outer, sources.get(which).url, history, detail, media);
    }
}
