// Stand-in for Vungle SDK's app lifecycle tracker (an ad SDK, not here): l is the one tracker,
// b whether it follows the app (the SDK's init starts it; nothing does here), a(l) adds a listener.
package com.vungle.warren.utility;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final a_2 l = new a_2();
    public boolean b;
    public final List<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        this.listeners.add(listener);
    }
}
