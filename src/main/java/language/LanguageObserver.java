package language;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.ui.login.LoginActivity;

/**
 * LoginActivity's language step. When the language data has arrived and a language was already
 * chosen (locale not null), the picker gives way: a stored token loads the user, otherwise the
 * login form is shown. Without a chosen language the picker stays.
 */
public final class LanguageObserver implements Observer<Object> {
    public final LoginActivity activity;
    public final String locale;

    public LanguageObserver(LoginActivity activity, String locale) {
        this.activity = activity;
        this.locale = locale;
    }

    @Override
    public void onChanged(Object data) {
        if (data == null || locale == null || activity.binding == null) {
            return;
        }
        activity.binding.languageLayout.setVisibility(View.GONE);
        if (activity.sessionManager.getToken().getAccessToken() != null) {
            activity.loadUserInfo();
        } else {
            activity.binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }
}
