// Stand-in for Sentry's internal hub interface (shrunk f0_2): only the members the app's merged lambda groups call.
package io.sentry;

/** A hub; E(timeout) flushes what it holds (nothing is sent here). */
public interface f0_2 {
    void E(long timeoutMillis);
}
