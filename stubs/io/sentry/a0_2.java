// Stand-in for Sentry's internal no-op hub (shrunk a0_2): only the members the app's merged lambda groups call.
package io.sentry;

/** The shared no-op hub, a; flushing it does nothing. */
public final class a0_2 implements f0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }

    @Override
    public void E(long timeoutMillis) {
    }
}
