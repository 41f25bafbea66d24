package com.applovin.impl;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import com.google.android.gms.ads.nativead.NativeAd;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Predicate;

import app.download.ui.DownloadFilterState;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

/** Lambda group by kind. 5: the player writes its movie's watch-history row (off the main thread). */
public final class g00 implements Action, Predicate, NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public g00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().insertHistory(player.getWatchHistory());
                break;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    /** Kind 9: the anime details screen's AdMob native ad has loaded; it replaces the one held before. */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        com.obdaza.ui.animes.AnimeDetailsActivity activity = (com.obdaza.ui.animes.AnimeDetailsActivity) target;
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
    }

    /** Kind 10: whether a downloads list item matches the list's search text. */
    @Override
    public boolean test(Object item) {
        return ((DownloadFilterState) target).test((DownloadItem) item);
    }
}
