/*
 * Holds an Omid AdSession with flags for deferred tracking and whether the session has started;
 * TIMEOUT_MS is one second in milliseconds, 1000.
 */
package app.ads3;

import com.iab.omid.library.vungle.adsession.AdSession;

import java.util.concurrent.TimeUnit;

public final class OmidSession
implements OmidTracker {
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1);
    public AdSession adSession;
    public final boolean isDeferred;
    public boolean sessionStarted;

    public OmidSession(boolean deferred) {
        this.isDeferred = deferred;
    }

    public static final class Factory {}
}
