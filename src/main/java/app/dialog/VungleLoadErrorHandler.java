package app.dialog;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback with no-op methods, passed when the next rewarded ad is loaded.
 */
public final class VungleLoadErrorHandler implements b0_2 {

    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
