package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Base pairing an empty-state container with its recycler view. No observable fields are tracked.
 */
public abstract class EmptyListBindingBase2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  /** The list (recyclerView), under the name the series list observer uses. */
  public EmptyRecyclerView listView;

  /** The empty state (emptyContainer), under the name the series list observer uses. */
  public LinearLayout emptyView;

  public EmptyListBindingBase2(Object _bindingComponent, View _root,
      LinearLayout emptyContainer, EmptyRecyclerView recyclerView) {
    // Zero local observable fields, so no field-change callbacks arrive.
    super(_bindingComponent, _root, 0);
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.listView = recyclerView;
    this.emptyView = emptyContainer;
  }
}
