/*
 * a() builds a po.d_2 from the locator's a field and from b() of the utility.k_2 it looks up.
 */
package com.vungle.warren;

public final class c1_2 extends y0_2.c_2 {

    public final y0_2 a;

    public c1_2(y0_2 locator) {
        this.a = locator;
    }

    @Override
    public final Object a() {
        y0_2 locator = this.a;
        return new po.d_2(locator.a, locator.c(com.vungle.warren.utility.k_2.class).b());
    }
}
