/*
 * Decides what tapping an episode does. An episode with no videos shows the no-stream dialog.
 * Otherwise the same gate runs for "anime" and for every other type, differing only in
 * playAnimeEpisode versus playSerieEpisode with the position. In each gate the first match wins:
 * premium with iv_2.b 1 plays; watch-ads on, not premium, iv_2.b 0 shows a rewarded ad tagged with
 * the type; watch-ads off and free plays; iv_2.b 1 and free plays; anything else opens the premium
 * dialog.
 */
package app.episode.actions;

import android.view.View;

import app.ads2.DialogHelper;
import com.applovin.impl.iv_2;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes, int i) {
        this.owner = episodeViewHolder;
        this.episode = latestEpisodes;
        this.position = i;
    }

    public final void onClick(View view) {
        // getClass() only throws NullPointerException if the holder is null.
        this.owner.getClass();
        // getVideos() must not be null. An empty list stops here before the type or premium flag
        // is read.
        if (this.episode.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.owner.adapter.context);
        } else if (this.episode.getType().equals("anime")) {
            // getPremium() is a boxed Integer, and intValue throws NullPointerException if it is
            // null.
            if (this.episode.getPremium().intValue() == 1 && iv_2.b(this.owner.adapter.userPrefs) == 1) {
                this.owner.adapter.authManager.getUserInfo();
                this.owner.playAnimeEpisode(this.episode);
            } else if (this.owner.adapter.settingsRepository.getSettings().getWatchAdsToUnlock() == 1 && this.episode.getPremium().intValue() != 1 && iv_2.b(this.owner.adapter.userPrefs) == 0) {
                // Example: a free episode with watch-ads set to 1 and iv_2.b returning 0 lands
                // here.
                this.owner.showRewardedAd(this.position, this.episode, "anime");
            } else if (this.owner.adapter.settingsRepository.getSettings().getWatchAdsToUnlock() == 0 && this.episode.getPremium().intValue() == 0) {
                this.owner.playAnimeEpisode(this.episode);
            } else if (iv_2.b(this.owner.adapter.userPrefs) == 1 && this.episode.getPremium().intValue() == 0) {
                this.owner.playAnimeEpisode(this.episode);
            } else {
                DialogHelper.showPremiumDialog(this.owner.adapter.context);
            }
        } else if (this.episode.getPremium().intValue() == 1 && iv_2.b(this.owner.adapter.userPrefs) == 1) {
            this.owner.adapter.authManager.getUserInfo();
            this.owner.playSerieEpisode(this.episode, this.position);
        } else if (this.owner.adapter.settingsRepository.getSettings().getWatchAdsToUnlock() == 1 && this.episode.getPremium().intValue() != 1 && iv_2.b(this.owner.adapter.userPrefs) == 0) {
            this.owner.showRewardedAd(this.position, this.episode, "serie");
        } else if (this.owner.adapter.settingsRepository.getSettings().getWatchAdsToUnlock() == 0 && this.episode.getPremium().intValue() == 0) {
            this.owner.playSerieEpisode(this.episode, this.position);
        } else if (iv_2.b(this.owner.adapter.userPrefs) == 1 && this.episode.getPremium().intValue() == 0) {
            this.owner.playSerieEpisode(this.episode, this.position);
        } else {
            DialogHelper.showPremiumDialog(this.owner.adapter.context);
        }
    }
}
