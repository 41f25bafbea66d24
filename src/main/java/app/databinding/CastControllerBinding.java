/*
 * Holds the views of a layout with a toolbar, title text, two images, a MediaRouteButton, a frame
 * and a controls panel, plus a nullable MovieDetailViewModel2. The constructor only stores the
 * views; binding the view model is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import viewmodel.MovieDetailViewModel2;

public abstract class CastControllerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final MediaRouteButton mediaRouteButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout containerFrame;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final LinearLayout controlsPanel;
  @Nullable
  public MovieDetailViewModel2 viewModel;

  public CastControllerBinding(Object bindingComponent, View root, ImageView logoImage1,
      MediaRouteButton mediaRouteButton, TextView titleText1, FrameLayout containerFrame,
      Toolbar toolbar, ImageView closeImage1, LinearLayout controlsPanel) {
    // The 2 tells ViewDataBinding how many observable local fields to track, which gives a
    // subclass slots 0 and 1 for updateRegistration.
    super(bindingComponent, root, 2);
    this.logoImage = logoImage1;
    this.mediaRouteButton = mediaRouteButton;
    this.titleText = titleText1;
    this.containerFrame = containerFrame;
    this.toolbar = toolbar;
    this.closeImage = closeImage1;
    this.controlsPanel = controlsPanel;
  }

    /**
     * Implemented by the concrete subclass; the argument may be null.
     */
    public abstract void setViewModel(
     @Nullable
     MovieDetailViewModel2 vm);

}
