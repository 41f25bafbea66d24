/*
 * Holds a linear layout and a title text view as non-null final fields of a layout binding, with
 * no observed data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBindingBase extends ViewDataBinding {

   /**
    * Used as the local field count in the super call, reserving zero observable slots.
    */
   public static final int NO_FLAGS = 0;
   @NonNull
   public final LinearLayout layoutContainer;
   @NonNull
   public final TextView titleView;

   public LinearContainerBindingBase(Object bindingComponent, View root, LinearLayout layoutContainer, TextView titleView) {
      super(bindingComponent, root, NO_FLAGS);
      this.layoutContainer = layoutContainer;
      this.titleView = titleView;
   }
}
