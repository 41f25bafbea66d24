/*
 * Abstract binding base for a media item that stores nine views and observes no local fields. The
 * views include two image views, a progress bar, a status text and a ripple layout. NONE is a
 * static constant set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obdaza.util.GridItemImageView;

public abstract class MediaItemBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GridItemImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * Parameters start with the root frame and follow their own order, not the field order. Each
   * argument is stored in the field of the same name.
   */
  public MediaItemBaseBinding(final Object _bindingComponent, final View _root,
      final FrameLayout rootLayout, final GridItemImageView coverImage,
      final ImageButton actionButton, final GridItemImageView thumbnailImage,
      final LinearLayout contentLayout, final TextView statusText,
      final ProgressBar progressBar, final MaterialRippleLayout rippleLayout,
      final TextView titleText) {
    // 0 local fields means no observable objects are tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.rippleLayout = rippleLayout;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }
}
