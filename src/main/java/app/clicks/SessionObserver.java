/*
 * Observes a session check started from the settings screen. A successful value opens the device
 * management screen, whatever its content. An error is treated as an expired token: a message is
 * shown, the base activity starts and the settings activity finishes, so pressing back does not
 * return to it.
 */
package app.clicks;

import android.content.Intent;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.devices.UserDevicesManagement;
import com.obdaza.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

public final class SessionObserver implements io.reactivex.rxjava3.core.Observer {
  public final SettingsActivity activity;

  public SessionObserver(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {}
  @Override public void onNext(Object payload) {
    UserAuthInfo authInfo = (UserAuthInfo) payload;
    this.activity.startActivity(new Intent(this.activity, UserDevicesManagement.class));
  }
  @Override public void onComplete() {}
  @Override public void onError(@NotNull Throwable t) {
    Toast.makeText(this.activity, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
    this.activity.startActivity(new Intent(this.activity, BaseActivity.class));
    this.activity.finish();
  }
}
