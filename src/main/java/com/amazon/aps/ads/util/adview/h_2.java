package com.amazon.aps.ads.util.adview;

import com.google.gson.JsonObject;
import com.vungle.warren.model.s_2;
import com.vungle.warren.p1_2;

/** The session-event helper. */
public final class h_2 {

    /** Stamps a session event's payload with the time under the given key and hands it to the tracker. */
    public static void h(JsonObject json, String timestampKey, p1_2 tracker, s_2 sessionData) {
        json.addProperty(timestampKey, System.currentTimeMillis());
        tracker.a(sessionData);
    }
}
