package com.applovin.impl.mediation;

import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleDownloadObserver;
import app.media.model.SubtitleSource;
import java.util.List;

/**
 * The shrinker's merged runnables of this name; the app runs only kind 2: once the first zipped subtitle of the list is downloaded and unpacked, the player loads it (1.srt, 1.vtt or 1.ass by its type).
 */
public final class g0_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public g0_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                SubtitleDownloadObserver host = (SubtitleDownloadObserver) owner;
                LocalSubtitle.load(host.player, (SubtitleSource) ((List) data).get(0));
                break;
            }
            default:
                break;
        }
    }
}
