/*
 * Drives the coin counter on a rewards screen: on each animation frame it formats the animator's
 * current integer value and writes it into the screen's coins text.
 */
package ads;

import android.animation.ValueAnimator;

import com.obdaza.ui.monedas.RewardsActivitySimple;

public final class CoinAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final RewardsActivitySimple activity;

  public CoinAnimationListener(RewardsActivitySimple activity) {
    this.activity = activity;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int currentValue = (int) animation.getAnimatedValue();
    activity.binding.coinsText.setText(RewardsActivitySimple.formatNumber(currentValue));
  }
}
