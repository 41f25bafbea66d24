/*
 * Binds a plan card whose root is a CardView. Six ids map to slots 1 to 6 of a seven-slot array.
 * The root goes to the base as the card, and the plan name, price and description text views go as
 * the first, second and third text. It has no variables, and rebinds only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obdaza.R;

public final class PlanCardBinding extends CardTextBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_container_hax, 1);
    sViewsWithIds.put(R.id.logo_app_black, 2);
    sViewsWithIds.put(R.id.planName, 3);
    sViewsWithIds.put(R.id.plan_price, 4);
    sViewsWithIds.put(R.id.plan_description, 5);
    sViewsWithIds.put(R.id.btn_pay_now, 6);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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

  public PlanCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Slot 0 is the root; the other slots come from sViewsWithIds.
  private PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4 and 5 hold planName, plan_price and plan_description, passed in that order as the
    // first, second and third text.
    this(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Calling this directly skips the root tag and the initial invalidateAll that the mapping path
   * performs.
   */
  public PlanCardBinding(Object bindingComponent, View root, CardView card, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(bindingComponent, root, card, firstText, secondText, thirdText);
  }
}
