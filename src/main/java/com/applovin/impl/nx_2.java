package com.applovin.impl;

import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.MediaSourceCallback;
import app.media.model.SubtitleSource;

/**
 * The shrinker's merged runnables of this name; the app runs only kind 5: once a source's zipped subtitle is downloaded and unpacked, the player loads it (1.srt, 1.vtt or 1.ass by its type).
 */
public final class nx_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public nx_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                MediaSourceCallback host = (MediaSourceCallback) owner;
                LocalSubtitle.load(host.player, (SubtitleSource) data);
                break;
            }
            default:
                break;
        }
    }
}
