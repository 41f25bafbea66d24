/*
 * Receives refreshed user info from an RxJava stream and updates a rewards screen: it stores the
 * user, animates the coin counter from its displayed value to the new count, and refreshes the
 * rewards dialog's coin figure if that dialog is showing. Stream errors and failures while
 * updating both reach the screen's showError.
 */
package ads;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.monedas.RewardsActivitySimple;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CoinsUpdateCallback implements Observer<UserAuthInfo> {
  public final RewardsActivitySimple activity;
  public final boolean showDialog;

  public CoinsUpdateCallback(RewardsActivitySimple activity) {
    this.activity = activity;
    this.showDialog = true;
  }

  @Override
  public final void onSubscribe(@NotNull Disposable d) {
  }

  @Override
  public final void onNext(UserAuthInfo user) {
    try {
      activity.currentUser = user;
      int newCoins = user.getCoins();
      int oldCoins = 0;
      try {
        // The old value is read back from the on-screen text with commas removed, so "1,250"
        // becomes 1250; text that cannot be parsed leaves it at 0, and the animation then starts
        // from zero.
        oldCoins = Integer.parseInt(activity.binding.coinsText.getText().toString().replace(",", ""));
      } catch(Exception e) {
      }
      activity.animateCoins(oldCoins, newCoins);
      if(showDialog && activity.rewardsDialog != null && activity.rewardsDialog.dialog != null && activity.rewardsDialog.dialog.isShowing()) {
        activity.updateDialogCoins();
      }
    } catch(Exception ex) {
      String msg = "Error actualizando monedas: " + ex.getMessage();
      activity.showError(msg);
    }
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(@NotNull Throwable throwable) {
    String msg = "Error obteniendo monedas actualizadas: " + throwable.getMessage();
    activity.showError(msg);
  }
}
