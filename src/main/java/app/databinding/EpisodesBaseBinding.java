/*
 * Abstract binding base that stores the episode LinearLayout and tells ViewDataBinding it observes
 * no local fields; NONE is a static constant set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodesBaseBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final LinearLayout epLayout;

  static {
    NONE = 0;
  }

  public EpisodesBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout epLayout, final TextView movietitle) {
    super(_bindingComponent, _root, 0);
    this.epLayout = epLayout;
  }
}
