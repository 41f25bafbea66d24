/*
 * Exposes three frame layouts and the constraint layout around them as non-null final fields of a
 * layout binding. It observes no data, so subclasses supply all rebinding behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBindingBase extends ViewDataBinding {

   @NonNull
   public final FrameLayout frameOne;
   @NonNull
   public final FrameLayout frameTwo;
   @NonNull
   public final FrameLayout frameThree;
   @NonNull
   public final ConstraintLayout rootContainer;

   public FrameContainerBindingBase(Object bindingComponent, View root, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ConstraintLayout rootContainer) {
      // Zero local field slots: nothing here is observed for changes.
      super(bindingComponent, root, 0);
      this.frameOne = frameOne;
      this.frameTwo = frameTwo;
      this.frameThree = frameThree;
      this.rootContainer = rootContainer;
   }
}
