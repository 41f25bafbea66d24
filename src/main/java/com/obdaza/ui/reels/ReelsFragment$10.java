package com.obdaza.ui.reels;

import java.util.Comparator;

/** Orders the ads of a later page: lowest id first. */
public final class ReelsFragment$10 implements Comparator<ReelsApiManager.ReelModel> {
    @Override
    public int compare(ReelsApiManager.ReelModel a, ReelsApiManager.ReelModel b) {
        return Integer.compare(a.id, b.id);
    }
}
