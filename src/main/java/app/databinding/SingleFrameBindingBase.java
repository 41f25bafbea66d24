/*
 * Holds one frame layout as a non-null final field of a layout binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBindingBase extends ViewDataBinding {

   @NonNull
   public final FrameLayout frameContainer;

   public SingleFrameBindingBase(Object bindingComponent, View root, FrameLayout frameContainer) {
      // Zero local field slots, so no data is observed.
      super(bindingComponent, root, 0);
      this.frameContainer = frameContainer;
   }
}
