package app.ui.listeners;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Ad callback that ignores both the error and the string event.
 */
public final class EmptyAdListener implements b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void a(VungleException vungleException, String str) {
    }

    @Override // com.vungle.warren.b0_2
    public final void c(String str) {
    }
}
