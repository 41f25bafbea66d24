package com.obdaza.host;

import standin.StandInServer;

/**
 * One stand-in server for the whole test run, on the port of the address surefire gives the app
 * (obdaza.base_url in pom.xml): the app reads it once, when EasyPlexApp starts.
 */
public final class Backend {
    private static StandInServer server;

    public static synchronized StandInServer get() throws Exception {
        if (server == null) {
            server = StandInServer.start(java.net.URI.create(System.getProperty("obdaza.base_url")).getPort());
        }
        return server;
    }
}
