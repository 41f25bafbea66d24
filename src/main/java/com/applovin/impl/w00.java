package com.applovin.impl;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

import app.ads2.FileDownloadTask2;
import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleDownloadObserver;
import app.media.model.SubtitleSource;

/** The zipped subtitle of the media's list that matched the chosen language: the downloaded subs.zip is unpacked as 1.srt for the player. */
public final class w00 implements FileDownloadTask2.DownloadCallback {
    public final SubtitleDownloadObserver owner;
    public final SubtitleSource subtitle;

    public w00(SubtitleDownloadObserver owner, SubtitleSource subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer player = owner.player;
        LocalSubtitle.unzip(player, file);
    }
}
