package com.obdaza.ui.reels;

import java.util.Comparator;

/** Puts the newest reels (highest id) first when a page brings new content. */
public final class ReelsFragment$9 implements Comparator<ReelsApiManager.ReelModel> {
    @Override
    public int compare(ReelsApiManager.ReelModel a, ReelsApiManager.ReelModel b) {
        return Integer.compare(b.id, a.id);
    }
}
