/*
 * An RxJava observer handles an AuthResponse request such as account deletion: success shows the
 * response message in a toast and opens SplashActivity, and an error shows the throwable's message
 * in a toast.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obdaza.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import data.account.AuthResponse;

public final class SplashNavigationSubscriber implements io.reactivex.rxjava3.core.Observer {
   public final HomeFragment2 fragment;

   public SplashNavigationSubscriber(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
      Context context = this.fragment.requireContext();
      CharSequence message = error.getMessage();
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onNext(@NotNull Object value) {
      // Only the message of the response is used.
      AuthResponse response = (AuthResponse)value;
      Context context = this.fragment.requireContext();
      CharSequence text = response.getMessage();
      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
      Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
      // SplashActivity is started from the fragment's activity; the current activity is not
      // finished here.
      this.fragment.requireActivity().startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
