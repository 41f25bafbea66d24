/*
 * Opens the streaming details screen for one Media when a list item is clicked, passing the media
 * as the "movie" extra.
 */
package com.obdaza.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;

public final class OpenDetailsClickListener implements View.OnClickListener {
    public final StreamingGenresHomeAdapter.ItemViewHolder holder;
    public final Media media;

    public OpenDetailsClickListener(StreamingGenresHomeAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The adapter, and with it the context used to build and start the intent, is read through
        // the holder at click time rather than kept in a field.
        StreamingGenresHomeAdapter adapter = holder.getAdapter();
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
