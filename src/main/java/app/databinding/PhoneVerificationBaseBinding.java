/*
 * Abstract binding base for a phone verification screen that observes no local fields. It stores
 * send and verify buttons, country code and phone inputs, a resend text and a timeout text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneVerificationBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final LinearLayout btnVerify;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView smsResend;

  @NonNull
  public final TextView timeOut;

  /**
   * Parameter order matches the field order, and each view is stored as given.
   */
  public PhoneVerificationBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout btnSend, final LinearLayout btnVerify, final EditText countryCode,
      final EditText phone, final TextView smsResend, final TextView timeOut) {
    super(_bindingComponent, _root, 0);
    this.btnSend = btnSend;
    this.btnVerify = btnVerify;
    this.countryCode = countryCode;
    this.phone = phone;
    this.smsResend = smsResend;
    this.timeOut = timeOut;
  }
}
