/*
 * Keeps a list view together with the views of its empty state (a container, title, message,
 * action and footer text) as non-null final fields set once by the constructor. The zero local
 * field count means no observable data is tracked here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBindingBase extends ViewDataBinding {
   @NonNull
   public final EmptyRecyclerView recyclerView;
   @NonNull
   public final LinearLayout emptyContainer;
   @NonNull
   public final TextView emptyTitle;
   @NonNull
   public final TextView emptyMessage;
   @NonNull
   public final TextView actionText;
   @NonNull
   public final TextView footerText;

   /**
    * Parameter and field names differ: titleText is stored as emptyTitle and messageText as
    * emptyMessage.
    */
   public EmptyListBindingBase(Object bindingComponent, View root, EmptyRecyclerView recyclerView, LinearLayout emptyContainer, TextView titleText, TextView messageText, TextView actionText, TextView footerText) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyContainer = emptyContainer;
      this.emptyTitle = titleText;
      this.emptyMessage = messageText;
      this.actionText = actionText;
      this.footerText = footerText;
   }
}
