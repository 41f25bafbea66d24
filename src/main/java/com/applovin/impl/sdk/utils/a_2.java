package com.applovin.impl.sdk.utils;

import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleAutoDownloader;
import app.media.model.SubtitleFileInfo;
import java.util.List;

/**
 * The shrinker's merged runnables of this name; the app runs only kind 5: once the language search's subtitle is downloaded and unpacked, the player loads it (1.srt).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public a_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                SubtitleAutoDownloader host = (SubtitleAutoDownloader) owner;
                LocalSubtitle.load(host.player, ((SubtitleFileInfo) ((List) data).get(0)).getLanguageName());
                break;
            }
            default:
                break;
        }
    }
}
