package app.ui.dialogs;

import android.content.Intent;
import android.content.SharedPreferences;

import data.account.AuthResponse;
import auth.ErrorResponse;

import com.google.gson.Gson;
import com.obdaza.ui.register.RegisterActivity;
import com.obdaza.ui.register.RegistrationSucess;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Objects;

import app.ads2.DialogHelper;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import prefs.ContentManager;

import retrofit2.HttpException;
import retrofit2.Response;
import android.view.View;

/**
 * Receives the result of the register request. a and onComplete do nothing.
 */
public final class RegisterSubscriber implements Observer {
    public final RegisterActivity activity;

    public RegisterSubscriber(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        RegisterActivity registerActivity = this.activity;
        ContentManager contentManager = registerActivity.viewModel;
        String accessToken = authResponse.getAccessToken();
        SharedPreferences.Editor editor = contentManager.editor;
        // Each token is committed synchronously right away.
        editor.putString("ACCESS_TOKEN", accessToken).commit();
        editor.putString("REFRESH_TOKEN", authResponse.getRefreshToken()).commit();
        editor.apply();
        // finish() removes the register screen, so back does not return to it after a successful
        // sign-up.
        registerActivity.startActivity(new Intent(registerActivity, RegistrationSucess.class));
        registerActivity.finish();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        RegisterActivity registerActivity = this.activity;
        // The submit button comes back and the progress bar goes before the error is read, so the
        // form can be used again.
        registerActivity.binding.submitButton.setVisibility(View.VISIBLE);
        registerActivity.binding.progressBar.setVisibility(View.GONE);
        // An error other than an HttpException has no response to read and gets the error dialog.
        if (!(th instanceof HttpException)) {
            DialogHelper.showErrorLoginDialog(registerActivity);
            return;
        }
        Response<?> response = ((HttpException) th).response();
        Objects.requireNonNull(response);
        ResponseBody responseBody = response.errorBody();
        try {
            Objects.requireNonNull(responseBody);
            new Gson().fromJson(responseBody.string(), ErrorResponse.class).getClass();
        } catch (IOException unused) {
            // An error body that cannot be read falls back to the login error dialog.
            DialogHelper.showErrorLoginDialog(registerActivity);
            return;
        }
        // A refusal the server explained (e.g. the e-mail is taken) gets the same error dialog.
        DialogHelper.showErrorLoginDialog(registerActivity);
    }
}
