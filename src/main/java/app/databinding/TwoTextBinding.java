/*
 * Abstract binding for a two-line text row that holds the two TextViews, each under two field
 * names, and inflates the row_substitle layout. The three-argument inflate uses the default
 * binding component and delegates to the four-argument form, which calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final android.widget.TextView first;
    @NonNull
    public final android.widget.TextView second;
    /** The first line (first), under the name the subtitle adapters use. */
    public android.widget.TextView firstText;
    /** The second line (second), under the name the subtitle adapters use. */
    public android.widget.TextView secondText;

    public TwoTextBinding(Object bindingComponent, View root, android.widget.TextView first, android.widget.TextView second) {
        super(bindingComponent, root, 0);
        this.first = first;
        this.second = second;
        // firstText and secondText point to the same views as first and second; reassigning either
        // pair later does not update the other.
        this.firstText = first;
        this.secondText = second;
    }

    /** Inflates row_substitle and builds its binding. */
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The concrete binding comes from the layout inflateInternal builds; a layout bound to
        // another binding class would fail the cast to TwoTextBinding at the return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot,
                component);
    }
}
