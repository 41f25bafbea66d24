package com.applovin.impl;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.episode.actions.EpisodeDetailsHolder;
import app.episode.actions.StreamLinkCallback;

/**
 * Merged click lambdas of the latest episode's player sheet; kind 2 is its cast option: the
 * episode's link goes to the connected cast session and the sheet closes.
 */
public final class z20 implements View.OnClickListener {
    public final StreamLinkCallback parent;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public z20(StreamLinkCallback parent, LatestEpisodes episode, Dialog dialog, int kind) {
        this.parent = parent;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeDetailsHolder.startCastSession(parent.holder, episode, episode.getLink());
        dialog.hide();
    }
}
