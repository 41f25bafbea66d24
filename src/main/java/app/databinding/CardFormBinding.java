/*
 * Binds a card payment form. Five views found by id go into a six-slot array, and the card input
 * widget, form container, loader and submit button are passed to the base. It holds no variables,
 * its dirty flag only records whether a rebind is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.obdaza.R;
import com.stripe.android.view.CardInputWidget;

public final class CardFormBinding extends CardInputBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0 and is set to 1 by invalidateAll in the mapping constructor, so a new binding
   * reports pending work until its first executeBindings.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.form_container, 1);
    sViewsWithIds.put(R.id.stripe_top, 2);
    sViewsWithIds.put(R.id.cardInputWidget, 3);
    sViewsWithIds.put(R.id.sumbit_subscribe, 4);
    sViewsWithIds.put(R.id.loader, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted and nothing is stored.
      return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public CardFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Slot 0 is the root; the other slots come from sViewsWithIds.
  private CardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CardInputWidget) bindings[3], (LinearLayout) bindings[1], (ProgressBar) bindings[5], (Button) bindings[4]);
    // The root carried a binding tag for mapBindings, and it is cleared once mapping is done.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Building from ready views skips setRootTag and invalidateAll, which only the mapping path
   * runs.
   */
  public CardFormBinding(Object bindingComponent, View root, CardInputWidget cardInputWidget,
      LinearLayout formContainer, ProgressBar loader, Button submitButton) {
    super(bindingComponent, root, cardInputWidget, formContainer, loader, submitButton);
  }
}
