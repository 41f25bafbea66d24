package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ConstrainedLayoutBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // Zero local observable fields are tracked, so this binding never receives field-change
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
