/*
 * Keeps the downloads screen's list, coordinator layout, empty-state text and toolbar as final
 * fields assigned once in the constructor, with no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadsBindingBase extends ViewDataBinding {


    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    public DownloadsBindingBase(Object bindingComponent, View root, EmptyRecyclerView recyclerView, CoordinatorLayout coordinatorLayout, TextView emptyText, Toolbar toolbar) {
        // No observable local fields are tracked, so nothing here is registered for change
        // callbacks.
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }


}
