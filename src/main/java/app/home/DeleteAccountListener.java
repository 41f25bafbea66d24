/*
 * A dialog button confirms account deletion: admin accounts are refused with a toast, and any
 * other user triggers the delete request, whose response goes to SplashNavigationSubscriber.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.obdaza.data.model.auth.UserAuthInfo;

public final class DeleteAccountListener implements View.OnClickListener {
   public final HomeFragment2 fragment;
   public final UserAuthInfo user;
   public final Dialog dialog;

   public DeleteAccountListener(HomeFragment2 fragment, UserAuthInfo user, Dialog dialog) {
      this.fragment = fragment;
      this.user = user;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int count = HomeFragment2.adImpressionCount;
      HomeFragment2 fragment = this.fragment;
      CharSequence message;
      // The role comparison is exact and case-sensitive, and a null role would throw
      // NullPointerException.
      if (this.user.getRole().equals("admin")) {
         message = "You cannot delete your own admin account !";
         Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show();
      } else {
         // The request runs on the io scheduler and reports on the main thread; the dialog is
         // dismissed right after subscribing, without waiting for the result, while for admins it
         // stays open.
         fragment.sessionRepository.api.deleteUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SplashNavigationSubscriber(fragment));
         this.dialog.dismiss();
      }

   }
}
