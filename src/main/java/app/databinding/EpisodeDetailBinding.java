package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;

/**
 * Views of an episode row with its view model variable (id 3). Two observable slots: the view
 * model (0) and its bonusVisible field (1).
 */
public abstract class EpisodeDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final LinearLayout premiumLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textTitleResume;

    // The same views under the names the episode row listeners use.
    /** progressBar. */
    @NonNull
    public final ProgressBar resumeProgressBar;
    /** textTitleResume. */
    @NonNull
    public final TextView timeRemaining;
    /** textTitleResume. */
    @NonNull
    public final TextView timeRemainingText;
    /** textTitleResume. */
    @NonNull
    public final TextView progressText;
    /** progressBar, under the name the anime episode row listeners use. */
    @NonNull
    public final ProgressBar loadingBar;
    /** textTitleResume, under the name the anime episode row listeners use. */
    @NonNull
    public final TextView timeText;
    /** premiumLabel. */
    @NonNull
    public final LinearLayout resumeLayout;
    /** premiumLabel. */
    @NonNull
    public final LinearLayout progressContainer;
    /** containerLayout. */
    @NonNull
    public final ConstraintLayout streamLayout;
    /** cardView. */
    @NonNull
    public final FrameLayout adContainer;

    @Nullable
    protected BonusViewModel viewModel;
    /** The row's download button (the play sheet's download entry clicks it). */
    @NonNull
    public final ImageButton actionButton;

    protected EpisodeDetailBinding(Object bindingComponent, View root, FrameLayout cardView,
            ImageButton backButton, ConstraintLayout containerLayout, ImageView posterImage,
            LinearLayout premiumLabel, TextView titleText, TextView yearText,
            ImageButton playButton, ProgressBar progressBar, TextView textTitleResume) {
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.posterImage = posterImage;
        this.premiumLabel = premiumLabel;
        this.titleText = titleText;
        this.yearText = yearText;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.textTitleResume = textTitleResume;
        this.resumeProgressBar = progressBar;
        this.timeRemaining = textTitleResume;
        this.timeRemainingText = textTitleResume;
        this.progressText = textTitleResume;
        this.loadingBar = progressBar;
        this.timeText = textTitleResume;
        this.resumeLayout = premiumLabel;
        this.progressContainer = premiumLabel;
        this.streamLayout = containerLayout;
        this.adContainer = cardView;
        this.actionButton = root.findViewById(com.obdaza.R.id.downloadEpisode);
    }

    public abstract void setViewModel(@Nullable BonusViewModel viewModel);

    /** Inflates an episode row (item_episode) and builds its binding. */
    @NonNull
    public static EpisodeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.obdaza.R.layout.item_episode, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BonusViewModel getViewModel() {
        return viewModel;
    }
}
