// Stand-in for the RenlaRix player's internal ExternalFullscreenControlBridge: only the members the app's merged lambda groups call.
package com.renlarix.videoplayer.controller;

import kotlin.jvm.functions.Function0;

public interface ExternalFullscreenControlBridge {
    void onFullscreenChangeStarted(boolean fullscreen, Function0 callback);
}
