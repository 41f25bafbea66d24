/*
 * Handles results arriving from LiveData or RxJava: accept forwards to onChanged, so one instance
 * can serve as an Observer or a Consumer. Mode 0 reads a subscription status for the settings
 * screen and refreshes the session when it says expired. Mode 1 hands a Boolean to a static helper
 * on a view. Any other mode treats the value as a Media and fills the movie detail screen: text,
 * images, visibility and click listeners first, then comments, credits and favourite-status
 * requests. Each request is subscribed on the io scheduler, observed on the main thread, kept in
 * its view model's disposables and read back through that view model's LiveData with the activity
 * as lifecycle owner.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ads.ClickActionListener;
import app.ads.MediaShareClickListener;
import app.ads2.AppUtils;
import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import app.animedetails.listeners.ActionClickListener;
import app.animedetails.listeners.MediaPlayClickListener;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CaptureCallback;
import app.moviedetails.dialogs.CommentsObserver;
import app.moviedetails.dialogs.MovieDetailsScrollListener;
import app.player.callbacks.MultiplexObserver;
import app.ui.dialogs.NavigationClickListener;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.MenuClickListener;
import app.ui.listeners.MultiActionClickListener3;

import data.credits.ArticleState;

import com.applovin.impl.iv_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.w10;
import com.google.android.exoplayer2.n2_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.obdaza.R;
import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;

import responses.CommentsResponse;

import dao.FavoriteStatusChecker;

import java.text.ParseException;
import java.util.List;

import mediadetails.MediaDetailsClickListener;

import repository.MediaRepository;

import data.status.WatchlistResponse;

public final class MovieDetailsObserver implements Observer, io.reactivex.rxjava3.functions.Consumer {

    public final int mode;
    /**
     * Activities and views both implement KeyEvent.Callback, so this one field can hold
     * SettingsActivity or MovieDetailsActivity for the activity modes and a view for mode 1.
     */
    public final KeyEvent.Callback target;

    public MovieDetailsObserver(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** Mode 0: settings' subscription expiry check, subscribed to the request itself. */
    public MovieDetailsObserver(SettingsActivity target) {
        this(target, 0);
    }

    /** The same handling for an Rx answer as for a LiveData change. */
    @Override
    public final void accept(Object response) {
        onChanged(response);
    }

    @Override
    public final void onChanged(Object response) {
        switch(mode){

            case 0:
                WatchlistResponse watchlistResponse =
                        (WatchlistResponse) response;

                int REQUEST = SettingsActivity.REQUEST_NONE;
                SettingsActivity main = (SettingsActivity) target;

                // Only the exact lowercase "expired" starts a refresh; any other status does
                // nothing, and a null status makes equals throw NullPointerException.
                if (watchlistResponse
                        .getStatus()
                        .equals("expired")) {
                    main.loginViewModel
                            .refreshSession();

                    // A new observer is added for each expired response; it is bound to the
                    // activity, so LiveData drops it when the activity is destroyed.
                    main.loginViewModel.sessionLiveData.observe(
                            main, new SettingsCacheObserver(main, 0));
                }

                break;

            case 1:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) target, (Boolean) response);
                break;

            default:

                Media m = (Media) response;

                int _MOVIE = MovieDetailsActivity.NONE;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;

                // The download record is rebuilt from each Media delivered; its last constructor
                // argument is an empty string.
                activity.download =
                        new Download(
                                m.getId(),
                                m.getExternalId(),
                                m.getBackdropPath(),
                                m.getTitle(),
                                "");

                // Each pass overwrites the field, so genreName ends as the last genre's name; an
                // empty genre list leaves the previous value in place.
                for (Genre g : m.getGenres()) {
                    activity.genreName = g.getName();
                }

                // This one URL feeds the main image and, when blur is on, the blurred copy and the
                // studio image.
                String image = m.getImageUrl();

                ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide
                        .with(activity.getApplicationContext())).
                        asBitmap()
                        .load(image))
                        .fitCenter().placeholder(R.color.fragment_content_detail_overlay_end)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                        .into(activity.binding.actorImage);

                // With blur set to 1, a second request targets actorImage with BlurTransformation,
                // radius 5 and sampling 2. Glide clears the earlier request on the same view, so
                // the blurred image is the one that remains.
                if (activity.configManager
                        .getSettings()
                        .getBlurEnabled() == 1) {
                    com.bumptech.glide.Glide
                            .with(activity)
                            .load(image)
                            .apply(
                                    (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                                            .transform(
                                                    new jp.wasabeef.glide.transformations.BlurTransformation(5, 2)
                                                    ))
                            .into(activity.binding.actorImage);

                    ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide
                            .with(activity.getApplicationContext())).
                            asBitmap()
                            .load(image))
                            .fitCenter().placeholder(R.color.fragment_content_detail_overlay_end)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                            .into(activity.binding.studioImage);
                }

                String title = m.getTitle();

                activity.binding.countText.setText(title);

                try {
                    // A ParseException from a bad release date is only printed, so the rest of the
                    // screen still fills.
                    activity.showReleaseYear(m.getReleaseDate());

                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                String overview = m.getOverview();

                activity.binding.synopsisText.setText(overview);

                // As with genreName, the label ends up showing only the last genre.
                for (Genre genre : m.getGenres()) {
                    activity.binding.ratingLabel.setText(genre.getName());
                }

                if (!activity.isPaused) {
                    activity.finishAffinity();
                }

                // The back button gets a fresh navigation listener on each delivery.
                activity.binding.backButton.setOnClickListener(new NavigationClickListener(activity, 2));

                String mediaId = m.getId();
                MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                // parseInt throws NumberFormatException for a non-numeric id, which stops
                // everything below this line in the fill.
                int movieId = Integer.parseInt(mediaId);
                String apiToken = viewModel.settingsManager.getSettings().apiToken;
                // Comments are requested by numeric media id with the API token from the view
                // model's current settings.
                io.reactivex.rxjava3.core.Observable<CommentsResponse> commentsRequest =
                        viewModel.mediaRepository.apiService.getMediaDetailComments(movieId, apiToken);
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                // The network call runs on io threads and results come back on the main thread,
                // where the LiveData below can be set directly.
                io.reactivex.rxjava3.core.Observable commentsSingle = commentsRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                androidx.lifecycle.MutableLiveData<CommentsResponse> commentsLiveData = viewModel.commentsLiveData;
                CallbackDispatcher commentsSuccess = new CallbackDispatcher(commentsLiveData, 6);
                n2_2 commentsError = new n2_2(viewModel, 3);
                // Success and error callbacks are paired with a no-op completion action and a
                // no-op subscription consumer.
                io.reactivex.rxjava3.internal.observers.LambdaObserver commentsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(commentsSuccess, commentsError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                commentsSingle.subscribe(commentsObserver);
                // Kept with the view model's other requests so it can be disposed with them.
                viewModel.disposables.add(commentsObserver);

                // The screen reads comments through commentsLiveData with the activity as owner,
                // not straight from the request.
                activity.movieDetailViewModel.commentsLiveData.observe(activity, new com.paypal.pyplcheckout.ui.feature
                        .addressbook.view.customviews.p_2(activity, 4));

                // Credits are fetched only when the metadata source is exactly "IMDB" and the
                // media has an external id. With any other source the similar list is filled
                // instead. With "IMDB" and no external id, neither happens.
                if (activity.configManager
                        .getSettings()
                        .getMetadataSource() != null &&
                        activity.configManager
                                .getSettings()
                                .getMetadataSource()
                                .equals("IMDB")) {
                    if (m.getExternalId() != null) {
                        MovieDetailViewModel detailViewModel = activity.movieDetailViewModel;
                        int externalId = Integer.parseInt(m.getExternalId());
                        MediaRepository externalRepository = detailViewModel.mediaRepository;
                        // Reuses ioScheduler from the comments request; the external API key comes
                        // from the repository's own settings.
                        io.reactivex.rxjava3.core.Observable externalSingle = externalRepository.externalApiService
                                .getMovieCredits(externalId,
                                        externalRepository.settingsManager.getSettings().getExternalApiKey())
                                .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                        androidx.lifecycle.MutableLiveData<ArticleState> articleLiveData = detailViewModel.articleLiveData;
                        com.applovin.impl.sdk.ad.i_2 externalSuccess =
                                new com.applovin.impl.sdk.ad.i_2(articleLiveData, 4);
                        n2_2 externalError = new n2_2(detailViewModel, 3);
                        io.reactivex.rxjava3.internal.observers.LambdaObserver externalObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(externalSuccess, externalError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        externalSingle.subscribe(externalObserver);
                        detailViewModel.disposables.add(externalObserver);

                        // Credits reach the screen through articleLiveData, observed with the
                        // activity as owner.
                        activity
                                .movieDetailViewModel
                                .articleLiveData
                                .observe(
                                        activity,
                                        new com.paypal.pyplcheckout.ui.feature.home
                                                .customviews
                                                .q_2(
                                                activity, 3));
                    }
                } else {
                    // The helper is given the similar items before it is set as the list's
                    // adapter.
                    activity.dataHelper.setItems(
                            m.getSimilar());
                    activity.binding.similarList
                            .setAdapter(activity.dataHelper);
                }

                float rating = m.getVoteAverage();
                // Halved for the bar, so a vote average of 7.6 sets 3.8.
                activity.binding.ratingBar.setRating(rating / 2);

                String viewCount = m.getViews();
                // Integer.valueOf throws for a null or non-numeric view count; the formatted count
                // is appended directly after the views label.
                activity.binding.subtitleText.setText(
                        activity.getString(
                                R.string.views) +
                                AppUtils.formatCount(
                                        Integer.valueOf(
                                                viewCount)));

                List<Certification> certificationList =
                        m.getCertifications();

                // Only the first certification is shown, as country code then rating with no
                // separator; for example "US" and "PG" give "USPG".
                if (certificationList != null && !certificationList.isEmpty()) {
                    StringBuilder value = new StringBuilder();
                    Certification language =
                            certificationList.get(0);
                    String code = language.getCountryCode();
                    String certification = language.getCertification();

                    activity.binding.languageText.setText(value.append(code).append(certification));

                    activity.binding.languageText
                            .setVisibility(View.VISIBLE);
                    activity.binding.durationText
                            .setVisibility(View.VISIBLE);

                    // The listener gets the same first certification that is displayed.
                    activity.binding.languageText.setOnClickListener(
                            new MultiActionClickListener3(
                                    activity, language, 2));
                } else {
                    // When the list is null or empty, the three related views are hidden.
                    activity.binding.durationText
                            .setVisibility(View.GONE);
                    activity.binding.contentLayout
                            .setVisibility(View.GONE);
                    activity.binding.languageText
                            .setVisibility(View.GONE);
                }

                // Loads further info keyed by the media's string id.
                activity.loadMediaInfo(m.getId());

                activity.binding.castLayout.setOnClickListener(
                        new ActionClickListener(activity, m, 2));

                float ratingValue = m.getVoteAverage();
                activity.binding.certText
                        .setText(String.valueOf(ratingValue));

                int hasReview = m.getReviewStatus();
                // Review status 1 shows the review layout; any other value hides it.
                activity.binding.reviewLayout.setVisibility(hasReview == 1
                        ? View.VISIBLE
                        : View.GONE);

                activity.binding.actorLayout.setOnClickListener(
                        new MediaPlayClickListener(2, activity, m));

                // With comments enabled (1), comments are also fetched on the computation
                // scheduler and given to CommentsObserver; any other value hides the details
                // layout.
                if (activity.configManager.getSettings().getCommentsEnabled() == 1) {
                    activity.resumeRepository.apiService.getMediaDetailComments(Integer.parseInt(
                            m.getId()), activity
                                    .configManager
                                    .getSettings()
                                    .apiToken)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                            .observeOn(
                                    io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    new CommentsObserver(
                                            activity));
                } else {
                    activity.binding.detailsLayout
                            .setVisibility(View.GONE);
                }

                // Ads load unless the helper's result for the user repository is 1; in that case
                // the genre, bottom frame and banner views are hidden.
                if (iv_2.b(
                        activity.userRepository) !=
                        1) {
                    AppUtils.loadInterstitial(
                            activity.configManager, activity, activity.maxInterstitialAd);

                    AppUtils.showBannerAds(
                            activity.configManager,
                            activity,
                            activity.binding,
                            null,
                            null,
                            null,
                            null);
                } else {
                    activity.binding.genreLayout
                            .setVisibility(View.GONE);
                    activity.binding.bottomFrame
                            .setVisibility(View.GONE);
                    activity.binding.adBanner
                            .setVisibility(View.GONE);
                }

                if (m.getReviewStatus() == 1) {
                    activity.binding.reviewLayout
                            .setVisibility(View.VISIBLE);
                } else {
                    activity.binding.reviewLayout
                            .setVisibility(View.GONE);
                }

                // The scroll listener receives the activity and this Media.
                activity.binding.scrollView.getViewTreeObserver()
                        .addOnScrollChangedListener(
                                new MovieDetailsScrollListener(
                                        activity, m));

                AppUtils.setupToolbar(
                        activity,
                        activity.binding.toolbar,
                        activity.binding.appBar);

                // When downloads are disabled (setting 0), the poster shows the not-available
                // drawable; any other value leaves it unchanged.
                if (activity.configManager
                        .getSettings()
                        .getEnableDownload() == 0) {
                    activity.binding.posterImage
                            .setImageResource(
                                    R.drawable.ic_notavailable);
                }

                activity.binding.playerFrame.setOnClickListener(new ActionClickListener3(3, activity, m));

                activity.binding.commentLayout.setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.c0_2(3, activity, m));

                activity.binding.headerLayout.setOnClickListener(
                        new ClickActionListener(6, activity, m));

                activity.binding.episodeLayout.setOnClickListener(
                        new MenuClickListener(6, activity, m));

                activity.binding.shareButton.setOnClickListener(
                        new MediaShareClickListener(
                                activity, m, 2));

                // The online check needs the favourite setting at 1 and a non-null access token;
                // otherwise a local lookup by numeric id picks the in-favourite or add icon.
                if (activity.configManager.getSettings().getFavoriteOnline() == 1
                        && activity.appSettings.getToken().getAccessToken() != null) {

                    LoginViewModel login = activity.loginViewModel;
                    String favoriteId = m.getId();
                    // Reuses ioScheduler; the answer reaches the screen through watchlistLiveData
                    // and MultiplexObserver.
                    io.reactivex.rxjava3.core.Observable watchlistSingle = login.authRepository.apiService
                            .isMovieFavorite(favoriteId).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<app.watchlist.WatchlistResponse> watchlistLiveData = login.watchlistLiveData;
                    w10 watchlistSuccess = new w10(watchlistLiveData, 5);
                    CaptureCallback watchlistError = new CaptureCallback(login, 5);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver watchlistObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(watchlistSuccess, watchlistError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    watchlistSingle.subscribe(watchlistObserver);
                    login.disposables.add(watchlistObserver);

                    activity.loginViewModel.watchlistLiveData
                            .observe(
                                    activity,
                                    new MultiplexObserver(
                                            activity, 3));
                } else {
                    MediaRepository favoritesRepository = activity.resumeRepository;
                    int favoriteMovieId = Integer.parseInt(m.getId());
                    if (favoritesRepository.mediaDao.isFavorite(favoriteMovieId)) {
                        activity.binding.backdropImage
                                .setImageResource(
                                        R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.backdropImage
                                .setImageResource(
                                        R.drawable.add_from_queue);
                    }
                }

                // Read from the activity's preferences; it picks the id below, user info for the
                // main account and profile otherwise, with false as the default.
                boolean isMainAccount =
                        activity.preferences.getBoolean(
                                "main_account", false);

                // The resume check runs whenever the resume setting is anything but 1.
                if (activity.configManager.getSettings().getResumeSetting() != 1) {
                    MediaRepository resumeRepo = activity.resumeRepository;
                    int resumeMovieId = Integer.parseInt(m.getId());
                    int id = isMainAccount
                            ? activity.userRepository.getUserInfo().getId()
                            : activity.userRepository.getProfile().getId();
                    // The repository reads its own copy of the flag, and that copy chooses which
                    // query runs, while the activity's copy chose the id.
                    boolean repositoryMainAccount = resumeRepo.preferences.getBoolean("main_account", false);
                    FavoriteStatusChecker checker = resumeRepo.favoriteStatusChecker;
                    boolean isAdded = repositoryMainAccount
                            ? checker.existsForMainAccount(resumeMovieId, "0", id)
                            : checker.existsForProfile(resumeMovieId, "0", id);
                    // optionLayout is shown and made clickable only when a matching record exists.
                    if (isAdded) {
                        activity.binding.optionLayout.setVisibility(View.VISIBLE);
                        activity.binding.optionLayout.setOnClickListener(new ClickDispatcher(activity, 9));
                    } else {
                        activity.binding.optionLayout.setVisibility(View.GONE);
                    }
                }

                activity.binding.footerLayout.setOnClickListener(
                        new MediaDetailsClickListener(activity, m, 2));

                // The task is posted to the main looper 200 ms later, so it runs after this fill
                // has returned.
                if (activity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new com.facebook.bolts.a_2(activity, 7), 200);
                }
                break;
        }
    }
}
