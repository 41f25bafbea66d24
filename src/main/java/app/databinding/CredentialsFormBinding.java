/*
 * Holds two TextInputLayouts and their TextInputEditText fields for an email and password form,
 * and binds no variables or observables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CredentialsFormBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout emailLayout;
  @NonNull
  public final TextInputLayout passwordLayout;
  @NonNull
  public final TextInputEditText emailInput;
  @NonNull
  public final TextInputEditText passwordInput;
  public CredentialsFormBinding(Object bindingComponent, View root, TextInputLayout emailLayout1,
      TextInputLayout passwordLayout1, TextInputEditText emailInput1,
      TextInputEditText passwordInput1) {
    // A local field count of zero means there are no slots for updateRegistration.
    super(bindingComponent, root, 0);
    this.emailLayout = emailLayout1;
    this.passwordLayout = passwordLayout1;
    this.emailInput = emailInput1;
    this.passwordInput = passwordInput1;
  }
}
