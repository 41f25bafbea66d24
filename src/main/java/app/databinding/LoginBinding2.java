/*
 * Binds the login screen, which is laid out in a ConstraintLayout. mapBindings fills 28 slots, the
 * root goes to the base, and each other slot is cast to its expected widget type. Eleven of those
 * views are then published through the base's open fields, so screen code reaches them by those
 * names instead of by layout id. There are no variables or observables, the dirty flag only tracks
 * whether a rebind is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.R;

public final class LoginBinding2 extends ConstrainedLayoutBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and invalidateAll in the constructor then sets it to 1. A new
   * binding therefore reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root and the ids take slots 1 to 27, so the array needs 28 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_image, 1);
    sViewsWithIds.put(R.id.textViewCheckingAuth, 2);
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.code_access_enable, 4);
    sViewsWithIds.put(R.id.til_password_code, 5);
    sViewsWithIds.put(R.id.btn_enter_password_access, 6);
    sViewsWithIds.put(R.id.text_get_code, 7);
    sViewsWithIds.put(R.id.form_container, 8);
    sViewsWithIds.put(R.id.logo_image_top, 9);
    sViewsWithIds.put(R.id.til_email, 10);
    sViewsWithIds.put(R.id.til_password, 11);
    sViewsWithIds.put(R.id.forget_password, 12);
    sViewsWithIds.put(R.id.btn_google, 13);
    sViewsWithIds.put(R.id.btn_skip, 14);
    sViewsWithIds.put(R.id.btn_login, 15);
    sViewsWithIds.put(R.id.btn_facebook, 16);
    sViewsWithIds.put(R.id.login_button, 17);
    sViewsWithIds.put(R.id.sign_in_button, 18);
    sViewsWithIds.put(R.id.go_to_register, 19);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 20);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 21);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 22);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 23);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 24);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 25);
    sViewsWithIds.put(R.id.languageLayout, 26);
    sViewsWithIds.put(R.id.loadingLayout, 27);
  }

  public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // The mapped views are type-checked, but only the root is kept in a field
    Button btnEnterPasswordAccess = (Button) bindings[6];
    // If a slot holds a view of a different type, its cast throws ClassCastException during
    // construction, so the layout and these casts must change together.
    LinearLayout btnFacebook = (LinearLayout) bindings[16];
    LinearLayout btnGoogle = (LinearLayout) bindings[13];
    LinearLayout btnLogin = (LinearLayout) bindings[15];
    LinearLayout btnSkip = (LinearLayout) bindings[14];
    LinearLayout codeAccessEnable = (LinearLayout) bindings[4];
    TextView forgetPassword = (TextView) bindings[12];
    LinearLayout formContainer = (LinearLayout) bindings[8];
    TextView goToRegister = (TextView) bindings[19];
    ProgressBar loader = (ProgressBar) bindings[3];
    LoginButton loginButton = (LoginButton) bindings[17];
    ImageView logoImageTop = (ImageView) bindings[9];
    SignInButton signInButton = (SignInButton) bindings[18];
    ImageView splashImage = (ImageView) bindings[1];
    Button textGetCode = (Button) bindings[7];
    TextView textViewCheckingAuth = (TextView) bindings[2];
    TextInputLayout tilEmail = (TextInputLayout) bindings[10];
    TextInputLayout tilPassword = (TextInputLayout) bindings[11];
    TextInputLayout tilPasswordCode = (TextInputLayout) bindings[5];
    Guideline guidelineBottom = (Guideline) bindings[23];
    Guideline guidelineLeft = (Guideline) bindings[21];
    Guideline guidelineRight = (Guideline) bindings[22];
    Guideline guidelineSeekLeft = (Guideline) bindings[24];
    Guideline guidelineSeekRight = (Guideline) bindings[25];
    Guideline guidelineTop = (Guideline) bindings[20];
    // Clears the tag that marked the root for mapBindings.
    rootLayout.setTag(null);
    this.logoImage = logoImageTop;
    this.progressBar = loader;
    // The language and loading layouts are read straight from slots 26 and 27.
    this.languageLayout = (LinearLayout) bindings[26];
    this.loginLayout = formContainer;
    // loginLayout and loginView both point to the same form container in slot 8.
    this.loginView = formContainer;
    this.accessCodeView = codeAccessEnable;
    // loginButton is the btn_login layout in slot 15, not the LoginButton widget in slot 17.
    this.loginButton = btnLogin;
    // googleButton is the btn_google layout in slot 13, not the SignInButton in slot 18.
    this.googleButton = btnGoogle;
    this.registerButton = goToRegister;
    this.forgotPasswordButton = forgetPassword;
    this.loadingLayout = (LinearLayout) bindings[27];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted and nothing is stored.
      return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
