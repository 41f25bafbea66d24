/*
 * Holds typed references to every view of an account form layout, so screen code can reach them
 * without lookups: buttons, text inputs, labels, check boxes and three progress indicators. The
 * constructor takes the views by position and stores each one in a final field. The only mutable
 * state is the nullable view model reference, which callers set and read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obdaza.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import com.obdaza.ui.viewmodels.RegisterViewModel;

public abstract class AccountFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * A custom subclass of the text input edit text, unlike the other four inputs, which use the
     * plain material type.
     */
    @NonNull
    public final FixHintTextInputEditText descriptionInput;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView nameLabel;
    /**
     * The first of three distinct progress bars; each one is passed as its own constructor
     * argument.
     */
    @NonNull
    public final ContentLoadingProgressBar saveProgress;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final ContentLoadingProgressBar cancelProgress;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextView confirmLabel;
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final ImageButton togglePasswordButton;
    @NonNull
    public final TextView forgotText;
    /**
     * Nullable and not final: it starts as null and no setter here assigns it, so readers must
     * check for null before using it.
     */
    @Nullable
    public RegisterViewModel viewModel;

    /**
     * Arguments are matched by position, not by name, and several share a type. For example,
     * textInputEditText3, the third TextInputEditText, becomes phoneInput. Swapping two arguments
     * of the same type still compiles but wires the wrong views.
     */
    public AccountFormBinding(Object component, View view, MaterialButton saveButton, MaterialButton cancelButton, FixHintTextInputEditText descriptionInput, ImageButton clearButton, LinearLayout linearLayout, TextView textView, TextInputEditText textInputEditText, TextView textView2, TextView textView3, ContentLoadingProgressBar contentLoadingProgressBar, TextInputEditText textInputEditText2, TextView textView4, ContentLoadingProgressBar contentLoadingProgressBar2, TextInputEditText textInputEditText3, TextView textView5, CheckBox checkBox, TextInputEditText textInputEditText4, TextView textView6, ContentLoadingProgressBar contentLoadingProgressBar3, CheckBox checkBox2, ImageButton imageButton, TextView textView7) {
        // The third argument to the base constructor reserves three slots for observed local
        // fields.
        super(component, view, 3);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.descriptionInput = descriptionInput;
        this.clearButton = clearButton;
        this.formContainer = linearLayout;
        this.titleText = textView;
        this.emailInput = textInputEditText;
        this.emailLabel = textView2;
        this.nameLabel = textView3;
        this.saveProgress = contentLoadingProgressBar;
        this.nameInput = textInputEditText2;
        this.phoneLabel = textView4;
        this.cancelProgress = contentLoadingProgressBar2;
        this.phoneInput = textInputEditText3;
        this.passwordLabel = textView5;
        this.rememberCheckBox = checkBox;
        this.passwordInput = textInputEditText4;
        this.confirmLabel = textView6;
        this.loadingProgress = contentLoadingProgressBar3;
        this.termsCheckBox = checkBox2;
        this.togglePasswordButton = imageButton;
        this.forgotText = textView7;
    }
}
