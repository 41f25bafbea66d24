package app.dialog;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback whose methods do nothing, so load results are ignored.
 */
public final class VungleLoadErrorListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
