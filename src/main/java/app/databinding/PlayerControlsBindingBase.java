/*
 * Base for a player-controls binding that holds 47 views as final fields and a PlayerViewModel2
 * slot that subclasses fill through setPlayerState. The constructor copies each view argument into
 * the field of the same name and reserves 26 observable local fields in the library base.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.player.PlayerViewModel2;

import com.obdaza.ui.player.views.PlayStateImageButton;
import com.obdaza.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBindingBase extends ViewDataBinding {
  /**
   * Not set by this class, so it stays null until assigned elsewhere.
   */
  public PlayerViewModel2 mPlayerState;

  /**
   * Each view field is final and assigned once, so replacing a view means building a new binding.
   */
  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout leftControls;

  @NonNull
  public final LinearLayout rightControls;

  @NonNull
  public final LinearLayout centerControls;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout speedRow;

  @NonNull
  public final LinearLayout qualityRow;

  @NonNull
  public final LinearLayout subtitleRow;

  @NonNull
  public final LinearLayout volumeRow;

  @NonNull
  public final LinearLayout brightnessRow;

  @NonNull
  public final LinearLayout lockRow;

  @NonNull
  public final LinearLayout nextRow;

  @NonNull
  public final LinearLayout previousRow;

  @NonNull
  public final LinearLayout settingsRow;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final ImageButton nextButton;

  /**
   * A second loading indicator, distinct from loadingProgress.
   */
  @NonNull
  public final TubiLoadingView loadingView;

  @NonNull
  public final PlayStateImageButton playPauseButton;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleSubText;

  /**
   * This field is the SeekBar; the plain ProgressBar is loadingProgress.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final TextView bufferText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final ImageButton volumeButton;

  @NonNull
  public final ImageButton brightnessButton;

  @NonNull
  public final SubstitleImageButton subtitleButton;

  @NonNull
  public final TextView errorText;

  public PlayerControlsBindingBase(Object _bindingComponent, View _root,
      SwitchCompat autoPlaySwitch, ConstraintLayout controlsContainer, ImageView posterImage,
      ImageView thumbnailImage, FrameLayout topOverlay, FrameLayout bottomOverlay,
      ImageButton backButton, ProgressBar loadingProgress, TextView titleText, Button retryButton,
      LinearLayout leftControls, LinearLayout rightControls, LinearLayout centerControls,
      LinearLayout ratingRow, TextView durationText, LinearLayout speedRow,
      LinearLayout qualityRow, LinearLayout subtitleRow, LinearLayout volumeRow,
      LinearLayout brightnessRow, LinearLayout lockRow, LinearLayout nextRow,
      LinearLayout previousRow, LinearLayout settingsRow, LinearLayout extraRow, ImageView castIcon,
      ImageButton rewindButton, TextView elapsedText, ImageButton forwardButton,
      TextView remainingText, ImageButton nextButton, TubiLoadingView loadingView,
      PlayStateImageButton playPauseButton, TextView liveText, ImageButton lockButton,
      ImageView shareIcon, ImageView closeIcon, TextView titleSubText, SeekBar progressBar,
      ImageButton fullscreenButton, TextView bufferText, TextView positionText,
      TextView qualityText, ImageButton volumeButton, ImageButton brightnessButton,
      SubstitleImageButton subtitleButton, TextView errorText) {
    // 26 sizes the library's table of observed local fields, so observable ids 0 to 25 are
    // available to a subclass.
    super(_bindingComponent, _root, 26);
    // Assignments are positional. Many parameters share a type (14 LinearLayouts, 10 TextViews, 8
    // ImageButtons), so swapping two arguments compiles but binds the wrong view. A null argument
    // is stored as is, because the @NonNull marks are not checked at run time.
    this.autoPlaySwitch = autoPlaySwitch;
    this.controlsContainer = controlsContainer;
    this.posterImage = posterImage;
    this.thumbnailImage = thumbnailImage;
    this.topOverlay = topOverlay;
    this.bottomOverlay = bottomOverlay;
    this.backButton = backButton;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.leftControls = leftControls;
    this.rightControls = rightControls;
    this.centerControls = centerControls;
    this.ratingRow = ratingRow;
    this.durationText = durationText;
    this.speedRow = speedRow;
    this.qualityRow = qualityRow;
    this.subtitleRow = subtitleRow;
    this.volumeRow = volumeRow;
    this.brightnessRow = brightnessRow;
    this.lockRow = lockRow;
    this.nextRow = nextRow;
    this.previousRow = previousRow;
    this.settingsRow = settingsRow;
    this.extraRow = extraRow;
    this.castIcon = castIcon;
    this.rewindButton = rewindButton;
    this.elapsedText = elapsedText;
    this.forwardButton = forwardButton;
    this.remainingText = remainingText;
    this.nextButton = nextButton;
    this.loadingView = loadingView;
    this.playPauseButton = playPauseButton;
    this.liveText = liveText;
    this.lockButton = lockButton;
    this.shareIcon = shareIcon;
    this.closeIcon = closeIcon;
    this.titleSubText = titleSubText;
    this.progressBar = progressBar;
    this.fullscreenButton = fullscreenButton;
    this.bufferText = bufferText;
    this.positionText = positionText;
    this.qualityText = qualityText;
    this.volumeButton = volumeButton;
    this.brightnessButton = brightnessButton;
    this.subtitleButton = subtitleButton;
    this.errorText = errorText;
  }

  /**
   * Subclasses decide how the view model is stored and bound; this base only declares the setter.
   */
  public abstract void setPlayerState(@Nullable PlayerViewModel2 playerState);
}
