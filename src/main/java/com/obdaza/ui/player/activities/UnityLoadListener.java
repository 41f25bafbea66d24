package com.obdaza.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.PlayerViewModel2;
import responses.CommentsResponse;

/**
 * The Unity ad that unlocks an episode in the player: once loaded it is shown, and when it is over
 * the episode plays (a series episode, or an anime one). A failed load or show plays nothing.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodeList;
    public final int position;

    public UnityLoadListener(EasyPlexMainPlayer player, CommentsResponse episodeList, int position) {
        this.player = player;
        this.episodeList = episodeList;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if ("1".equals(((PlayerViewModel2) player.getPlayerUi()).getMediaType())) {
            player.playSerieEpisode(episodeList, position);
        } else {
            player.playAnimeEpisode(episodeList, position);
        }
    }
}
