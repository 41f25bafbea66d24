package app.player.callbacks;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks drop their arguments, so these events are ignored.
 */
public final class VungleEmptyListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {

}

    @Override
    public final void c(String str) {

}
}
