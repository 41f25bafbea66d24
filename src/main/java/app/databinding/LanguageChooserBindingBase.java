package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Views of the language picker: the apply button, the root layout and the language list. No
 * variables and no observed fields.
 */
public abstract class LanguageChooserBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout apply;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final EmptyRecyclerView rvLangs;

    protected LanguageChooserBindingBase(Object bindingComponent, View root, LinearLayout apply,
            ConstraintLayout mboundView0, EmptyRecyclerView rvLangs) {
        super(bindingComponent, root, 0);
        this.apply = apply;
        this.mboundView0 = mboundView0;
        this.rvLangs = rvLangs;
    }
}
