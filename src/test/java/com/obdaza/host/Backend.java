package com.obdaza.host;

import standin.StandInServer;

/**
 * One stand-in server for the whole test run, on the port of the address surefire gives the app
 * (obdaza.base_url in pom.xml): the app reads it once, when EasyPlexApp starts. A test with native
 * graphics runs in another Robolectric sandbox, with its own copy of this class; the copy that
 * starts a server stops the other copy's first (through a JVM-wide stop hook), and a copy whose
 * server was stopped starts it again.
 */
public final class Backend {
    private static final String STOP_HOOK = "obdaza.backend.stop";
    private static StandInServer server;
    private static Runnable stop;

    public static synchronized StandInServer get() throws Exception {
        if (server == null || System.getProperties().get(STOP_HOOK) != stop) {
            Object other = System.getProperties().get(STOP_HOOK);
            if (other instanceof Runnable) ((Runnable) other).run();
            StandInServer started = StandInServer.start(java.net.URI.create(System.getProperty("obdaza.base_url")).getPort());
            stop = () -> {
                try {
                    started.shutdown();
                } catch (java.io.IOException ignored) {
                }
            };
            System.getProperties().put(STOP_HOOK, stop);
            server = started;
        }
        return server;
    }
}
