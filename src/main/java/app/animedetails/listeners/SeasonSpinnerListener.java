/*
 * Reloads the episode list when a season is picked in the spinner. The chosen season's id goes
 * into the view model's selectedSeason, and a new EpisodeAdapter is built for that season from the
 * media and the activity's settings. The paged episodes derived from selectedSeason are observed,
 * and the adapter is placed in the recycler before the content is revealed.
 */
package app.animedetails.listeners;

import android.view.View;
import android.widget.AdapterView;

import seasons.MediaSeason;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.viewmodels.AnimeViewModel;
import app.paging2.AnimePagerFactory;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public SeasonSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // Spinner items must be MediaSeason objects, or the cast fails.
        MediaSeason item = (MediaSeason) parent.getItemAtPosition(position);

        String seasonId = String.valueOf(item.getId());
        String title = item.getTitle();
        String cover = item.getCover();

        // Setting the season first means the switchMap observed below already has the chosen id to
        // map when it becomes active.
        activity.animeViewModel.selectedSeason.setValue(seasonId);

        // Each selection builds a new adapter and replaces the activity's adapterItems.
        activity.adapterItems = new EpisodeAdapter(
                media.getId(),
                cover,
                seasonId,
                title,
                activity.preferences,
                activity.adConfig,
                activity.appSettings,
                activity.historyRepository,
                media.getName(),
                media.getPosterPath(),
                activity.adConfig,
                activity,
                media.getBackdropPath(),
                media,
                activity.getServerNames(),
                media.getExternalId(),
                activity.adConfig
        );

        AnimeViewModel viewModel = activity.animeViewModel;
        // Each selection creates another switchMap LiveData with its own observer on the
        // activity's lifecycle; earlier ones are not removed here.
        androidx.lifecycle.Transformations.switchMap(viewModel.selectedSeason, new AnimePagerFactory(viewModel))
                .observe(activity,
                        new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 3));


        activity.binding.episodesRecyclerView.setAdapter(activity.adapterItems);
        activity.historyReady = true;
        activity.revealContent();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do
    }
}
