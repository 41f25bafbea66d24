/*
 * Abstract binding that exposes one LinearLayout, contentContainer; the zero passed to
 * ViewDataBinding means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerAltBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentContainer;

    public ContainerAltBaseBinding(Object parent, View root, LinearLayout contentContainer) {
        super(parent, root, 0);
        this.contentContainer = contentContainer;
    }

}
