// Stand-in for Google Cast (play-services-cast-framework): a session with a (stand-in) receiver.
package com.google.android.gms.cast.framework;

public class Session {
    private final String sessionId;
    private boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
