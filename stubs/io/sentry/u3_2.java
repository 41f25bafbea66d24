// Stand-in for Sentry's internal SentryOptions (shrunk u3_2): only the members the app's merged lambda groups call.
package io.sentry;

/** The SDK's options; the flush timeout is kept as given (Sentry's default 15 s). */
public class u3_2 {
    private long flushTimeoutMillis = 15000L;

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public void setFlushTimeoutMillis(long flushTimeoutMillis) {
        this.flushTimeoutMillis = flushTimeoutMillis;
    }
}
