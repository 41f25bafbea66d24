package com.obdaza.ui.reels;

import java.util.Comparator;

/** Orders the ads placed at the top of the first page: lowest id first. */
public final class ReelsFragment$8 implements Comparator<ReelsApiManager.ReelModel> {
    @Override
    public int compare(ReelsApiManager.ReelModel a, ReelsApiManager.ReelModel b) {
        return Integer.compare(a.id, b.id);
    }
}
