/*
 * Holds a single LinearLayout container and tracks no observables and no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public SingleContainerBinding(Object bindingComponent, View root, LinearLayout container1) {
    super(bindingComponent, root, 0);
    this.container = container1;
  }
}
