package app.episode.actions;

import android.view.View;
import android.widget.Toast;

import com.obdaza.data.local.entity.Media;

/** A long press on a movie cell of the top-ten row shows its details. */
public final class CommentsLiveDataObserver implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final Media media;

    public CommentsLiveDataObserver(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(adapter.context, media.getDetails() + "", Toast.LENGTH_SHORT).show();
        // The long press is consumed, so the click does not follow.
        return true;
    }
}
