/*
 * On a long press, shows the media's name in a short toast using the adapter's context.
 */
package app.episode.actions;

import android.view.View;
import android.widget.Toast;

import com.obdaza.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter holder;
    public final Media media;

    public MediaNameLongClickListener(MediaAdapter holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        String name = media.getName() + "";
        Toast.makeText(holder.context, name, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so the click does not follow.
        return true;
    }
}
