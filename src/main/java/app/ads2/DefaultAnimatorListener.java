/*
 * Animator listener that overrides nothing, so every callback stays empty.
 */
package app.ads2;

import android.animation.AnimatorListenerAdapter;

public final class DefaultAnimatorListener extends AnimatorListenerAdapter {
    public DefaultAnimatorListener() {
        super();
    }
}
