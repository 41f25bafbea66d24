/*
 * Observes an authentication request started from the settings screen. On success it cancels the
 * dialog, shows the server's message, opens SplashActivity and finishes settings. On an HTTP error
 * it shows the "message" field of the JSON error body as a toast. Other errors, and error bodies
 * that cannot be read, are only printed.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.ads2.AppUtils;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class UserAuthObserver implements io.reactivex.rxjava3.core.Observer {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public UserAuthObserver(SettingsActivity settingsActivity, Dialog dialog) {

        this.activity = settingsActivity;
        this.dialog = dialog;
    }
    /**
     * No disposable is kept, so the request cannot be cancelled from here.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
    @Override
    public final void onNext(@NotNull Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        this.dialog.cancel();
        String message = userAuthInfo.getMessage();
        SettingsActivity settingsActivity = this.activity;
        AppUtils.showMessage(settingsActivity, message);
        // Starting SplashActivity and finishing settings sends the user back through the start
        // screen.
        settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
        settingsActivity.finish();
    }
    @Override
    public final void onError(@NotNull Throwable th) {
        if (th instanceof HttpException) {
            try {
                // The error body can be read only once, so it is read a single time and parsed
                // from the string.
                String errorBody = ((HttpException) th).response().errorBody().string();
                // The body must be a JSON object with a string "message"; otherwise the
                // JSONException is caught and printed.
                JSONObject jsonObj = new JSONObject(errorBody);
                String message = jsonObj.getString("message");
                SettingsActivity settingsActivity = this.activity;
                Toast.makeText(settingsActivity, message, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            th.printStackTrace();
        }
    }
    @Override
    public final void onComplete() {
    }
}
