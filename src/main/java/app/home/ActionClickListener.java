/*
 * A single click listener serves two screens, and kind decides which. Kind 0 handles an
 * account-verify tap on HomeFragment2 using a UserAuthInfo item. Any other kind deletes the device
 * shown in a DeviceAdapter row. target and item are cast for the chosen kind, so a caller must
 * pair kind with matching objects or onClick throws ClassCastException.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.devices.DeleteDeviceObserver;
import com.obdaza.ui.devices.DeviceAdapter;
import com.obdaza.ui.users.PhoneAuthActivity;

import app.injection.AuthRepository;
import device.DeviceInfoBuilder;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object item;

   public ActionClickListener(int kind, Object target, Object item) {
      this.kind = kind;
      this.target = target;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Object item = this.item;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         int count = HomeFragment2.adImpressionCount;
         HomeFragment2 fragment = (HomeFragment2)target;
         // An account whose verified flag is 1 only gets a toast; otherwise phone auth, when
         // required, is checked before the email dialog.
         if (((UserAuthInfo)item).getEmailVerified() == 1) {
            Toast.makeText(fragment.requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show();
         } else if (fragment.appConfig.getSettings().isPhoneAuthRequired() == 1) {
            Intent intent = new Intent(fragment.requireActivity(), PhoneAuthActivity.class);
            fragment.startActivity(intent);
            // The hosting activity is finished after phone auth is launched, so back does not
            // return to this screen.
            fragment.requireActivity().finish();
         } else if (fragment.appConfig.getSettings().isEmailAuthEnabled() != 1 && fragment.appConfig.getSettings().isVerificationRequired() == 1) {
            // The email dialog shows only when email auth is not enabled and verification is
            // required; if no branch matches, the tap does nothing.
            fragment.showEmailVerifyDialog();
         }
         break;
      default:
         DeviceAdapter.DeviceViewHolder holder = (DeviceAdapter.DeviceViewHolder)target;
         DeviceInfoBuilder device = (DeviceInfoBuilder)item;
         AuthRepository authRepository = holder.getDeviceAdapter().authRepository;
         String id = String.valueOf(device.getId());
         // The device id is sent as a string; the delete call subscribes on the computation
         // scheduler and hands its result to DeleteDeviceObserver with the row holder on the main
         // thread.
         authRepository.api.deleteDevice(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeleteDeviceObserver(holder));
      }

   }
}
