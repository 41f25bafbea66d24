package com.applovin.impl;

import episodes.EpisodeModel;
import episodes.MediaItem2;

/** The episode number of an episode, as the players' requests take it. */
public final class hv_2 {

    /**
     * Kind 5: the connection hook of the in-app update's download (BaseActivity's update button,
     * options.callback). The .apk comes in one plain connection, so the hook sets nothing more.
     */
    public final int kind;

    public hv_2(int kind) {
        this.kind = kind;
    }

    public static Integer d(MediaItem2 episode) {
        return episode.getEpisodeNumber();
    }

    public static Integer d(EpisodeModel episode) {
        return episode.getEpisodeNumber();
    }
}
