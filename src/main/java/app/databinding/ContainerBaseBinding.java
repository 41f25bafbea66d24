/*
 * Abstract binding that exposes a single LinearLayout as container; the zero local field count
 * means it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public ContainerBaseBinding(Object parent, View root, LinearLayout container) {
        super(parent, root, 0);
        this.container = container;
    }

}
