/*
 * Click handler for a row of StreamingGenresAdapter. At click time it reaches the adapter's
 * context through the holder and starts StreamingetailsActivity with the row's Media in the
 * "movie" extra.
 */
package com.obdaza.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;

public final class GenresItemClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresItemClickListener(StreamingGenresAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int initialValue = StreamingGenresAdapter.ItemViewHolder.INITIAL_VALUE;
        StreamingGenresAdapter adapter = holder.getAdapter();
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        // putExtra with a Media compiles only because Media is Serializable or Parcelable. The
        // extra carries the whole object, not an id.
        intent.putExtra("movie",media);
        adapter.context.startActivity(intent);
    }
}
