package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so a load success or failure causes nothing here.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void c(String id) {

    }

    @Override
    public final void a(VungleException exception, String id) {

    }
}
