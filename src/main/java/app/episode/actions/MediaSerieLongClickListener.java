package app.episode.actions;

import android.view.View;
import android.widget.Toast;

import com.obdaza.data.local.entity.Media;

/** A long press on a series cell of the top-ten row shows its name. */
public final class MediaSerieLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final Media media;

    public MediaSerieLongClickListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(adapter.context, media.getName() + "", Toast.LENGTH_SHORT).show();
        // The long press is consumed, so the click does not follow.
        return true;
    }
}
