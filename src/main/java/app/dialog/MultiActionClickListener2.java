/*
 * Opens the first resolved link in a player and then hides the dialog, with `kind` choosing how
 * host and extra are cast. Kind 0 opens a movie stream for a Media. Kind 1 opens an episode stream
 * using the first item of a CommentsResponse. Any other kind uses the first episode of a Media's
 * first season and takes context and settings from a FeaturedAdapter holder handler.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter;
import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import quality.QualityOption;
import responses.CommentsResponse;
import seasons.MediaSeason;

public final class MultiActionClickListener2 implements View.OnClickListener {
  public final int kind;
  public final VideoUrlResolver.ResolverCallback host;
  public final Dialog dialog;
  public final Object extra;
  public final ArrayList links;
  public MultiActionClickListener2(VideoUrlResolver.ResolverCallback host, ArrayList links, Object extra, Dialog dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.links = links;
    this.extra = extra;
    this.dialog = dialog;
  }
  @Override
  public final void onClick(View view) {
    // The default label sits between case 1 and case 0, but a switch matches by value, so 0 still
    // reaches its own case and only other values use default.
    switch (kind) {
      case 1:
           AppUtils.openEpisodeStream(((QualityPicker)host).owner.owner.resolver.context, ((QualityOption) links.get(0)).url, (MediaItem2) ((CommentsResponse) extra).getItems().get(0), ((QualityPicker) this.host).owner.owner.resolver.settings);
           break;
        default:
           AppUtils.openEpisodeStream(((FeaturedAdapter.ItemHolder.QualityHolderHandler)host).owner.resolver.activity, ((QualityOption) links.get(0)).url, (MediaItem2) ((MediaSeason) ((Media) extra).getSeasons().get(0)).getEpisodes().get(0), ((FeaturedAdapter.ItemHolder.QualityHolderHandler) this.host).owner.resolver.settings);
           break;
        case 0:
           AppUtils.openMovieStream(((QualityCallback2)this.host).owner.owner.resolver.context, ((QualityOption) this.links.get(0)).url, (Media)this.extra);
           break;
    }
    this.dialog.hide();
  }
}
