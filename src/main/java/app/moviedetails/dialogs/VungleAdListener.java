package app.moviedetails.dialogs;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so errors and ids passed in are dropped.
 */
public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
