/*
 * Starts a download of the quality option picked from a list, for either of two screens. The type
 * value given at construction decides how the untyped holder and media are read: zero means a
 * featured media item, any other value a latest episode. Both branches take the URL of the
 * QualityOption at index and dismiss the dialog afterwards.
 */
package app.episode.actions;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

public final class SourceItemClickListener implements View.OnClickListener
{

    public final VideoUrlResolver.ResolverCallback holder;
    /**
     * Holds QualityOption entries, and index must be within its size.
     */
    public final ArrayList items;
    public final int index;
    public final Parcelable media;
    public final Dialog dialog;
    public final int type;

    public SourceItemClickListener(
            VideoUrlResolver.ResolverCallback holder,
            ArrayList items,
            int index,
            Parcelable media,
            Dialog dialog,
            int type
    )
    {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.index= index;
        this.media = media;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v)
    {

        switch (this.type)
        {
            // The holder must be a FeaturedHolder.SourceAction and the media a Media, whose first
            // season's first episode is downloaded.
            case 0:
                FeaturedHolder.SourceAction sourceActionButtonHolder = (FeaturedHolder.SourceAction) holder;
                FeaturedAdapter adapter = sourceActionButtonHolder.featuredHolder.adapter;
                AppUtils.startResolvedEpisodeDownload(adapter.context, ((QualityOption) this.items.get(index)).url, ((Media) this.media).getSeasons().get(0).getEpisodes().get(0));
                this.dialog.dismiss();


                break;

            // Here the holder must be a LatestEpisodeResolverCallback and the media a
            // LatestEpisodes; a mismatch throws ClassCastException.
            default:
                RewardedAdHandler viewHolder = ((LatestEpisodeResolverCallback) holder).holder;
                EpisodeListAdapter episodeListAdapter = viewHolder.adapter;
                AppUtils.startLatestEpisodeDownload(episodeListAdapter.context, ((QualityOption) this.items.get(index)).url, (LatestEpisodes) this.media);
                this.dialog.dismiss();

                break;
        }



    }
}
