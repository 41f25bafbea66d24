// Stand-in for Vungle SDK's service locator (an ad SDK, not here): c(type) gives the one instance
// of a type, made on first use by the factory the SDK registered for it in b; a is the context.
package com.vungle.warren;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class y0_2 {
    public final Context a;
    public final Map<Class<?>, c_2> b = new HashMap<>();
    private final Map<Class<?>, Object> made = new HashMap<>();

    public y0_2(Context context) {
        this.a = context;
    }

    public synchronized <T> T c(Class<T> type) {
        Object service = this.made.get(type);
        if (service == null) {
            c_2 factory = this.b.get(type);
            if (factory == null) {
                throw new IllegalArgumentException("Unknown class " + type.getName());
            }
            service = factory.a();
            this.made.put(type, service);
        }
        return type.cast(service);
    }

    /** Makes one service. */
    public abstract static class c_2 {
        public abstract Object a();
    }
}
