/*
 * Handles the result of a redeem request for one activity and chosen option. Success hides the
 * spinner, confirms the exchange in a long toast and calls restartApp. Failure hides the spinner
 * and passes a status-specific message to showError. Subscription and completion events are
 * ignored.
 */
package com.obdaza.ui.monedas;

import android.view.View;
import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public final class RedeemObserver implements Observer<Object> {
    public final RewardsActivitySimple activity;
    public final RewardsActivitySimple.RewardOption option;

    public RedeemObserver(RewardsActivitySimple activity, RewardsActivitySimple.RewardOption rewardOption) {
        this.activity = activity;
        this.option = rewardOption;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        RewardsActivitySimple activity = this.activity;
        activity.binding.loadingSpinner.setVisibility(View.GONE);
        String string = "Error realizando el canje";
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            try {
                int i = httpException.code();
                // The error body is read before the status check, so if reading it throws, for
                // example on a null body, any status ends with 'Error del servidor'.
                String string2 = httpException.response().errorBody().string();
                // 400 appends the server's body text; 401 and 500 get fixed messages; other codes
                // keep the default 'Error realizando el canje'.
                if (i == 400) {
                    string = "Error: " + string2;
                } else if (i == 401) {
                    string = "Sesión expirada. Por favor, inicia sesión nuevamente";
                } else if (i == 500) {
                    string = "Error del servidor. Intenta más tarde";
                }
            } catch (Exception unused) {
                string = "Error del servidor";
            }
        }
        activity.showError(string);
    }

    @Override
    public final void onNext(Object obj) {
        RewardsActivitySimple.RewardOption option = this.option;
        RewardsActivitySimple activity = this.activity;
        try {
            activity.binding.loadingSpinner.setVisibility(View.GONE);
            // If anything here throws, restartApp included, the catch reports it through showError
            // instead.
            Toast.makeText(activity, "¡Premium activado! Has canjeado " + option.price + " CoinsHax por " + option.label, Toast.LENGTH_LONG).show();
            RewardsActivitySimple.restartApp(activity);
        } catch (Exception e) {
            String message = "Error procesando el canje: " + e.getMessage();
            int errorCode = RewardsActivitySimple.ERROR_CODE;
            activity.showError(message);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
