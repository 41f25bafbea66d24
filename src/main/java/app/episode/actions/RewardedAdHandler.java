package app.episode.actions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obdaza.data.model.episode.LatestEpisodes;

/**
 * An episode's play behind a rewarded ad, as the latest-episodes row (EpisodeListAdapter) runs it:
 * it keeps the row's AdMob rewarded ad loaded (EpisodeRewardedAdLoader stores it).
 */
public class RewardedAdHandler extends EpisodeAdapter.RewardedAdHandler {
    public final EpisodeListAdapter adapter;

    public RewardedAdHandler(EpisodeListAdapter adapter, LatestEpisodes episode) {
        super(adapter, episode);
        this.adapter = adapter;
    }

    /** Loads the next rewarded ad with the unit id of the settings. */
    public void loadRewardedAd() {
        RewardedAd.load(adapter.context, adapter.settingsManager.getSettings().getRewardedUnitId(),
                new AdRequest.Builder().build(), new EpisodeRewardedAdLoader(this));
    }
}
