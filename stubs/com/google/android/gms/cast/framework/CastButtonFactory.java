// Stand-in for Google Cast (play-services-cast-framework): sets up the cast button. The button
// shows only while a device is available, which never happens here unless a test connects one.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        final CastContext castContext = CastContext.getSharedInstance(context);
        final MediaRouteButton button = mediaRouteButton;
        showFor(button, castContext.getCastState());
        castContext.addCastStateListener(newState -> showFor(button, newState));
    }

    private static void showFor(MediaRouteButton button, int castState) {
        button.setVisibility(castState == CastState.NO_DEVICES_AVAILABLE ? View.GONE : View.VISIBLE);
    }
}
