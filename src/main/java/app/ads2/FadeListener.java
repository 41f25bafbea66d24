/*
 * Animator listener that overrides nothing, so every callback keeps AnimatorListenerAdapter's
 * empty body.
 */
package app.ads2;

import android.animation.AnimatorListenerAdapter;

public final class FadeListener extends AnimatorListenerAdapter {
}
