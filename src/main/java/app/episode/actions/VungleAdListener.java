package app.episode.actions;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so results and errors are dropped.
 */
public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public void c(String s) {
        // intentionally empty
    }

    @Override
    public void a(VungleException e, String s) {
        // intentionally empty
    }
}
