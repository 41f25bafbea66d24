/*
 * Acts on a tap on one notification row. onClick maps the type code to an intent: codes 0 to 3
 * pick a details screen, custom builds a view intent from the item's link, and any other code
 * gives none. Details intents carry the given media object, rewritten with the item's id. Whether
 * or not anything was launched, the adapter's listener then receives the item together with the
 * adapter's dialog.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import model.NotificationItem;

/**
 * A tap on a notification row: opens the details screen of the title it points to (by its type
 * code), or its link in the browser for a "custom" notification. The adapter's listener, when set,
 * is told too.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;
    public final NotificationItem item;
    public final String type;
    public final Context context;
    public final Media media;

    public ItemClickListener(NotificationAdapter adapter, int position, NotificationItem item, String type, Context context, Media media) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.type = type;
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (type) {
            case "0": intent = new Intent(context, MovieDetailsActivity.class); break;
            case "1": intent = new Intent(context, SerieDetailsActivity.class); break;
            case "2": intent = new Intent(context, AnimeDetailsActivity.class); break;
            case "3": intent = new Intent(context, StreamingetailsActivity.class); break;
            case "custom":
                // A custom item without a link starts nothing but still reaches the adapter's
                // listener below.
                intent = item.link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)) : null;
                break;
            default: intent = null;
        }
        if (intent != null) {
            if (!"custom".equals(type)) {
                // The item's id is written into both the id and the TMDB id of the media object
                // that was passed in, so that object is changed in place before it goes into the
                // extra named movie.
                media.setId(String.valueOf(item.id));
                media.setTmdbId(String.valueOf(item.id));
                intent.putExtra("movie", media);
            }
            context.startActivity(intent);
        }
        if (adapter.listener != null) adapter.listener.showItemDialog(item, adapter.dialog);
    }
}
