/*
 * Base for a binding over a text input layout and its edit field, with a browser view model slot
 * that subclasses fill through setBrowserState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.obdaza.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public abstract class BrowserInputBindingBase extends ViewDataBinding {
  public BrowserViewModel mBrowserState;

  @NonNull
  public final FixHintTextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  public BrowserInputBindingBase(Object _bindingComponent, View _root,
      FixHintTextInputEditText inputEdit, TextInputLayout inputLayout) {
    // Reserves two observable local fields for a subclass to register. The views are stored as
    // given, because the @NonNull marks are not checked at run time.
    super(_bindingComponent, _root, 2);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public abstract void setBrowserState(@Nullable BrowserViewModel browserState);
}
