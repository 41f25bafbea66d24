/*
 * Base for a binding whose root is a ConstraintLayout, with open fields for login-screen views
 * that a subclass assigns after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  // The login screen's views (activity_login), under the names the login screen and its
  // observers use; set by the layout's binding (LoginBinding2).
  public android.widget.ImageView logoImage;
  public android.widget.ProgressBar progressBar;
  public android.widget.LinearLayout languageLayout;
  public android.widget.LinearLayout loginLayout;
  public android.widget.LinearLayout loginView;
  public android.widget.LinearLayout accessCodeView;
  public android.widget.LinearLayout loginButton;
  public android.widget.LinearLayout googleButton;
  public android.widget.TextView registerButton;
  public android.widget.TextView forgotPasswordButton;
  public android.widget.LinearLayout loadingLayout;

  public ConstrainedLayoutBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // No observable local fields are tracked. Until a subclass assigns them, every public view
    // field except rootLayout is null.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
