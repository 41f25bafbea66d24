/*
 * Abstract binding that holds a ConstraintLayout and a RecyclerView passed in by a subclass; the
 * zero local field count means it observes no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerBaseBinding(Object parent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(parent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

}
