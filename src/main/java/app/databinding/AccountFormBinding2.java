package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base that holds the form's view references. Subclasses supply the views and the binding logic.
 */
public abstract class AccountFormBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final TextView titleText;

    /** The register button (formContainer), under the name the register result handler uses. */
    public LinearLayout submitButton;

    /** The progress bar (loader), under the name the register result handler uses. */
    public ProgressBar progressBar;

    /** The register button (formContainer), under the name the register click handler uses. */
    public LinearLayout registerButton;

    /** The name, password and email fields, under their layout ids (til_*) as the register click handler uses them. */
    public TextInputLayout tilName;
    public TextInputLayout tilPassword;
    public TextInputLayout tilEmail;

    /**
     * The parameter order differs from the field order. A subclass must pass views in this order,
     * and same-typed views swapped by mistake still compile.
     */
    public AccountFormBinding2(Object bindingComponent, View view, LinearLayout formContainer, ConstraintLayout rootLayout, LinearLayout actionsLayout, TextView titleText, ProgressBar loader, ImageView avatarImage, ImageView splashImage, TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout passwordLayout) {
        // 0 is the observable field count: this base registers no observed values.
        super(bindingComponent, view, 0);
        this.formContainer = formContainer;
        this.rootLayout = rootLayout;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.loader = loader;
        this.avatarImage = avatarImage;
        this.splashImage = splashImage;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.submitButton = formContainer;
        this.progressBar = loader;
        this.registerButton = formContainer;
        this.tilName = nameLayout;
        this.tilPassword = passwordLayout;
        this.tilEmail = emailLayout;
    }
}
