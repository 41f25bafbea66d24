/*
 * Holds a circular avatar, title and subtitle text and their LinearLayout container for a header
 * layout; the constructor stores them and tracks no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  /**
   * Passed to ViewDataBinding as the local field count, so 0 leaves no slots for observables.
   */
  public static final int DEFAULT_FLAGS = 0;
  /** The same value under the name the streaming genres adapter reads. */
  public static final int INITIAL_VALUE = DEFAULT_FLAGS;
  @NonNull
  public final CircularImageView avatar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final LinearLayout container;
  /**
   * Unlike the other bindings here, root comes first and bindingComponent last, so callers must
   * keep this order.
   */
  public ProfileHeaderBinding(View root, LinearLayout container, TextView titleText1,
      TextView subtitleText1, CircularImageView avatar, Object bindingComponent) {
    super(bindingComponent, root, DEFAULT_FLAGS);
    this.avatar = avatar;
    this.titleText = titleText1;
    this.subtitleText = subtitleText1;
    this.container = container;
  }

}
