/*
 * a() returns a new oo.c_2.a_2 instance on every call.
 */
package com.vungle.warren;

public final class a1_2 extends y0_2.c_2 {
    @Override
    public final Object a() {
        return new oo.c_2.a_2();
    }
}
