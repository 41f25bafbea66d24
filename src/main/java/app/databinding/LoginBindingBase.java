package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the login layout binding. It holds the views that LoginBinding takes from its mapped
 * views array. All fields are final and set once in the constructor.
 */
public abstract class LoginBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final Button updatePasswordButton;

    @NonNull
    public final ImageView closeImage;


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final LinearLayout tokenEnterLayout;

    @NonNull
    public final TextInputLayout tokenUserInput;
    @NonNull
    public final TextInputLayout tokenEmailInput;
    @NonNull
    public final TextInputLayout tokenPasswordInput;
    @NonNull
    public final TextInputLayout tokenConfirmInput;

    // The same views under the names the password-reset screen uses.
    /** The second logo (splashImage). */
    public ImageView adminLogoImage;
    /** The close button (closeImage). */
    public ImageView backButton;
    /** The close button again (closeImage), under the name the screen's back-to-login listener uses. */
    public ImageView sendButton;
    /** The button that sends the reset e-mail (buttonContainer, btn_login). */
    public LinearLayout loginButton;
    /** The e-mail form (formContainer). */
    public LinearLayout formLayout;
    /** The token form shown once the e-mail was sent (tokenEnterLayout). */
    public LinearLayout successLayout;
    /** emailInput, under the name the screen's listeners use. */
    public TextInputLayout emailInputLayout;
    /** The token form's fields in the order the reset request takes them: token, e-mail, password, confirmation. */
    public TextInputLayout numberInput;
    public TextInputLayout passwordInput;
    public TextInputLayout password2Input;
    public TextInputLayout codeInput;
    /** The token form's e-mail field (tokenEmailInput), under the name the reset listener clears it by. */
    public TextInputLayout contactInput;
    /** loader and updatePasswordButton, under the names the reset listener uses. */
    public ProgressBar progressBar;
    public Button submitButton;

    public LoginBindingBase(Object bindingComponent, View view,
                            LinearLayout buttonContainer, Button updatePasswordButton,
                            ImageView closeImage,
                            ConstraintLayout rootLayout,
                            LinearLayout formContainer,
                            ProgressBar loader,
                            ImageView logoImage,
                            ImageView splashImage,
                            TextInputLayout emailInput,
                            LinearLayout tokenEnterLayout,
                            TextInputLayout tokenUserInput,
                            TextInputLayout tokenEmailInput,
                            TextInputLayout tokenPasswordInput,
                            TextInputLayout tokenConfirmInput) {
        // The 0 means no observable local fields, so this binding never registers for change
        // callbacks.
        super(bindingComponent, view, 0);
        this.buttonContainer = buttonContainer;
        this.updatePasswordButton = updatePasswordButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImage = logoImage;
        this.splashImage = splashImage;
        this.emailInput = emailInput;
        this.tokenEnterLayout = tokenEnterLayout;
        this.tokenUserInput = tokenUserInput;
        this.tokenEmailInput = tokenEmailInput;
        this.tokenPasswordInput = tokenPasswordInput;
        this.tokenConfirmInput = tokenConfirmInput;
        this.adminLogoImage = splashImage;
        this.backButton = closeImage;
        this.sendButton = closeImage;
        this.loginButton = buttonContainer;
        this.formLayout = formContainer;
        this.successLayout = tokenEnterLayout;
        this.emailInputLayout = emailInput;
        this.numberInput = tokenUserInput;
        this.passwordInput = tokenEmailInput;
        this.password2Input = tokenPasswordInput;
        this.codeInput = tokenConfirmInput;
        this.contactInput = tokenEmailInput;
        this.progressBar = loader;
        this.submitButton = updatePasswordButton;
    }
}
