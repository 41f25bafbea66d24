/*
 * Holds the views of a loading overlay: a root plus an icon, a circular progress indicator, a
 * ComposeView and a badge. All five are final and set once in the constructor. Its parameter order
 * differs from the field order, so callers must pass root, icon, progress indicator, compose view,
 * then badge.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class LoadingOverlayBinding implements ViewBinding {
   @NonNull
   public final ImageView badge;
   @NonNull
   public final ComposeView composeView;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final CircularProgressIndicator progressIndicator;
   /**
    * This is the only view getRoot returns; the other four are exposed only as fields.
    */
   @NonNull
   public final View root;

   public LoadingOverlayBinding(@NonNull View root, @NonNull ImageView icon, @NonNull CircularProgressIndicator progressIndicator, @NonNull ComposeView composeView, @NonNull ImageView badge) {
      this.root = root;
      this.icon = icon;
      this.progressIndicator = progressIndicator;
      this.composeView = composeView;
      this.badge = badge;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }
}
