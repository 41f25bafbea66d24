/*
 * Passes each LiveData value to one of several screens, chosen by the int mode and target object
 * fixed at construction. Mode 0 hands a loading-text phase to an enter spinner, and mode 1 fills a
 * streaming details activity from a Media value. Mode 1 also starts related-item and
 * favorite-status requests, whose results land in view-model LiveData that the same activity then
 * observes. Mode 2 shows resume progress on an episode row, mode 3 submits a paged list to a
 * fragment adapter, and any other mode hands a Resume to the movie details screen. Both c and the
 * incoming value must match the types the mode's branch casts to, or a ClassCastException is
 * thrown.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.dialog.EpisodeAdapter;

import app.browse.SerieGenreSelectedListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.functions.ErrorConsumer;
import app.functions.ValueConsumer;

import app.clicks.MultiActionClickListener;

import com.applovin.impl.iv_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.w10;
import util.ResumeTime;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.search.SearchClickListener;
import com.obdaza.ui.streaming.PlayClickListener;
import com.obdaza.ui.streaming.StreamingItemClickListener;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import com.obdaza.ui.streaming.WatchlistClickListener;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;

import app.databinding.MediaItemBaseBinding;

import app.watchlist.WatchlistResponse;

import java.util.Objects;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.paging.PagedList;

import repository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import responses.CommentsResponse;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ads2.AppUtils;
import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import android.view.View;

// Observer shared by several screens; b selects which target handles the value.
public final class r_2 implements Observer {
    /**
     * Fixed at construction, this selects both the switch branch and the types that c and the
     * value are cast to; values outside 0 to 3 reach the default branch.
     */
    public final int b;
    /**
     * This target is never null-checked here, and its real type must be the one the mode's branch
     * casts it to.
     */
    public final Object c;

    public r_2(Object o, int i) {
        b = i;
        c = o;
    }

    /**
     * LiveData calls this on the main thread for each change, and every branch returns once its
     * own target is updated.
     */
    @Override
    public final void onChanged(Object o) {
        Object target = c;
        switch (this.b) {
            case 0:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) target,
                        (PayPalEnterLoadingSpinner.LoadingTextPhases) o);
                return;
            case 1:
                {
                    Media media = (Media) o;
                    int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    // Dereferencing the activity makes a null target fail here, before any of its
                    // fields are written.
                    activity.getClass();
                    // The media id fills both of the first two Stream arguments, and the last
                    // argument is an empty string.
                    activity.stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath(), "");
                    // The poster is requested from Glide as a bitmap through the application
                    // context, then fit-centered over a color placeholder with a cross-fade.
                    String posterPath = media.getPosterPath();
                    ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(activity.getApplicationContext())).asBitmap().load(posterPath)).fitCenter()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.posterImage);
                    String name = media.getName();
                    activity.binding.movieTitle.setText(name);
                    String overview = media.getOverview();
                    activity.binding.overviewText.setText(overview);
                    // Each pass overwrites both the genres text and the subtitle, so only the last
                    // genre's name remains; an empty list leaves both unchanged.
                    for (Genre genre : media.getGenres()) {
                        activity.binding.genresText.setText(genre.getName());
                        activity.subtitle = genre.getName();
                    }
                    if (!activity.hasLoadedAds) {
                        activity.finishAffinity();
                    }
                    activity.binding.closeButton.setOnClickListener(new MultiActionClickListener(activity, 3));
                    // parseInt throws NumberFormatException for a non-numeric id, which ends the
                    // branch before the loading view is hidden.
                    int mediaId = Integer.parseInt(media.getId());
                    StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    // The access token is read once here and sent with the related-items call, so
                    // getSession must not return null.
                    String token = viewModel.sessionManager.getSession().accessToken;
                    Observable<model.MediaListResponse> request = viewModel.repository.apiService.getStreamingRelateds(mediaId, token);
                    Scheduler scheduler = Schedulers.io();
                    // The request runs on the IO pool and delivers on the main thread, which lets
                    // its handlers feed LiveData that updates views.
                    Observable scheduledRequest = request.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<model.MediaListResponse> statusData = viewModel.statusData;
                    // This fails fast on a null statusData before the success consumer captures
                    // it.
                    Objects.requireNonNull(statusData);
                    ValueConsumer onResult = new ValueConsumer(statusData, 6);
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2 onError = new com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2(viewModel,
                            2);
                    // Completion and subscription callbacks are empty, so only the success and
                    // error handlers carry logic.
                    LambdaObserver observer = new LambdaObserver<>(onResult, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    scheduledRequest.subscribe(observer);
                    // Registering the observer with the view model's disposables lets it be
                    // disposed along with the model's other subscriptions.
                    viewModel.disposables.add(observer);
                    // The result reaches the activity only through this lifecycle-bound observer,
                    // and every call to this branch registers one more observer.
                    activity.streamingDetailViewModel.statusData.observe(activity,
                            new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.j_2(activity, 1));
                    String views = media.getViews();
                    // The views string is parsed before formatting: for example, "1500" becomes
                    // 1500 and is passed to formatCount, and a null or non-numeric value throws.
                    activity.binding.viewsText.setText(activity.getString(R.string.views)
                            + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                    if (!activity.hasLoadedAds) {
                        activity.finishAffinity();
                    }
                    activity.binding.shareButton.setOnClickListener(new StreamingItemClickListener(activity, media, 0));
                    // A result of 1 from iv_2.b for the session hides all three ad views, and any
                    // other result loads an interstitial and a banner.
                    if (iv_2.b(activity.userSession) != 1) {
                        AppUtils.loadInterstitial(activity.settingsManager, activity, activity.applovinInterstitialAd);
                        AppUtils.loadBanner(activity.settingsManager, activity, null, null, null, activity.binding, null);
                    } else {
                        activity.binding.bannerContainer.setVisibility(View.GONE);
                        activity.binding.adContainer.setVisibility(View.GONE);
                        activity.binding.adFrame.setVisibility(View.GONE);
                    }
                    // Only a premium value of exactly 1 shows the badge; 0 or any other number
                    // hides it.
                    if (media.getPremium() == 1) {
                        activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.premiumBadge.setVisibility(View.GONE);
                    }
                    activity.binding.searchButton.setOnClickListener(new SearchClickListener(1, activity, media));
                    activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media));
                    // The server is asked only when the online-favorite setting is 1 and an access
                    // token exists; otherwise the local favorites table decides the icon.
                    if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.adManager.getAuth().getAccessToken() != null) {
                        // Signed in: ask the server whether this item is a favorite
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = media.getId();
                        // This reuses the IO scheduler from the related-items request, so both
                        // calls run off the main thread and deliver on it.
                        Observable favoriteRequest = loginViewModel.authRepository.apiService.isStreamingFavorite(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<WatchlistResponse> favoriteData = loginViewModel.favoriteData;
                        Objects.requireNonNull(favoriteData);
                        w10 onFavorite = new w10(favoriteData, 5);
                        ErrorConsumer onFavoriteError = new ErrorConsumer(loginViewModel, 5);
                        LambdaObserver favoriteObserver = new LambdaObserver<>(onFavorite, onFavoriteError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                        favoriteRequest.subscribe(favoriteObserver);
                        loginViewModel.disposables.add(favoriteObserver);
                        // As with statusData, the favorite result reaches the activity through
                        // this observed LiveData rather than through the request itself.
                        activity.loginViewModel.favoriteData.observe(activity,
                                new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.n_2(activity,
                                3));
                    } else {
                        // The local lookup runs synchronously on the main thread, since this whole
                        // method runs there.
                        MediaRepository mediaRepository = activity.remoteConfig;
                        int favoriteId = Integer.parseInt(media.getId());
                        if (mediaRepository.favoriteDao.hasFavorite(favoriteId)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media));
                    // The loading view is hidden only after every listener is set, so an exception
                    // at any earlier step leaves it showing.
                    activity.binding.loadingProgress.setVisibility(View.GONE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    activity.binding.playButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                {
                    Resume resume = (Resume) o;
                    EpisodeAdapter.StreamActionHandler handler = (EpisodeAdapter.StreamActionHandler) target;
                    MediaItemBaseBinding binding = handler.binding;
                    // A null resume or a null position skips straight to hiding the title text.
                    if (resume != null && resume.getPosition() != null) {
                        EpisodeAdapter adapter = handler.outer;
                        // A missing profile id reads as 0 and never matches; otherwise both the
                        // profile id (compared as a string) and the device id must match, or the
                        // title is hidden.
                        if (adapter.prefs.getInt("profile_id", 0) != 0 && String.valueOf(adapter.prefs.getInt("profile_id", 0)).equals(resume.getProfileId())
                                && resume.getDeviceId().equals(AppUtils.getDeviceId(adapter.context))) {
                            // Position 300 with duration 1200 gives 300 * 100.0 / 1200 = 25.0, so
                            // the bar shows 25; a zero duration with a positive position gives
                            // Infinity, which the int cast turns into Integer.MAX_VALUE.
                            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            String remaining = AppUtils.formatTime(ResumeTime.remaining(resume, resume.getDuration()), true);
                            binding.titleText.setText(remaining);
                            return;
                        }
                    }
                    binding.titleText.setVisibility(View.GONE);
                    return;
                }
            case 3:
                {
                    // No null check is made here, so a null list goes straight to submitList.
                    PagedList items = (PagedList) o;
                    ((SerieGenreSelectedListener) target).fragment.adapter.submitList(items);
                    return;
                }
            default:
                // Every mode other than 0 to 3 lands here, so the value must be a Resume and the
                // target a MovieDetailsActivity.
                MovieDetailsActivity.onResumeLoaded((MovieDetailsActivity) target, (Resume) o);
                return;
        }
    }
}
