package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a link row: its menu button, name and url. No variables and no observed fields.
 */
public abstract class LinkItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton menu;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;

    protected LinkItemBindingBase(Object bindingComponent, View root, ImageButton menu,
            TextView name, TextView url) {
        super(bindingComponent, root, 0);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }
}
