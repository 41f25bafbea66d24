// Stand-in for InMobi's geolocation prompt helper (an ad SDK, not served): the answer of its
// permission dialog is handed to the WebView's GeolocationPermissions.Callback.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class cb_2$h {

    private cb_2$h() {
    }

    /** The positive button allows the origin (not remembered); any other answer refuses it. */
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
        dialog.dismiss();
    }
}
