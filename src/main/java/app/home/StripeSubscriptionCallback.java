/*
 * Reacts to a finished cancellation of a Stripe subscription. It shows a confirmation message,
 * opens the splash screen and finishes the current activity; completion and errors are ignored.
 */
package app.home;

import android.content.Intent;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ads2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class StripeSubscriptionCallback implements Observer {
    public final HomeFragment2 fragment;

    public StripeSubscriptionCallback(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object result) {
        // The cast throws ClassCastException for anything but a UserAuthInfo; nothing else reads
        // the value.
        UserAuthInfo info = (UserAuthInfo) result;
        HomeFragment2 fragment = this.fragment;
        AppUtils.showMessage(fragment.requireActivity(), "¡Tu suscripción ha finalizado!");
        Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
        fragment.startActivity(intent);
        // The activity is finished only after the splash activity starts, so back navigation does
        // not return here.
        fragment.requireActivity().finish();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable error) {}
}
