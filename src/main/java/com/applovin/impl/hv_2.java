package com.applovin.impl;

import episodes.EpisodeModel;
import episodes.MediaItem2;

/** The episode number of an episode, as the players' requests take it. */
public final class hv_2 {

    public static Integer d(MediaItem2 episode) {
        return episode.getEpisodeNumber();
    }

    public static Integer d(EpisodeModel episode) {
        return episode.getEpisodeNumber();
    }
}
