package controller;

import android.view.animation.Animation;

/**
 * Ends the controls' fade-out: the faded view keeps its final (transparent) look once the
 * animation is over.
 */
public final class FadeOutListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        animation.setFillAfter(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
