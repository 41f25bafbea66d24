package app.episode.actions;

import android.view.View;
import android.widget.Toast;

import com.obdaza.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final MediaAdapter owner;
    public final Media media;

    public MediaNameLongClickListener2(MediaAdapter mediaAdapter, Media media2) {
        this.owner = mediaAdapter;
        this.media = media2;
    }

    /**
     * Concatenating with "" shows a null name as "null". Returning true consumes the long click,
     * so the click does not follow.
     */
    public final boolean onLongClick(View v) {
        this.owner.getClass();
        Toast.makeText(this.owner.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
