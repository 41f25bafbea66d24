package app.episode.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The shown AdMob rewarded ad of a latest-episode cell is used up once it closes. */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeItemHolder holder;

    public AdmobContentCallback(EpisodeAdapter.EpisodeItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.admobRewardedAd = null;
    }
}
