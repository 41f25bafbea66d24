/*
 * Abstract binding base that keeps the layout's RelativeLayout root and declares no observable
 * local fields, passing a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }
}
