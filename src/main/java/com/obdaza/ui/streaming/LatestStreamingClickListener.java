/*
 * Click handler for a row of LatestStreamingAdapter. When clicked, it gets the adapter through the
 * holder and starts StreamingetailsActivity from that adapter's context, with the row's Media
 * under "movie".
 */
package com.obdaza.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;

public final class LatestStreamingClickListener implements View.OnClickListener {
    public final LatestStreamingAdapter.StreamingViewHolder holder;
    public final Media media;

    public LatestStreamingClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int initialValue = LatestStreamingAdapter.StreamingViewHolder.INITIAL_VALUE;
        LatestStreamingAdapter adapter = holder.getAdapter();
        // The intent names StreamingetailsActivity explicitly, so no intent resolution is
        // involved.
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie",media);
        adapter.context.startActivity(intent);
    }
}
