package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Base binding for the code dialog. It holds the close button and the ripple layout that wraps the
 * get-code action.
 */
public abstract class CodeDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /** The same value under the name the clear-list dialog reads. */
    public static final int NONE = DEFAULT_VALUE;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialRippleLayout getCodeButton;

    /** The confirming button (getCodeButton), under the name the clear-list dialog uses. */
    public MaterialRippleLayout confirmButton;

    /** The dismissing button (closeButton), under the name the clear-list dialog uses. */
    public ImageButton cancelButton;

    public CodeDialogBindingBase(Object bindingComponent, View root, ImageButton closeButton, MaterialRippleLayout getCodeButton) {
        // There are no observable local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.getCodeButton = getCodeButton;
        this.confirmButton = getCodeButton;
        this.cancelButton = closeButton;
    }


}
