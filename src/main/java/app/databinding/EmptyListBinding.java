/*
 * Abstract holder for the three views of a list screen: a container, the list itself and a layout
 * for the empty state. Subclasses supply the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {

    // Variables
    @NonNull public final LinearLayout emptyLayout;
    @NonNull public final ConstraintLayout listContainer;
    @NonNull public final EmptyRecyclerView recyclerList;

    public EmptyListBinding(
            Object bindingComponent, View root,
            LinearLayout emptyLayout,
            ConstraintLayout listContainer,
            EmptyRecyclerView recyclerList) {
        // Zero tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
    }

}
