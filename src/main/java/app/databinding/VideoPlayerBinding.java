/*
 * Holds typed references to the views of a video player screen: the player view, playback icons
 * and time labels, top and bottom bars, frames for quality, subtitles, speed, volume, brightness,
 * lock and casting, spinners, six lists, two web views and two cards. The constructor stores
 * fifty-three views by position in final fields and gives one of them, seasonList, a second name.
 * A further set of public non-final fields for panels, buttons and overlays is declared but not
 * assigned here. The nullable view model is a plain field with no setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.obdaza.ui.player.views.AdContainerView;
import com.obdaza.ui.player.views.EasyPlexPlayerView;
import com.obdaza.util.GridItemImageView;

import app.player.PlayerViewModel2;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView rewindIcon;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView previousIcon;
    @NonNull
    public final ImageView fullscreenIcon;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    public final TextView titleText;
    /**
     * The first GridItemImageView argument; thumbnailImage takes the second, gridItemImageView2,
     * near the end of the list.
     */
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final LinearLayout sourcesContainer;
    @NonNull
    public final RelativeLayout topBar;
    /**
     * The first of eight consecutive FrameLayout arguments, frameLayout2 through frameLayout9,
     * which fill qualityFrame through settingsFrame in declaration order.
     */
    @NonNull
    public final FrameLayout qualityFrame;
    @NonNull
    public final FrameLayout subtitleFrame;
    @NonNull
    public final FrameLayout speedFrame;
    @NonNull
    public final FrameLayout volumeFrame;
    @NonNull
    public final FrameLayout brightnessFrame;
    @NonNull
    public final FrameLayout lockFrame;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final FrameLayout settingsFrame;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView episodeText;
    @NonNull
    public final LinearLayout nextEpisodeContainer;
    @NonNull
    public final RelativeLayout seekBarLayout;
    @NonNull
    public final SmartMaterialSpinner qualitySpinner;
    /**
     * Takes frameLayout11, the argument that sits between the first two spinner arguments.
     */
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final SmartMaterialSpinner speedSpinner;
    @NonNull
    public final CardView infoCard;
    /**
     * The first of six RecyclerView arguments, recyclerView through recyclerView6. They fill
     * sourceList, subtitleList, qualityList, seasonList, speedList and chapterList in that order.
     */
    @NonNull
    public final RecyclerView sourceList;
    @NonNull
    public final RecyclerView subtitleList;
    @NonNull
    public final RecyclerView qualityList;
    /**
     * Also held as recyclerViewEpisodes, which is a separate field from episodesRecyclerView and
     * episodesRecycler below.
     */
    @NonNull
    public final RecyclerView seasonList;
    @NonNull
    public final RecyclerView speedList;
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final RelativeLayout castLayout;
    @NonNull
    public final SmartMaterialSpinner subtitleSpinner;
    @NonNull
    public final LinearLayout gestureContainer;
    @NonNull
    public final SmartMaterialSpinner languageSpinner;
    @NonNull
    public final TextView errorText;
    /**
     * The only argument of the player view type, so it cannot be swapped with another argument by
     * mistake.
     */
    @NonNull
    public final EasyPlexPlayerView playerView;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final FrameLayout bufferingFrame;
    @NonNull
    public final TextView speedText;
    /**
     * speedText, volumeText, brightnessText and lockText take textView6 through textView9;
     * hintFrame's argument sits between volumeText and brightnessText.
     */
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final FrameLayout hintFrame;
    @NonNull
    public final TextView brightnessText;
    @NonNull
    public final TextView lockText;
    /**
     * webView takes webView2 and adWebView takes webView3. Both are plain WebViews, so only
     * argument order separates them.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView adWebView;
    @NonNull
    public final GridItemImageView thumbnailImage;
    @NonNull
    public final CardView trailerCard;
    /**
     * Starts as null and no setter is declared, so callers assign it directly and readers must
     * check for null.
     */
    @Nullable
    public PlayerViewModel2 viewModel;
    /** seasonList, under the name the screen's listeners use. */
    public RecyclerView recyclerViewEpisodes;
    // The player screen's panels (servers, movies, series, genres, subtitles, channels, options),
    // its overlay, title and ad frame, and the bottom sheet, as the player and its listeners use them.
    public AdContainerView adViewContainer;
    /**
     * None of the fields from here to playNextButton is assigned by the constructor, so each stays
     * null until something assigns it; read them with a null check.
     */
    public TextView videoTitle;
    public TextView subtitleText;
    public TextView seasonTitle;
    public TextView genreTitle;
    public FrameLayout mediaOverlay;
    public LinearLayout upNextLayout;
    public LinearLayout serversLayout;
    public ImageView closeServers;
    public RecyclerView streamsRecyclerView;
    public LinearLayout moviesLayout;
    public ImageView moviesRefresh;
    public ImageView closeMovies;
    public SmartMaterialSpinner genreFilterSpinner;
    public LinearLayout seriesLayout;
    public ImageView seriesRefresh;
    public ImageView closeSeries;
    public SmartMaterialSpinner genresSpinner;
    public RecyclerView seriesRecyclerView;
    public SmartMaterialSpinner seasonsSpinner;
    /**
     * A field of its own, not an alias: it is separate from recyclerViewEpisodes and
     * episodesRecycler, so setting one leaves the others unchanged.
     */
    public RecyclerView episodesRecyclerView;
    public LinearLayout genresLayout;
    public ImageView closeGenres;
    public TextView genresButton;
    public SmartMaterialSpinner genreSpinner;
    public LinearLayout subtitlesLayout;
    public ImageView closeSubtitles;
    public RecyclerView episodesRecycler;
    public LinearLayout streamingLayout;
    public ImageView streamingRefresh;
    public ImageView closeStreaming;
    public RecyclerView relatedRecycler;
    /**
     * Separate from relatedRecycler just above; the two names share a view only if both are
     * assigned the same one.
     */
    public RecyclerView relatedList;
    public LinearLayout optionsLayout;
    public TextView optionSubtitles;
    public TextView optionAudio;
    public TextView optionQuality;
    public TextView optionClose;
    public LinearLayout bottomSheet;
    /** The player's primary and secondary action buttons, which its listeners press on the user's behalf. */
    public View primaryButton;
    public View secondaryButton;
    /** The overlay over the video, the error panel, the controls overlay and the resume, action and play-next buttons. */
    public View overlayView;
    public View errorLayout;
    public View controlsOverlay;
    public View resumeButton;
    public View actionButton;
    public View playNextButton;

    /**
     * Arguments are matched by position and most types repeat, so swapping two of the same type
     * compiles but wires the wrong view. For example, the fourth RecyclerView argument,
     * recyclerView4, becomes seasonList and so also recyclerViewEpisodes.
     */
    public VideoPlayerBinding(Object component, View view, FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, TextView textView2, TextView textView3, GridItemImageView gridItemImageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9, RelativeLayout relativeLayout2, TextView textView4, LinearLayout linearLayout3, RelativeLayout relativeLayout3, SmartMaterialSpinner smartMaterialSpinner, FrameLayout frameLayout11, SmartMaterialSpinner smartMaterialSpinner2, CardView cardView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, RelativeLayout relativeLayout4, SmartMaterialSpinner smartMaterialSpinner3, LinearLayout linearLayout4, SmartMaterialSpinner smartMaterialSpinner4, TextView textView5, EasyPlexPlayerView easyPlexPlayerView, FrameLayout frameLayout12, FrameLayout frameLayout13, TextView textView6, TextView textView7, FrameLayout frameLayout14, TextView textView8, TextView textView9, WebView webView2, WebView webView3, GridItemImageView gridItemImageView2, CardView cardView2) {
        // Reserves three slots for observed local fields.
        super(component, view, 3);
        this.playerFrame = frameLayout;
        this.controlsContainer = linearLayout;
        this.playImage = imageView;
        this.rewindIcon = imageView2;
        this.forwardIcon = imageView3;
        this.nextIcon = imageView4;
        this.previousIcon = imageView5;
        this.fullscreenIcon = imageView6;
        this.currentTimeText = textView;
        this.totalTimeText = textView2;
        this.titleText = textView3;
        this.posterImage = gridItemImageView;
        this.sourcesContainer = linearLayout2;
        this.topBar = relativeLayout;
        this.qualityFrame = frameLayout2;
        this.subtitleFrame = frameLayout3;
        this.speedFrame = frameLayout4;
        this.volumeFrame = frameLayout5;
        this.brightnessFrame = frameLayout6;
        this.lockFrame = frameLayout7;
        this.castFrame = frameLayout8;
        this.settingsFrame = frameLayout9;
        this.bottomBar = relativeLayout2;
        this.episodeText = textView4;
        this.nextEpisodeContainer = linearLayout3;
        this.seekBarLayout = relativeLayout3;
        this.qualitySpinner = smartMaterialSpinner;
        this.overlayFrame = frameLayout11;
        this.speedSpinner = smartMaterialSpinner2;
        this.infoCard = cardView;
        this.sourceList = recyclerView;
        this.subtitleList = recyclerView2;
        this.qualityList = recyclerView3;
        this.seasonList = recyclerView4;
        this.speedList = recyclerView5;
        this.chapterList = recyclerView6;
        this.castLayout = relativeLayout4;
        this.subtitleSpinner = smartMaterialSpinner3;
        this.gestureContainer = linearLayout4;
        this.languageSpinner = smartMaterialSpinner4;
        this.errorText = textView5;
        this.playerView = easyPlexPlayerView;
        this.loadingFrame = frameLayout12;
        this.bufferingFrame = frameLayout13;
        this.speedText = textView6;
        this.volumeText = textView7;
        this.hintFrame = frameLayout14;
        this.brightnessText = textView8;
        this.lockText = textView9;
        this.webView = webView2;
        this.adWebView = webView3;
        this.thumbnailImage = gridItemImageView2;
        this.trailerCard = cardView2;
        // Runs after seasonList is assigned and reads that field, since no parameter shares its
        // name; placed earlier it would copy null.
        this.recyclerViewEpisodes = seasonList;
    }
}
