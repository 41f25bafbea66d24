package app.episode.actions;

/**
 * The ad networks' start-up state that the ad initialisation callbacks read.
 */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    /** status: 0 while the networks start, 1 once they are initialised. */
    public static final class State {
        public static int status;
    }
}
