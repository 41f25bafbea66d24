/*
 * Opens an episode link when an episode row is clicked, then hides the dialog the row was shown
 * in. The mode decides how holder and item are read: mode 0 expects a DetailViewHolder with a
 * MediaItem2, and any other mode expects a FeaturedHolder with a Media whose first season's first
 * item holds the episodes. Both paths resolve the episode by position and pass its link to
 * AppUtils.openEpisodeLink with the owner's settings manager.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter;
import seasons.MediaSeason;
import com.obdaza.data.local.entity.Media;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class ItemPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * Index into the episode list; an index past its end throws IndexOutOfBoundsException before
     * the dialog is hidden.
     */
    public final int position;
    public final Dialog dialog;

    public ItemPlayClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                AdPlaybackController.DetailViewHolder holder = (AdPlaybackController.DetailViewHolder) this.holder;
                AdPlaybackController playback = holder.owner;
                Context context = playback.context;
                MediaItem2 mediaItem = (MediaItem2) this.item;
                EpisodeModel episode = (EpisodeModel) mediaItem.getEpisodes().get(this.position);
                AppUtils.openEpisodeLink(context, episode.getLink(), mediaItem, playback.settingsManager);
                this.dialog.hide();
                break;
            }
            default: {
                FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedHolder) this.holder).owner;
                Context context = adapter.context;
                Media media = (Media) this.item;
                // Only the first item of the first season is used, so a media with no seasons or
                // an empty season fails here.
                EpisodeModel episode = (EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(this.position);
                AppUtils.openEpisodeLink(context, episode.getLink(), (MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0), adapter.settingsManager);
                // hide() keeps the dialog instance rather than dismissing it, so it can be shown
                // again.
                this.dialog.hide();
                break;
            }
        }
    }
}
