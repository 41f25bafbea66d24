package com.applovin.impl.adview;

import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleFetchListener;
import app.media.model.SubtitleSource;

/**
 * The shrinker's merged runnables of this name; the app posts only kind 5: an unzipped subtitle in the default language is loaded from its link.
 */
public final class t_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public t_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                SubtitleFetchListener host = (SubtitleFetchListener) owner;
                LocalSubtitle.load(host.player, ((SubtitleSource) data).getLanguage(), ((SubtitleSource) data).getLink());
                break;
            }
            default:
                break;
        }
    }
}
