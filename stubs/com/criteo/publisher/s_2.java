// Stand-in for the Criteo publisher SDK (ads, not served): a bid token holder. Nothing serves Criteo
// ads here; O1 gives the token it holds (null: no bid). a_2 is its deferred-value callback.
package com.criteo.publisher;

public class s_2 {
    public Object token;

    public static Object O1(s_2 holder) {
        return holder.token;
    }

    /** The other deferred-value getters of the app's merged groups: each gives the token held. */
    public static Object c(s_2 holder) {
        return holder.token;
    }

    public static Object q1(s_2 holder) {
        return holder.token;
    }

    public static Object w1(s_2 holder) {
        return holder.token;
    }

    public static Object C1(s_2 holder) {
        return holder.token;
    }

    public static Object T1(s_2 holder) {
        return holder.token;
    }

    public static Object h(s_2 holder) {
        return holder.token;
    }

    public static Object g(s_2 holder) {
        return holder.token;
    }

    /** The getter without a holder: no bid. */
    public static Object n1() {
        return null;
    }

    public interface a_2 {
        Object a_6();
    }
}
