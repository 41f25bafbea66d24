package com.google.android.exoplayer2.analytics;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

import app.ads2.FileDownloadTask2;
import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleFetchListener;
import app.media.model.SubtitleSource;

/** The zipped subtitle of the episode in the default language: the downloaded subs.zip is unpacked as 1.srt for the player. */
public final class d0_2 implements FileDownloadTask2.DownloadCallback {
    public final SubtitleFetchListener owner;
    public final SubtitleSource subtitle;

    public d0_2(SubtitleFetchListener owner, SubtitleSource subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer player = owner.player;
        LocalSubtitle.unzip(player, file);
    }
}
