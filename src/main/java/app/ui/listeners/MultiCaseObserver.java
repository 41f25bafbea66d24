/*
 * A LiveData observer whose `kind` picks one of eight unrelated handlers, with `target` cast to
 * the matching owner. Kind 0 binds a loaded series into the series details screen and starts its
 * follow-up requests. Kinds 1 to 3 pass the value to static methods on a fragment and two views.
 * Kind 4 drives the add-download dialog from its UI state. Kind 5 fills the notification badge,
 * kind 6 submits a paged list to a grid adapter, and any other kind fills a list fragment. Every
 * emission handled by kind 0 issues its requests again and registers new observers on the
 * activity.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.applovin.impl.iv_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.w10;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.data.model.certifications.Certification;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.downloadmanager.core.exception.HttpException;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;

import app.ads2.AppUtils;
import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import app.browse.MovieGenreSelectedListener;
import app.databinding.EmptyListBindingBase2;
import app.databinding.MovieDetailBinding4;
import app.downloads.DownloadPreferences;
import data.credits.ArticleState;
import app.functions.ErrorConsumer;
import app.functions.ValueConsumer;
import app.home.HomeFragment2;
import app.injection.AppComponent;
import app.listeners.AddDownloadDialog;
import app.listeners.DownloadSettingsViewModel;
import app.lists.ListAdapter;
import app.lists.ListFragment;
import app.notifications.NotificationAdapter;
import androidx.paging.PagedList;
import responses.CommentsResponse;
import app.ui.MediaActionListener;
import app.watchlist.WatchlistResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import reactive.RequestLogger;

public final class MultiCaseObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * The arguments come as (target, kind), the reverse of several sibling listeners.
     */
    public MultiCaseObserver(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = target;
        switch (kind) {
            case 0: {
                Media media = (Media) obj;
                int mode = SerieDetailsActivity.DEFAULT_MODE;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                // The media id fills both of the first two Series positions, alongside the poster
                // path and name. The series, media and IMDb id are stored on the activity for
                // other listeners to read.
                serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                serieDetailsActivity.media = media;
                serieDetailsActivity.mediaKey = media.getImdbId();
                String posterPath = media.getPosterPath();
                // Loads the poster as a bitmap into the backdrop: fit-center, a colour placeholder
                // while loading, every disk cache strategy, and a cross-fade.
                TypedRequestBuilder backdropRequest = ((TypedRequestBuilder) ((ImageRequestManager) Glide.with(serieDetailsActivity.getApplicationContext())).asBitmap()
                        .load(posterPath)).fitCenter().placeholder(R.color.fragment_content_detail_overlay_end);
                com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                backdropRequest.diskCacheStrategy(strategy).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(serieDetailsActivity.binding.backdropImageView);
                // A blur flag of 1 starts a second, blurred request into the same backdrop view.
                // It also loads the poster into the share icon, which happens only in this branch.
                if (serieDetailsActivity.settingsProvider.getSettings().getBlurEnabled() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(serieDetailsActivity).load(posterPath);
                    // The constructor arguments are radius 5 and sampling 2.
                    jp.wasabeef.glide.transformations.BlurTransformation blur = new jp.wasabeef.glide.transformations.BlurTransformation(5, 2);
                    blurRequest.apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transform(blur)).into(serieDetailsActivity.binding.backdropImageView);
                    ((TypedRequestBuilder) ((ImageRequestManager) Glide.with(serieDetailsActivity.getApplicationContext())).asBitmap().load(posterPath)).fitCenter()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(strategy).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(serieDetailsActivity.binding.shareIcon);
                }
                String name = media.getName();
                serieDetailsActivity.binding.titleText.setText(name);
                // Seasons are bound only when the list is non-empty. With 3 seasons the label
                // reads "Temporada: 3" and the spinner selects the first season. Otherwise the
                // spinner gets no items and no listener.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    serieDetailsActivity.binding.seasonsText.setText("Temporada: " + media.getSeasons().size());
                    serieDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    serieDetailsActivity.binding.seasonSpinner.setSelection(0);
                    serieDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(serieDetailsActivity, media));
                }
                // A release date that cannot be parsed is only logged, so the rest of the screen
                // still binds.
                try {
                    serieDetailsActivity.setReleaseYear(media.getReleaseDate());
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                String overview = media.getOverview();
                serieDetailsActivity.binding.synopsisText.setText(overview);
                List<Genre> genres = media.getGenres();
                // Each genre overwrites the same text, so the view ends up showing the last
                // genre's name. The loop below does the same for apiKey. An empty list leaves both
                // unchanged, and the list must be non-null.
                for (Genre genre : genres) {
                    serieDetailsActivity.binding.durationText.setText(genre.getName());
                }
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    serieDetailsActivity.apiKey = it.next().getName();
                }
                serieDetailsActivity.binding.heroImage.setOnClickListener(new ClickDispatcher(serieDetailsActivity, 0));
                float voteAverage = media.getVoteAverage();
                serieDetailsActivity.binding.studioText.setText(String.valueOf(voteAverage));
                // The rating bar shows half the vote average, so 8.4 becomes 4.2, while the text
                // views show the raw value.
                serieDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                List<Certification> certifications = media.getCertifications();
                // A null or empty list hides all three certification views.
                if (certifications == null || certifications.isEmpty()) {
                    serieDetailsActivity.binding.yearText.setVisibility(View.GONE);
                    serieDetailsActivity.binding.infoContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.ageText.setVisibility(View.GONE);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    // Country code and certification are joined with no separator, so "US" and
                    // "TV-14" become "USTV-14". Only the first certification is used.
                    StringBuilder label = sb.append(certification.getCountryCode()).append(certification.getCertification());
                    serieDetailsActivity.binding.ageText.setText(label);
                    serieDetailsActivity.binding.ageText.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.yearText.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.ageText.setOnClickListener(new MenuClickListener(0, serieDetailsActivity, certification));
                }
                String views = media.getViews();
                // `views` must be a numeric string, or parseInt throws NumberFormatException. The
                // formatted count is appended straight after the localized label.
                serieDetailsActivity.binding.releaseText.setText(serieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                // The token comes from the view model's session settings, read at emission time.
                String token = serieDetailViewModel.sessionManager.getSettings().apiToken;
                io.reactivex.rxjava3.core.Observable<model.MediaListResponse> request = serieDetailViewModel.repository.mainApi.getSeriesRelateds(parseInt, token);
                io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                // The request runs on the io scheduler and delivers its result on the main thread,
                // where it is safe to touch LiveData and views.
                io.reactivex.rxjava3.core.Observable observable = request.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<model.MediaListResponse> favoriteStatus = serieDetailViewModel.favoriteStatus;
                ValueConsumer valueConsumer = new ValueConsumer(favoriteStatus, 6);
                RequestLogger errorHandler = new RequestLogger(serieDetailViewModel);
                // The result goes to favoriteStatus through ValueConsumer and errors go to
                // RequestLogger. Adding the observer to the view model's disposables lets clearing
                // them cancel the request.
                io.reactivex.rxjava3.internal.observers.LambdaObserver subscriber = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(valueConsumer, errorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                observable.subscribe(subscriber);
                serieDetailViewModel.disposables.add(subscriber);
                serieDetailsActivity.viewModel.favoriteStatus.observe(serieDetailsActivity, new DispatchingObserver(serieDetailsActivity, 0));
                // With "IMDB" as the metadata source, credits come from the external API, but only
                // when a TMDB id exists. With no TMDB id, nothing loads here. Any other source
                // loads episodes from the media's link id.
                if (serieDetailsActivity.settingsProvider.getSettings().getMetadataSource().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        SerieDetailViewModel serieDetailViewModel2 = serieDetailsActivity.viewModel;
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        AppComponent appComponent2 = serieDetailViewModel2.repository;
                        // The external API key is read from the repository's own settings manager,
                        // not from the activity's settings provider.
                        io.reactivex.rxjava3.core.Observable observable2 = appComponent2.externalApi.getTvCredits(tmdbId, appComponent2.settingsManager.getSettings().getExternalApiKey()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<ArticleState> episodesData = serieDetailViewModel2.episodesData;
                        com.applovin.impl.sdk.ad.i_2 detailsConsumer = new com.applovin.impl.sdk.ad.i_2(episodesData, 4);
                        RequestLogger errorHandler2 = new RequestLogger(serieDetailViewModel2);
                        io.reactivex.rxjava3.internal.observers.LambdaObserver subscriber2 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(detailsConsumer, errorHandler2, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        observable2.subscribe(subscriber2);
                        serieDetailViewModel2.disposables.add(subscriber2);
                        // Results land in episodesData, which LiveDataDispatcher observes on the
                        // activity.
                        serieDetailsActivity.viewModel.episodesData.observe(serieDetailsActivity, new LiveDataDispatcher(serieDetailsActivity, 0));
                    }
                } else {
                    serieDetailsActivity.episodeAdapter.loadEpisodes(media.getLinkId());
                }
                float voteAverage2 = media.getVoteAverage();
                serieDetailsActivity.binding.writerText.setText(String.valueOf(voteAverage2));
                // A quality flag of exactly 1 shows the cast layout. Any other value hides it.
                if (media.getQualityFlag() == 1) {
                    serieDetailsActivity.binding.castLayout.setVisibility(View.VISIBLE);
                } else {
                    serieDetailsActivity.binding.castLayout.setVisibility(View.GONE);
                }
                serieDetailsActivity.binding.trailersLayout.setOnClickListener(new MediaActionListener(1, serieDetailsActivity, media));
                serieDetailsActivity.binding.actionsLayout.setOnClickListener(new MultiActionClickListener3(serieDetailsActivity, media, 0));
                // When similar titles are enabled, this is a separate related-series request from
                // the one above. It runs on the computation scheduler and is subscribed straight
                // to SimilarSeriesObserver.
                if (serieDetailsActivity.settingsProvider.getSettings().getEnableSimilar() == 1) {
                    AppComponent appComponent3 = serieDetailsActivity.repository;
                    int parseInt2 = Integer.parseInt(media.getId());
                    String token2 = serieDetailsActivity.settingsProvider.getSettings().apiToken;
                    appComponent3.mainApi.getSeriesRelateds(parseInt2, token2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimilarSeriesObserver(serieDetailsActivity));
                } else {
                    serieDetailsActivity.binding.similarList.setVisibility(View.GONE);
                }
                // When iv_2.b on the user config returns 1, four sections are hidden and cast and
                // ad setup are skipped. Any other value sets up casting and ads.
                if (iv_2.b(serieDetailsActivity.userConfig) == 1) {
                    serieDetailsActivity.binding.episodesLayout.setVisibility(View.GONE);
                    serieDetailsActivity.binding.posterFrame.setVisibility(View.GONE);
                    serieDetailsActivity.binding.bannerAd.setVisibility(View.GONE);
                    serieDetailsActivity.binding.trailerFrame.setVisibility(View.GONE);
                } else {
                    AppUtils.initCast(serieDetailsActivity.settingsProvider, serieDetailsActivity, serieDetailsActivity.castContext);
                    AppUtils.setupAds(serieDetailsActivity.settingsProvider, serieDetailsActivity, null, serieDetailsActivity.binding, null, null, null);
                }
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(serieDetailsActivity, media));
                MovieDetailBinding4 movieDetailBinding4 = serieDetailsActivity.binding;
                AppUtils.setupToolbar(serieDetailsActivity, movieDetailBinding4.toolbar, movieDetailBinding4.appBar);
                serieDetailsActivity.binding.extraContainer.setOnClickListener(new ActionClickListener4(1, serieDetailsActivity, media));
                serieDetailsActivity.binding.ratingLayout.setOnClickListener(new SerieRatingClickListener(serieDetailsActivity, media));
                serieDetailsActivity.binding.playButton.setOnClickListener(new ClickActionListener(0, serieDetailsActivity, media));
                // A remote watchlist check needs both the sync flag set to 1 and a non-null access
                // token. Otherwise the local favorites table decides which icon the poster button
                // shows.
                if (serieDetailsActivity.settingsProvider.getSettings().getEnableWatchlistSync() == 1 && serieDetailsActivity.appSettings.getUserAuth().getAccessToken() != null) {
                    LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                    String id = media.getId();
                    // The answer goes into watchlistStatus, errors go to ErrorConsumer, and the
                    // subscription is added to the login view model's disposables.
                    io.reactivex.rxjava3.core.Observable observable3 = loginViewModel.authRepository.api.isSerieFavorite(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<WatchlistResponse> watchlistStatus = loginViewModel.watchlistStatus;
                    w10 watchlistConsumer = new w10(watchlistStatus, 5);
                    ErrorConsumer errorConsumer = new ErrorConsumer(loginViewModel, 5);
                    io.reactivex.rxjava3.internal.observers.LambdaObserver subscriber3 = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(watchlistConsumer, errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    observable3.subscribe(subscriber3);
                    loginViewModel.disposables.add(subscriber3);
                    serieDetailsActivity.loginViewModel.watchlistStatus.observe(serieDetailsActivity, new FavoriteChangeObserver(serieDetailsActivity, 0));
                } else {
                    AppComponent appComponent4 = serieDetailsActivity.repository;
                    if (appComponent4.favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
                        serieDetailsActivity.binding.posterImageView.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        serieDetailsActivity.binding.posterImageView.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AppComponent appComponent5 = serieDetailsActivity.repository;
                // History is looked up by numeric media id with the second argument fixed to "1".
                // HistoryObserver receives every later change for as long as the activity is
                // alive.
                appComponent5.historyDao.getHistory(Integer.parseInt(media.getId()), "1").observe(serieDetailsActivity, new HistoryObserver(serieDetailsActivity, media));
                serieDetailsActivity.binding.mainContainer.setOnClickListener(new MenuActionListener(0, serieDetailsActivity, media));
                serieDetailsActivity.binding.downloadFrame.setOnClickListener(new MediaOpenClickListener(serieDetailsActivity, media, 0));
                return;
            }
            case 1:
                // Kinds 1 to 3 only cast and pass the value on, so all of their behaviour lives in
                // the called static methods.
                StepUpChallengeFragment.q((StepUpChallengeFragment) obj2, (Result) obj);
                return;
            case 2:
                PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) obj2, (List) obj);
                return;
            case 3:
                PayPalTopBannerView.c((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            case 4: {
                DownloadSettingsViewModel.UiState uiState = (DownloadSettingsViewModel.UiState) obj;
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) obj2;
                switch (uiState.status) {
                    // While fetching, any earlier error is cleared and the button is disabled so a
                    // second fetch cannot start.
                    case FETCHING: {
                        addDownloadDialog.binding.urlLayout.setErrorEnabled(false);
                        addDownloadDialog.binding.urlLayout.setError(null);
                        addDownloadDialog.binding.button.setEnabled(false);
                        addDownloadDialog.binding.progressBar.setVisibility(View.GONE);
                        View view = addDownloadDialog.binding.progressBar;
                        // The posted runnable goes onto the bar's message queue, so it runs after
                        // this handler returns.
                        view.post(new com.amazon.device.ads.h0_2(view, 11));
                        break;
                    }
                    case ERROR: {
                        addDownloadDialog.hideProgress();
                        Throwable th = uiState.error;
                        // An ERROR state without a throwable only clears the error display and
                        // leaves the button as it was.
                        if (th == null) {
                            addDownloadDialog.binding.urlLayout.setErrorEnabled(false);
                            addDownloadDialog.binding.urlLayout.setError(null);
                            break;
                        }
                        // Order matters here. MalformedURLException and ConnectException are both
                        // IOExceptions, so they are tested before the generic IOException branch.
                        // An HttpException with status 404 shows the HTTP response text with 404.
                        // One with a status of 0 or below falls back to its message. Anything else
                        // uses the default format with its message.
                        String string = th instanceof MalformedURLException ? addDownloadDialog.getString(R.string.fetch_error_invalid_url, new Object[]{th.getMessage()}) : th instanceof ConnectException ? addDownloadDialog.getString(R.string.fetch_error_default_fmt, new Object[]{addDownloadDialog.getString(R.string.fetch_error_network_disconnected)}) : th instanceof HttpException ? ((HttpException) th).statusCode > 0 ? addDownloadDialog.getString(R.string.fetch_error_http_response, new Object[]{Integer.valueOf(((HttpException) th).statusCode)}) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, new Object[]{((HttpException) th).getMessage()}) : th instanceof IOException ? addDownloadDialog.getString(R.string.fetch_error_io, new Object[]{th.getMessage()}) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, new Object[]{th.getMessage()});
                        addDownloadDialog.binding.button.setEnabled(true);
                        addDownloadDialog.binding.urlLayout.setErrorEnabled(true);
                        addDownloadDialog.binding.urlLayout.setError(string);
                        // Moving focus to the URL field lets the user correct it, and the button
                        // is re-enabled for a retry.
                        addDownloadDialog.binding.urlLayout.requestFocus();
                        break;
                    }
                    case FETCHED:
                        addDownloadDialog.hideProgress();
                        break;
                    case UNKNOWN:
                        // UNKNOWN starts a connection on its own only when a URL is already
                        // present and the auto-connect preference is on. The preference counts as
                        // on when it has never been set.
                        if (!TextUtils.isEmpty(addDownloadDialog.presenter.holder.url)) {
                            DownloadPreferences settings = addDownloadDialog.presenter.settings;
                            String key = settings.context.getString(R.string.pref_key_auto_connect);
                            if (settings.preferences.getBoolean(key, true)) {
                                addDownloadDialog.startConnect();
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 5: {
                List list = (List) obj;
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                NotificationAdapter notificationAdapter = homeFragment2.notificationAdapter;
                // The items are replaced and the adapter's dialog reference is cleared on every
                // emission.
                notificationAdapter.items = list;
                notificationAdapter.dialog = null;
                int size = list.size();
                // A positive count is shown as text, so 3 shows "3". An empty list hides the badge
                // count.
                if (size > 0) {
                    homeFragment2.homeBinding.notificationBadge.countText.setVisibility(View.VISIBLE);
                    homeFragment2.homeBinding.notificationBadge.countText.setText(String.valueOf(size));
                } else {
                    homeFragment2.homeBinding.notificationBadge.countText.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                PagedList gridItems = (PagedList) obj;
                MovieGenreSelectedListener movieGenreSelectedListener = (MovieGenreSelectedListener) obj2;
                // A null paged list is ignored and keeps the adapter's current list.
                if (gridItems != null) {
                    movieGenreSelectedListener.fragment.adapter.submitList(gridItems);
                }
                return;
            }
            default: {
                List list2 = (List) obj;
                ListFragment listFragment = (ListFragment) obj2;
                // The adapter is assigned to the recycler, and its items and context are replaced
                // on each emission. notifyDataSetChanged then redraws every row.
                listFragment.binding.recyclerView.setAdapter(listFragment.adapter);
                ListAdapter listAdapter = listFragment.adapter;
                FragmentActivity requireActivity = listFragment.requireActivity();
                listAdapter.items = list2;
                listAdapter.context = requireActivity;
                listAdapter.notifyDataSetChanged();
                EmptyListBindingBase2 emptyListBindingBase2 = listFragment.binding;
                // emptyContainer is registered as the recycler's empty view on every emission.
                emptyListBindingBase2.recyclerView.setEmptyView(emptyListBindingBase2.emptyContainer);
                return;
            }
        }
    }
}
