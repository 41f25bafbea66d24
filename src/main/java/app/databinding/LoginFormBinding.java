package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the login form's views. Passing 0 observable slots means no field change ever triggers a
 * rebind here.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

  /** The avatar upload button (btn_upload_avatar): the edit-profile screen opens the image picker from it. */
  @NonNull
  public final LinearLayout emailPanel;
  /** The update button (btn_update): the edit-profile screen saves the form from it. */
  @NonNull
  public final LinearLayout passwordPanel;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextInputEditText emailInput;
  @NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final LinearLayout buttonPanel;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageView logoImageTop;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final TextInputLayout emailLayout;
  @NonNull
  public final TextInputLayout passwordLayout;
  @NonNull
  public final TextInputLayout nameLayout;
  @NonNull
  public final CircularImageView profileImage;

  /** The form (buttonPanel), under the name the profile update observer uses. */
  public LinearLayout formContent;

  /** The progress bar (progressBar), under the name the profile update observer uses. */
  public ProgressBar loader;

  /**
   * The same views under the names the profile update click uses: the name, e-mail and password
   * fields (til_name, til_email, til_password), the form (form_container) and the update button
   * (btn_update).
   */
  public TextInputLayout phoneInput;
  public TextInputLayout passInput;
  public TextInputLayout cpassInput;
  public LinearLayout container;
  public LinearLayout submitButton;
  /**
   * Arguments are positional, and several share a type: three LinearLayouts, two ImageViews, two
   * TextInputEditTexts and three TextInputLayouts. A swapped pair compiles but binds the wrong
   * view.
   */
  public LoginFormBinding(Object bindingComponent, View root, LinearLayout passwordPanel1,
      LinearLayout emailPanel1, ImageView logoImage1, ConstraintLayout rootLayout,
      TextInputEditText emailInput1, TextInputEditText passwordInput1, LinearLayout buttonPanel1,
      ProgressBar progressBar, ImageView logoImageTop, ImageView backgroundImage, TextInputLayout emailLayout1,
      TextInputLayout nameLayout, TextInputLayout passwordLayout1, CircularImageView profileImage) {
    super(bindingComponent, root, 0);
    this.emailPanel = emailPanel1;
    this.passwordPanel = passwordPanel1;
    this.logoImage = logoImage1;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput1;
    this.passwordInput = passwordInput1;
    this.buttonPanel = buttonPanel1;
    this.progressBar = progressBar;
    this.logoImageTop = logoImageTop;
    this.backgroundImage = backgroundImage;
    this.emailLayout = emailLayout1;
    this.passwordLayout = passwordLayout1;
    this.nameLayout = nameLayout;
    this.profileImage = profileImage;
    this.formContent = buttonPanel1;
    this.loader = progressBar;
    this.phoneInput = nameLayout;
    this.passInput = emailLayout1;
    this.cpassInput = passwordLayout1;
    this.container = buttonPanel1;
    this.submitButton = passwordPanel1;
  }
}
