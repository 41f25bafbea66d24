/*
 * Abstract binding base for a grid item that stores two image views, a title and an info layout,
 * and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

public abstract class GridItemBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final GridItemImageView backdropImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final GridItemImageView posterImage;

  @NonNull
  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * Parameters come in backdrop, poster, title, info order, which differs from the field order, so
   * callers must follow the parameter list.
   */
  public GridItemBaseBinding(final Object _bindingComponent, final View _root,
      final GridItemImageView backdropImage, final GridItemImageView posterImage,
      final TextView titleText, final LinearLayout infoLayout) {
    super(_bindingComponent, _root, 0);
    this.backdropImage = backdropImage;
    this.infoLayout = infoLayout;
    this.posterImage = posterImage;
    this.titleText = titleText;
  }
}
