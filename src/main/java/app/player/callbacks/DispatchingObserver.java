/*
 * A LiveData observer that routes each emitted value by a fixed typeId. Type 0 fills the player's
 * stream list, type 1 builds the whole anime details screen from a Media, and any other id hands
 * the value to a shipping-methods view. The same instance always takes the same branch, because
 * typeId and target are final and set once in the constructor. Branch 1 binds the synchronous
 * fields first. It then starts several RxJava requests whose results reach view-model LiveData,
 * which the activity observes, so parts of the screen fill in later on the main thread.
 */
package app.player.callbacks;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.g00;
import com.applovin.impl.iv_2;
import com.applovin.impl.w10;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.obdaza.R;
import com.obdaza.data.local.entity.Animes;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.viewmodels.AnimeViewModel;
import com.obdaza.ui.viewmodels.LoginViewModel;

import app.ads.ClickActionListener;
import app.ads.MultiClickListener;
import app.ads.SubtitleAdapter3;
import app.ads2.AppUtils;
import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import app.animedetails.listeners.ActionClickListener;
import app.animedetails.listeners.EmptyAdListener;
import app.animedetails.listeners.HistoryObserver;
import app.animedetails.listeners.MediaPlayClickListener;
import app.animedetails.listeners.NativeAdViewListener;
import app.animedetails.listeners.ReviewClickListener;
import app.animedetails.listeners.ScrollTitleListener;
import app.animedetails.listeners.SeasonSpinnerListener;
import app.animedetails.listeners.WatchlistClickListener;
import app.callbacks.ActivityStateObserver;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CaptureCallback;
import app.clicks.SettingsActionClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.injection.AppComponent;
import app.injection.MediaRepository;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.watchlist.WatchlistResponse;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import com.bumptech.glide.request.RequestOptions;
import data.credits.ArticleState;
import io.reactivex.rxjava3.core.Observable;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import seasons.MediaSeason;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import android.view.View;

/**
 * Observer is used raw, so onChanged receives Object and each branch casts it. A value or target
 * of the wrong type for the typeId throws ClassCastException.
 */
public final class DispatchingObserver implements Observer {
    public final int typeId;
    /**
     * Held as the shared KeyEvent.Callback supertype so one field can carry either activity or the
     * view; each branch casts it to the type it expects.
     */
    public final KeyEvent.Callback target;

    public DispatchingObserver(KeyEvent.Callback callback, int typeId) {
        this.typeId = typeId;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.typeId;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // Case 0 expects a Media value and an EasyPlexMainPlayer target.
                Media media = (Media) obj;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) callback;
                // The streams are replaced and the adapter is told to redraw before it is attached
                // to the recycler view, so the view shows the new list as soon as it is set.
                player.streamAdapter.streams = media.getStreams();
                SubtitleAdapter3 adapter = player.streamAdapter;
                adapter.clickListener = player.streamClickListener;
                adapter.activity = player;
                adapter.notifyDataSetChanged();
                // The adapter keeps both the player and the player's playerActivity field, which
                // is read here rather than assumed to be the same object.
                EasyPlexMainPlayer playerActivity = player.playerActivity;
                SubtitleAdapter3 currentAdapter = player.streamAdapter;
                currentAdapter.playerActivity = playerActivity;
                player.binding.streamsRecyclerView.setAdapter(currentAdapter);
                return;
            case 1:
                Media movie = (Media) obj;
                int initFlag = AnimeDetailsActivity.INIT_FLAG;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) callback;
                // The current anime record passes the media id for both of its first two
                // arguments, followed by the poster path and the name.
                activity.currentAnime = new Animes(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getName());
                String posterPath = movie.getPosterPath();
                // The poster is loaded as a bitmap with DiskCacheStrategy.ALL and a cross-fade
                // into thumbImage.
                TypedRequestBuilder requestBuilder = ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(activity.getApplicationContext())).asBitmap().load(posterPath)).cloneOption().timeoutMs(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy scaleType = DiskCacheStrategy.ALL;
                requestBuilder.withSizeMultiplier(scaleType).transitionOption(BitmapTransitionOptions.withCrossFade()).into(activity.binding.thumbImage);
                // Only a blur setting of exactly 1 takes this path. A second load then puts a
                // blurred copy (radius 5, sampling 2) into thumbImage, and the unblurred bitmap
                // load also goes into favoriteIcon. Otherwise favoriteIcon is not touched here.
                if (activity.appSettings.getSettings().getBlurEnabled() == 1) {
                    com.bumptech.glide.RequestBuilder<Drawable> drawableRequest = com.bumptech.glide.Glide.with(activity).load(posterPath);
                    BlurTransformation blurTransform = new BlurTransformation(5, 2);
                    drawableRequest.apply((RequestOptions) new RequestOptions().transform(blurTransform)).into(activity.binding.thumbImage);
                    ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(activity.getApplicationContext())).asBitmap().load(posterPath)).cloneOption().timeoutMs(R.color.fragment_content_detail_overlay_end).withSizeMultiplier(scaleType).transitionOption(BitmapTransitionOptions.withCrossFade()).into(activity.binding.favoriteIcon);
                }
                String name = movie.getName();
                activity.binding.titleText.setText(name);
                // Seasons are handled only when the list is non-null and non-empty, so media
                // without seasons leaves the spinner and its listener as they were.
                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                    activity.binding.countryText.setText("Temporada: " + movie.getSeasons().size());
                    // Iterator.remove is used because removing inside a for-each loop would throw
                    // ConcurrentModificationException. The match is exact and case-sensitive, and
                    // a season with a null name throws NullPointerException.
                    Iterator<MediaSeason> it = movie.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    activity.binding.seasonSpinner.setItem(movie.getSeasons());
                    activity.binding.seasonSpinner.setSelection(0);
                    activity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(activity, movie));
                }
                String releaseDate = movie.getReleaseDate();
                TextView textView = activity.binding.genreText;
                androidx.lifecycle.MutableLiveData<String> statusData = AppUtils.statusLiveData;
                // A null or blank release date clears genreText. Otherwise only the year is shown:
                // for example, 2021-03-15 parses with yyyy-MM-dd and formats as 2021.
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(yearFormat.format(dateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
                    }
                } else {
                    textView.setText("");
                }
                String overview = movie.getOverview();
                activity.binding.overviewText.setText(overview);
                float voteAverage = movie.getVoteAverage();
                // The vote average is shown as is and halved for the rating bar, so 8.4 displays
                // as 8.4 and sets the bar to 4.2.
                activity.binding.revenueText.setText(String.valueOf(voteAverage));
                activity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // getGenres must not return null, or the loop throws NullPointerException. Each
                // genre overwrites durationText, so the last genre's name stays on screen, and
                // setServerNames is called once per genre.
                for (Genre genre : movie.getGenres()) {
                    activity.binding.durationText.setText(genre.getName());
                    activity.setServerNames(genre.getName());
                }
                List<Certification> certifications = movie.getCertifications();
                // With no certifications, the year, action and budget views are hidden. Otherwise
                // only the first entry is used, with country code and rating joined without a
                // separator: US and PG-13 give USPG-13.
                if (certifications == null || certifications.isEmpty()) {
                    activity.binding.yearText.setVisibility(View.GONE);
                    activity.binding.actionContainer.setVisibility(View.GONE);
                    activity.binding.budgetText.setVisibility(View.GONE);
                } else {
                    Certification certification = certifications.get(0);
                    activity.binding.budgetText.setText(certification.getCountryCode() + certification.getCertification());
                    activity.binding.budgetText.setVisibility(View.VISIBLE);
                    activity.binding.yearText.setVisibility(View.VISIBLE);
                    activity.binding.budgetText.setOnClickListener(new ClickActionListener(1, activity, certification));
                }
                activity.binding.backdropImage.setOnClickListener(new SettingsActionClickListener(activity, 5));
                String views = movie.getViews();
                // views must be a plain decimal integer string. Null or any other text makes
                // Integer.parseInt throw NumberFormatException, which stops the rest of this
                // branch.
                activity.binding.languageText.setText(activity.getString(R.string.views) + AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));
                // The media id follows the same parse rule and is parsed again further down for
                // each call that needs it.
                int parseInt = Integer.parseInt(movie.getId());
                AnimeViewModel animeViewModel = activity.animeViewModel;
                String token = animeViewModel.settingsManager.getSettings().apiToken;
                // This requests related anime for the id using the settings API token. It
                // subscribes on the IO scheduler and delivers on the main thread, and the observer
                // is added to the view model's disposables so clearing them cancels the request.
                Observable<model.MediaListResponse> commentsRequest = animeViewModel.animeRepository.apiService.getAnimeRelateds(parseInt, token);
                Scheduler ioScheduler = Schedulers.io();
                Observable commentsObservable = commentsRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                androidx.lifecycle.MutableLiveData<model.MediaListResponse> commentsData = animeViewModel.commentsData;
                // The success consumer is built around commentsData and the error handler around
                // the view model. The activity registers its own observer on commentsData right
                // after the subscription starts.
                CallbackDispatcher commentsConsumer = new CallbackDispatcher(commentsData, 6);
                com.applovin.impl.sdk.ad.g_2 commentsErrorHandler = new com.applovin.impl.sdk.ad.g_2(animeViewModel, 4);
                LambdaObserver commentsObserver = new LambdaObserver<>(commentsConsumer, commentsErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                commentsObservable.subscribe(commentsObserver);
                animeViewModel.disposables.add(commentsObserver);
                activity.animeViewModel.commentsData.observe(activity, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.j_2(activity, 2));
                // The comparison is exact, so only the string IMDB takes this path; any other
                // source shows the comments embedded in the Media. When IMDB is chosen but the
                // external id is null, neither runs.
                if (activity.appSettings.getSettings().getRatingSource().equals("IMDB")) {
                    if (movie.getExternalId() != null) {
                        AnimeViewModel imdbViewModel = activity.animeViewModel;
                        // The external id is parsed as an int under the same NumberFormatException
                        // rule. The getTvCredits call sends the IMDB key from settings, and its
                        // result is tied to imdbData, which the activity then observes.
                        int externalId = Integer.parseInt(movie.getExternalId());
                        MediaRepository mediaRepository = imdbViewModel.mediaRepository;
                        Observable ratingObservable = mediaRepository.apiService.getTvCredits(externalId, mediaRepository.settingsManager.getSettings().getImdbKey()).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                        androidx.lifecycle.MutableLiveData<ArticleState> imdbData = imdbViewModel.imdbData;
                        com.applovin.impl.sdk.ad.i_2 ratingConsumer = new com.applovin.impl.sdk.ad.i_2(imdbData, 4);
                        com.applovin.impl.sdk.ad.g_2 ratingErrorHandler = new com.applovin.impl.sdk.ad.g_2(imdbViewModel, 4);
                        LambdaObserver ratingObserver = new LambdaObserver<>(ratingConsumer, ratingErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        ratingObservable.subscribe(ratingObserver);
                        imdbViewModel.disposables.add(ratingObserver);
                        activity.animeViewModel.imdbData.observe(activity, new ActivityStateObserver(activity, 3));
                    }
                } else {
                    activity.commentAdapter.setItems(movie.getComments());
                }
                float rating = movie.getVoteAverage();
                activity.binding.statusText.setText(String.valueOf(rating));
                // 0 and 8 are View.VISIBLE and View.GONE, so the reviews container shows only when
                // the premium value is 1.
                activity.binding.reviewsContainer.setVisibility(movie.getPremium() == 1 ? 0 : 8);
                activity.binding.reviewContainer.setOnClickListener(new ReviewClickListener(activity, movie, 0));
                activity.binding.seasonsContainer.setOnClickListener(new ActionClickListener(activity, movie, 0));
                // With comments enabled (value 1), detail comments for the id are requested on the
                // computation scheduler and handed to CommentCountObserver on the main thread;
                // otherwise the info layout is hidden.
                if (activity.appSettings.getSettings().getCommentsEnabled() == 1) {
                    AppComponent repository = activity.historyRepository;
                    int mediaId = Integer.parseInt(movie.getId());
                    String apiToken = activity.appSettings.getSettings().apiToken;
                    repository.apiService.getAnimeDetailComments(mediaId, apiToken).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.CommentCountObserver(activity));
                } else {
                    activity.binding.infoLayout.setVisibility(View.GONE);
                }
                // finishAffinity finishes this activity and those below it in its task when the
                // flag is false. This method still runs to the end and binds the remaining views.
                if (!activity.vpnCheckDone) {
                    activity.finishAffinity();
                }
                // Ads are set up unless the value read from adConfig is 1, in which case the
                // genres, trailer, banner and play containers are hidden instead.
                if (iv_2.b(activity.adConfig) != 1) {
                    AppUtils.initInterstitial(activity.appSettings, activity, activity.interstitialAd);
                    AppUtils.setupBanner(activity.appSettings, activity, null, null, activity.binding, null, null);
                    // The MAX native loader needs both the enabled flag equal to 1 and a non-null
                    // unit id. It is stored on the activity before its listener is set and the
                    // load starts.
                    if (activity.appSettings.getSettings().getMaxNativeEnabled() == 1 && activity.appSettings.getSettings().getMaxNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(activity.appSettings.getSettings().getMaxNativeUnitId(), activity);
                        activity.nativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdViewListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }
                    // The AdMob native ad checks only the enabled flag. It is built with default
                    // video options and an EmptyAdListener, then loaded with a default AdRequest.
                    if (activity.appSettings.getSettings().getAdmobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.appSettings.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new g00(activity, 9));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new EmptyAdListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    activity.binding.genresContainer.setVisibility(View.GONE);
                    activity.binding.trailerFrame.setVisibility(View.GONE);
                    activity.binding.adBanner.setVisibility(View.GONE);
                    activity.binding.playFrame.setVisibility(View.GONE);
                }
                activity.binding.relatedContainer.setOnClickListener(new MediaPlayClickListener(0, activity, movie));
                // Online favorites are used only when enabled and the user has an access token.
                // The server answer goes to favoriteData, which is observed through the
                // DispatchingObserver in app.ui.listeners with type 2. Otherwise the local
                // favorites table chooses the icon.
                if (activity.appSettings.getSettings().getFavoriteOnline() == 1 && activity.interstitialHelper.getUser().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = movie.getId();
                    Observable favoriteObservable = loginViewModel.authRepository.apiService.isAnimeFavorite(id).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<WatchlistResponse> favoriteData = loginViewModel.favoriteData;
                    w10 favoriteConsumer = new w10(favoriteData, 5);
                    CaptureCallback favoriteErrorHandler = new CaptureCallback(loginViewModel, 5);
                    LambdaObserver favoriteObserver = new LambdaObserver<>(favoriteConsumer, favoriteErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    favoriteObservable.subscribe(favoriteObserver);
                    loginViewModel.disposables.add(favoriteObserver);
                    activity.loginViewModel.favoriteData.observe(activity, new app.ui.listeners.DispatchingObserver(activity, 2));
                } else {
                    AppComponent favoritesRepository = activity.historyRepository;
                    int favoriteId = Integer.parseInt(movie.getId());
                    // The local check is a direct DAO call made inside onChanged. It shows
                    // ic_in_favorite for a stored id and add_from_queue otherwise.
                    if (favoritesRepository.favoriteDao.isFavorite(favoriteId)) {
                        activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AppComponent historyRepository = activity.historyRepository;
                int historyId = Integer.parseInt(movie.getId());
                // The history entry is looked up by id under the type key anime and observed for
                // the activity's lifecycle.
                historyRepository.historyDao.getHistoryItem(historyId, "anime").observe(activity, new HistoryObserver(activity, movie));
                // Scroll, toolbar and the remaining click handlers are bound last, and each
                // listener keeps this Media value.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, movie));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
                activity.binding.episodesContainer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.c0_2(2, activity, movie));
                activity.binding.headerContainer.setOnClickListener(new MultiClickListener(3, activity, movie));
                activity.binding.ratingContainer.setOnClickListener(new WatchlistClickListener(activity, movie));
                return;
            default:
                // Any typeId other than 0 or 1 casts the target to PayPalShippingMethodsInfoView
                // and the value to ShippingMethods, then passes both on.
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) callback, (ShippingMethods) obj);
                return;
        }
    }
}
