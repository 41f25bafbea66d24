// Stand-in for a Vungle SDK service (shrunk name): b() gives the value it holds.
package com.vungle.warren.utility;

public final class k_2 {
    public Object value;

    public Object b() {
        return this.value;
    }
}
