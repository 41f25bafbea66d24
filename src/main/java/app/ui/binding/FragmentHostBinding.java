/*
 * Wraps one FragmentContainerView as a ViewBinding. The constructor stores it and getRoot returns
 * it unchanged, so the root is fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
   @NonNull
   public final FragmentContainerView rootView;

   public FragmentHostBinding(@NonNull FragmentContainerView rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
