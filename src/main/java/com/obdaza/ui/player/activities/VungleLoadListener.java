package com.obdaza.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.player.PlayerViewModel2;
import responses.CommentsResponse;

/**
 * The Vungle ad that unlocks an episode in the player: once loaded it is played, and when it ends
 * the episode plays (a series episode, or an anime one). A failed load or play plays nothing.
 */
public final class VungleLoadListener implements LoadAdCallback, PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodeList;
    public final int position;

    public VungleLoadListener(EasyPlexMainPlayer player, CommentsResponse episodeList, int position) {
        this.player = player;
        this.episodeList = episodeList;
        this.position = position;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
        if ("1".equals(((PlayerViewModel2) player.getPlayerUi()).getMediaType())) {
            player.playSerieEpisode(episodeList, position);
        } else {
            player.playAnimeEpisode(episodeList, position);
        }
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
