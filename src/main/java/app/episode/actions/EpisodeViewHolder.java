package app.episode.actions;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A latest-episode cell that keeps an AdMob rewarded ad loaded for the next locked episode
 * (RewardedAdLoader stores it in the adapter's ad; the interstitial callbacks ask for the next).
 */
public class EpisodeViewHolder extends EpisodeListAdapter.EpisodeViewHolder {

    public EpisodeViewHolder(EpisodeListAdapter adapter, @NonNull View itemView) {
        super(adapter, itemView);
    }

    /** Loads the next rewarded ad with the unit id of the settings. */
    public void loadRewardedAd() {
        RewardedAd.load(adapter.context, adapter.settingsManager.getSettings().getRewardedUnitId(),
                new AdRequest.Builder().build(), new RewardedAdLoader(this));
    }
}
