/*
 * Holds the views of a card with three text lines (the card container plus title, subtitle and
 * detail text) as final fields for subclasses, and observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBindingBase extends ViewDataBinding {

   /**
    * Passed as the local field count in the super call, so the binding reserves no slots for
    * observed objects.
    */
   public static final int NO_FLAGS = 0;
   @NonNull
   public final CardView card;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView detailText;

   public CardTextBindingBase(Object bindingComponent, View root, CardView card, TextView titleText, TextView subtitleText, TextView detailText) {
      super(bindingComponent, root, NO_FLAGS);
      this.card = card;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
   }
}
