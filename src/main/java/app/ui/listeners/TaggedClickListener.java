/*
 * Serves three unrelated buttons, reading the three Object fields differently per kind. Kind 0
 * opens the first video link of a MediaItem2 via a view holder's host, kind 1 plays a
 * LatestEpisodes on an EpisodeDetailsActivity, and other kinds read owner as a list item holder,
 * payload as a type string and dialog as a Media, then start the details screen for that type.
 * Callers must put each object in the slot the chosen kind expects.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import adapters.MediaListAdapter;
import app.ads2.AppUtils;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class TaggedClickListener implements View.OnClickListener {
   // Selects which click action this listener performs.
   public final int kind;
   public final Object owner;
   public final Object payload;
   public final Object dialog;

   /**
    * A wrong type in any slot for the chosen kind surfaces only on click, as a ClassCastException.
    */
   public TaggedClickListener(Object owner, Object payload, Object dialog, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Object dialog = this.dialog;
      Object payload = this.payload;
      Object owner = this.owner;
      switch(this.kind) {
         case 0:
            Context context = ((AdPlaybackController.DetailViewHolder)owner)
               .outer
               .host;
            MediaItem2 source = (MediaItem2)payload;
            // Only the first video is used; a MediaItem2 with no videos throws on get(0).
            AppUtils.openLink(context, ((EpisodeModel)source.getVideos().get(0)).getLink(), source);
            ((Dialog)dialog).hide();
            break;
         case 1:
            int mode = EpisodeDetailsActivity.DEFAULT_MODE;
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity)owner;
            LatestEpisodes episode = (LatestEpisodes)payload;
            activity.playEpisode(episode, episode.getStreamLink());
            ((Dialog)dialog).hide();
            break;
         default:
            MediaListAdapter.ItemHolder holder = (MediaListAdapter.ItemHolder)owner;
            // Matching is exact and case-sensitive: an unmatched value such as "Movie" starts
            // nothing, and a null payload throws when the switch runs.
            String type = (String)payload;
            Media media = (Media)dialog;
            MediaListAdapter adapter = holder.outer;
            // Opens the details screen matching the media type.
            switch(type) {
               case "anime":
                  Intent animeIntent = new Intent(adapter.context, AnimeDetailsActivity.class);
                  animeIntent.putExtra("movie", media);
                  adapter.context.startActivity(animeIntent);
                  break;
               case "movie":
                  Intent movieIntent = new Intent(adapter.context, MovieDetailsActivity.class);
                  movieIntent.putExtra("movie", media);
                  adapter.context.startActivity(movieIntent);
                  break;
               case "serie":
                  Intent serieIntent = new Intent(adapter.context, SerieDetailsActivity.class);
                  serieIntent.putExtra("movie", media);
                  adapter.context.startActivity(serieIntent);
                  break;
               default:
                  break;
            }
      }
   }
}
