package com.google.firebase.remoteconfig.internal;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

import app.ads2.FileDownloadTask2;
import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.AutoSubtitleCallback;


/** The first subtitle the automatic search found in the default language: the downloaded subs.zip is unpacked as 1.srt for the player. */
public final class f_2 implements FileDownloadTask2.DownloadCallback {
    public final AutoSubtitleCallback owner;
    public final java.util.ArrayList subtitle;

    public f_2(AutoSubtitleCallback owner, java.util.ArrayList subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer player = owner.player;
        LocalSubtitle.unzip(player, file);
    }
}
