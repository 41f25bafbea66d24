package util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's height from its current height (the caller sets 0) to finalHeight, relaying it
 * out at every frame; at the end the view wraps its content again.
 */
public class ExpandAnimation extends Animation {
    public final View view;
    public final int finalHeight;

    public ExpandAnimation(View view, int finalHeight) {
        this.view = view;
        this.finalHeight = finalHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = interpolatedTime == 1f
                ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (finalHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
