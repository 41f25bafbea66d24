// Stand-in for Google Cast (play-services-cast-framework): holds the current cast session and the
// listeners. No device is ever found here; a test connects a stand-in device with
// startSessionForTests (or resumeSessionForTests) and ends it with endCurrentSession.
package com.google.android.gms.cast.framework;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions come only from the two test methods, and no device discovery runs. Each test method
 * ends any current session, tells the listeners whose registered class matches the new session,
 * and moves the cast state from CONNECTING to CONNECTED.
 */
public class SessionManager {
    private static final class Registration {
        final SessionManagerListener<Session> listener;
        final Class<? extends Session> sessionClass;

        Registration(SessionManagerListener<Session> listener, Class<? extends Session> sessionClass) {
            this.listener = listener;
            this.sessionClass = sessionClass;
        }
    }

    private final CastContext castContext;
    private final List<Registration> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int nextSessionNumber = 1;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.add(new Registration((SessionManagerListener<Session>) listener, sessionClass));
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Registration registration = listeners.get(i);
            if (registration.listener == listener && registration.sessionClass == sessionClass) {
                listeners.remove(i);
            }
        }
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Ends the current session; listeners get onSessionEnding and onSessionEnded(session, 0). */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (Registration registration : matching(session)) {
            registration.listener.onSessionEnding(session);
        }
        session.setConnected(false);
        currentSession = null;
        for (Registration registration : matching(session)) {
            registration.listener.onSessionEnded(session, 0);
        }
        castContext.setCastState(CastState.NOT_CONNECTED);
    }

    /** For tests only: connects a stand-in device and starts a session with it. */
    @VisibleForTesting
    public CastSession startSessionForTests(String deviceName) {
        endCurrentSession(true);
        String sessionId = "stand-in-session-" + (nextSessionNumber++);
        CastSession session = new CastSession(sessionId, deviceName);
        castContext.setCastState(CastState.CONNECTING);
        for (Registration registration : matching(session)) {
            registration.listener.onSessionStarting(session);
        }
        session.setConnected(true);
        currentSession = session;
        for (Registration registration : matching(session)) {
            registration.listener.onSessionStarted(session, sessionId);
        }
        castContext.setCastState(CastState.CONNECTED);
        return session;
    }

    /** For tests only: the app comes back to a session that was running on a stand-in device. */
    @VisibleForTesting
    public CastSession resumeSessionForTests(String deviceName) {
        endCurrentSession(true);
        String sessionId = "stand-in-session-" + (nextSessionNumber++);
        CastSession session = new CastSession(sessionId, deviceName);
        castContext.setCastState(CastState.CONNECTING);
        for (Registration registration : matching(session)) {
            registration.listener.onSessionResuming(session, sessionId);
        }
        session.setConnected(true);
        currentSession = session;
        for (Registration registration : matching(session)) {
            registration.listener.onSessionResumed(session, false);
        }
        castContext.setCastState(CastState.CONNECTED);
        return session;
    }

    private List<Registration> matching(Session session) {
        List<Registration> result = new ArrayList<>();
        for (Registration registration : listeners) {
            if (registration.sessionClass.isInstance(session)) {
                result.add(registration);
            }
        }
        return result;
    }
}
