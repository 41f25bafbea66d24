/*
 * Binds the phone verification layout by mapping nine view slots and handing six of them to the
 * base class. It binds no variables and observes no fields, so the only state is a dirty flag set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class PhoneVerificationBinding extends PhoneVerificationBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.timeOut, 2);
    viewIds.put(R.id.phoneVerificationLinear, 3);
    viewIds.put(R.id.countryCode, 4);
    viewIds.put(R.id.phone, 5);
    viewIds.put(R.id.btnSend, 6);
    viewIds.put(R.id.btnVerify, 7);
    viewIds.put(R.id.smsResend, 8);
    sViewsWithIds = viewIds;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public PhoneVerificationBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots: slot 0 for the root and slots 1 to 8 for the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // the bindings are mapped once and then handed to the super constructor
  private PhoneVerificationBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Slots are picked by id, not in order. Slots 6 and 7 are the send and verify buttons, 4 and 5
    // the inputs, 8 the resend text and 2 the timeout text. The root in slot 0 then has its tag
    // cleared.
    super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[7], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[8], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
