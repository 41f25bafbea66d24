package com.google.android.gms.internal.ads;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;

/** The "movie" extra of a details screen's intent, read with the typed call API 33 added. */
public final class e_2 {

    public static Media b(Intent intent) {
        return intent.getParcelableExtra("movie", Media.class);
    }
}
