/*
 * a() fetches an ro.g_2 from the stored y0_2 and puts it in a new t_2 with b and e zeroed. If the
 * shared utility.a_2's flag b is set, it hands that utility an s_2 wrapping the instance;
 * otherwise it logs an error.
 */
package com.vungle.warren;

import android.util.Log;

public final class b1_2 extends y0_2.c_2 {

    public final y0_2 a;

    public b1_2(y0_2 locator) {
        this.a = locator;
    }

    @Override
    public final Object a() {
        ro.g_2 service = this.a.c(ro.g_2.class);
        t_2 instance = new t_2();
        instance.b = 0L;
        instance.a = service;
        com.vungle.warren.utility.a_2 lifecycle = com.vungle.warren.utility.a_2.l;
        // The instance is returned in both branches.
        if (lifecycle.b) {
            lifecycle.a(new s_2(instance));
        } else {
            Log.e(t_2.class.getSimpleName(), "No lifecycle listener set");
            VungleLogger.c(t_2.class.getSimpleName().concat("#deliverError"), "No lifecycle listener set");
        }
        instance.e = 0;
        return instance;
    }
}
