/*
 * Click handler for a related item. It finishes the current activity and then opens
 * StreamingetailsActivity for the chosen Media under "movie". The context must be an Activity,
 * otherwise the cast throws ClassCastException.
 */
package com.obdaza.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;

public final class RelatedStreamingClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;

    public RelatedStreamingClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int initialValue = RelatedstreamingAdapter.StreamingViewHolder.INITIAL_VALUE;
        ((Activity) context).finish();
        // finish() only schedules the close, so context can still start the new screen here. The
        // new details screen replaces the current one instead of stacking on top of it.
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie",media);
        // setFlags replaces any flags already set on the intent; it does not add to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
