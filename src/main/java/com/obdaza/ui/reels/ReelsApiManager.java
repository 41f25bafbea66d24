package com.obdaza.ui.reels;

/**
 * The reels feed's backend client. ReelModel is one item of the feed: a reel or an ad slot
 * (isAd) placed between them.
 */
public final class ReelsApiManager {

    public static final class ReelModel {
        public int id;
        public boolean isAd;
        public String title;
        public String author;
        /** The reel's own link, shared with others. */
        public String link;
        /** The page the reel's "more" button opens. */
        public String externalUrl;
    }
}
