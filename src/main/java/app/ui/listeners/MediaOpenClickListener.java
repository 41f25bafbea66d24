/*
 * Opens a media item's details in one of two ways selected by mode. Mode 0 hands the item to
 * AppUtils.handleMediaClick from a series screen with the "serie" tag. Any other mode starts the
 * details activity for the item's own type, using the collection adapter's context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.episode.actions.CollectionMediaAdapter;
import app.ads2.AppUtils;

// 2 listeners
public final class MediaOpenClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Media media;

    public MediaOpenClickListener(Object target, Media media, int mode) {
        this.mode = mode;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = this.media;
                AppUtils.handleMediaClick(activity, media, activity.settingsProvider, "serie");
                return;
            }
            default: {
                CollectionMediaAdapter.ViewHolder holder = (CollectionMediaAdapter.ViewHolder) this.target;
                Media media = this.media;
                // getClass() is called only for its NullPointerException when the holder is null.
                holder.getClass();
                Class<?> activityClass = null;
                // A null type throws NullPointerException in the switch. An unknown type leaves
                // activityClass null, so the click is ignored.
                switch (media.getType()) {
                    case "movie":
                        activityClass = MovieDetailsActivity.class;
                        break;
                    case "serie":
                        activityClass = SerieDetailsActivity.class;
                        break;
                    case "anime":
                        activityClass = AnimeDetailsActivity.class;
                        break;
                }
                if (activityClass != null) {
                    // No NEW_TASK flag is added here, unlike the type-based branch in
                    // ActionClickListener4.
                    Intent intent = new Intent(holder.adapter.context, activityClass);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                }
                return;
            }
        }
    }
}
