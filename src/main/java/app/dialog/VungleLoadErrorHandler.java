/*
 * Vungle load callback whose error and success methods are both empty, so load outcomes are
 * neither reported nor acted on.
 */
package app.dialog;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadErrorHandler implements LoadAdCallback {

    @Override
    public final void onError(String id, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String id) {
    }
}
