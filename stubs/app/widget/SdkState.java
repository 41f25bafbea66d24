// Stand-in for AdColony's SDK state (an ad service, not here): the SDK is never configured, so
// the zone API logs that it is unavailable and gives its fallback.
package app.widget;

public final class SdkState {
    private static final Controller controller = new Controller();

    public static boolean isConfigured() {
        return false;
    }

    public static Controller getController() {
        return controller;
    }

    /** The SDK's run state. */
    public static final class Controller {
        public boolean disabled;
        public boolean stopped;
    }
}
