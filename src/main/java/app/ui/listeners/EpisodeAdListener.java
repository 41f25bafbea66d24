/*
 * IronSource LevelPlay rewarded-video listener for the episode details screen that starts the
 * stored episode when the ad closes. Every other callback is empty, including onAdRewarded and
 * onAdShowFailed. So the episode starts on close whether or not a reward was granted, and a failed
 * show starts nothing here.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

    public final class EpisodeAdListener implements LevelPlayRewardedVideoListener {

        public final EpisodeDetailsActivity activity;
        public final LatestEpisodes episodes;
        public EpisodeAdListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
            this.activity = activity;

            this.episodes = episodes;
        }

        @Override
        public void onAdOpened(AdInfo info) {

        }

        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo info) {

        }

        @Override
        public void onAdClicked(Placement placement, AdInfo info) {

        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo info) {

        }

        @Override
        public void onAdClosed(AdInfo info) {
            // The activity receives the same LatestEpisodes object given at construction.
            activity.startEpisode(episodes);
        }
        @Override
        public void onAdAvailable(AdInfo info) {

        }

        @Override
        public void onAdUnavailable() {

        }
    }
