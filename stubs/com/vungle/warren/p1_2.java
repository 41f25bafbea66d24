// Stand-in for Vungle SDK's session tracker (an ad service, not here): keeps the session events
// it is handed instead of sending them to Vungle.
package com.vungle.warren;

import com.vungle.warren.model.s_2;

import java.util.ArrayList;
import java.util.List;

public final class p1_2 {
    private static final p1_2 instance = new p1_2();
    public final List<s_2> events = new ArrayList<>();

    public static p1_2 b() {
        return instance;
    }

    public synchronized void a(s_2 sessionData) {
        this.events.add(sessionData);
    }
}
