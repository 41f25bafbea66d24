/*
 * Abstract binding base for a movie item that stores seventeen views passed to its constructor. It
 * also exposes a second, mutable set of drawer-style view fields and a view model. The final views
 * are fixed at construction, while the mutable fields stay null until other code assigns them. The
 * base is told to observe one local field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

import app.ads2.MovieListViewModel;

public abstract class MovieItemBaseBinding extends ViewDataBinding {

  // The views under the names the screens use; set by the layout's binding (DrawerHeaderBinding).
  public android.widget.LinearLayout accountItem;
  public android.widget.LinearLayout chatItem;
  public android.widget.LinearLayout downloadsItem;
  public android.widget.LinearLayout historyItem;
  public android.widget.LinearLayout loginItem;
  public android.widget.ImageView logoutItem;
  public android.widget.LinearLayout planItem;
  public android.widget.LinearLayout profileLayout;
  public android.widget.LinearLayout settingsItem;
  /**
   * The user email, name and coin amount fields are plain TextViews with no binding expression
   * attached here.
   */
  public android.widget.TextView userEmailText;
  public android.widget.TextView userNameText;
  public android.widget.TextView coinsAmountText;
  public android.widget.Button subscribeButton;
  /**
   * Public and not final; the constructor leaves it null, and nothing here observes it or rebinds
   * when it changes.
   */
  public MovieListViewModel mViewModel;

  /**
   * Each of the seventeen final views is non-null by annotation and cannot be reassigned after the
   * constructor.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LinearLayout genreLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final GridItemImageView posterImage;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final GridItemImageView thumbnailImage;

  /**
   * Parameters follow the field declaration order, one per final view field, and each is stored as
   * given.
   */
  public MovieItemBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout bottomLayout, final LinearLayout deleteButton,
      final LinearLayout downloadLayout, final TextView ratingText,
      final LinearLayout favoriteLayout, final ImageButton moreButton,
      final ImageButton playButton, final ImageButton actionButton,
      final LinearLayout genreLayout, final LinearLayout infoLayout,
      final GridItemImageView posterImage, final LinearLayout menuLayout,
      final TextView titleText, final TextView yearText, final LinearLayout posterLayout,
      final LinearLayout shareLayout, final GridItemImageView thumbnailImage) {
    // One local observable field slot is reserved, so only local field id 0 is valid for
    // observation.
    super(_bindingComponent, _root, 1);
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.downloadLayout = downloadLayout;
    this.ratingText = ratingText;
    this.favoriteLayout = favoriteLayout;
    this.moreButton = moreButton;
    this.playButton = playButton;
    this.actionButton = actionButton;
    this.genreLayout = genreLayout;
    this.infoLayout = infoLayout;
    this.posterImage = posterImage;
    this.menuLayout = menuLayout;
    this.titleText = titleText;
    this.yearText = yearText;
    this.posterLayout = posterLayout;
    this.shareLayout = shareLayout;
    this.thumbnailImage = thumbnailImage;
  }
}
