package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.GenresAnimatedFragment;
import app.browse.MovieGenreSelectedListener;
import app.clicks.SettingsDialogClickListener;
import credits.CastCredits;
import app.paging2.MovieDetailPagerFactory;
import repository.MediaRepository;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.android.exoplayer2.n2_2;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.obdaza.R;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.ui.casts.CastDetailsActivity;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;
import android.view.View;

/**
 * Observes LiveData with a branch chosen by the int tag. Tag 0 forwards a text state to the
 * billing agreements text view's c handler. Tag 1 fills the cast details screen from a Cast. Any
 * other value loads genres into an animated genres fragment. The cast branch also starts follow-up
 * loads. It sets the view model's castId, which drives a switchMap to a paged filmography source.
 * It also fetches cast credits through RxJava into the view model's castCredits live data. Both
 * results are observed by further observers owned by the activity.
 */
public final class k_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    /**
     * Receiver of every change; its runtime class must match the branch that b selects.
     */
    public final Object c;

    public k_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsTextView.c((PayPalBillingAgreementsTextView) this.c, (BaTextState) obj);
                return;
            case 1:
                Cast cast = (Cast) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.c;
                String name = cast.getName();
                castDetailsActivity.binding.castName.setText(name);
                AppUtils.loadImage(castDetailsActivity, cast.getProfilePath(), castDetailsActivity.binding.castImage);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.birthday.setText(birthday);
                // Only gender 1 shows "Actress"; every other value, for example 0 or 2, shows
                // "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.castType.setText("Actress");
                } else {
                    castDetailsActivity.binding.castType.setText("Actor");
                }
                castDetailsActivity.binding.biography.setText(biography);
                int id = cast.getId();
                castDetailsActivity.binding.filmographyRecycler.setHasFixedSize(true);
                castDetailsActivity.binding.filmographyRecycler.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.filmographyRecycler.setLayoutManager(new LinearLayoutManager(castDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                castDetailsActivity.binding.filmographyRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.filmographyRecycler.setAdapter(castDetailsActivity.helper);
                // castId is given the cast id as a String, and the switchMap built next maps each
                // castId value through MovieDetailPagerFactory. The mapped source only becomes
                // active once it is observed by the activity.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(id));
                MovieDetailViewModel viewModel = castDetailsActivity.viewModel;
                Transformations.switchMap(viewModel.castId, new MovieDetailPagerFactory(viewModel))
                        .observe(castDetailsActivity,
                        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(castDetailsActivity, 5));
                int castId = cast.getId();
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                MediaRepository mediaRepository = movieDetailViewModel.repository;
                // The request subscribes on an RxJava io thread and delivers on the Android main
                // thread, using the API key from the repository's current settings.
                Observable single = mediaRepository.api.getCastById(castId, mediaRepository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MutableLiveData<CastCredits> castCredits = movieDetailViewModel.castCredits;
                com.applovin.impl.sdk.ad.i_2 valueConsumer = new com.applovin.impl.sdk.ad.i_2(castCredits, 4);
                n2_2 errorConsumer = new n2_2(movieDetailViewModel, 3);
                // LambdaObserver takes its callbacks in the order onNext, onError, onComplete,
                // onSubscribe. Values go to the consumer built from castCredits, errors go to the
                // one built from the view model, and completion and subscription use empty
                // callbacks.
                LambdaObserver consumerPair = new LambdaObserver<>(valueConsumer, errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                single.subscribe(consumerPair);
                // Adding the observer to the view model's composite disposable lets the pending
                // request be disposed whenever that composite is cleared or disposed.
                movieDetailViewModel.compositeDisposable.add(consumerPair);
                castDetailsActivity.viewModel.castCredits.observe(castDetailsActivity,
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(castDetailsActivity, 2));
                int views = cast.getViews();
                // The label is the views string followed directly by the formatted count, with no
                // separator added here.
                castDetailsActivity.binding.viewsCount.setText(castDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(views)));
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                GenresAnimatedFragment genresAnimatedFragment = (GenresAnimatedFragment) this.c;
                // The settings listener is attached before the empty check, so it is set even when
                // the genre list is empty.
                genresAnimatedFragment.binding.settingsButton.setOnClickListener(new SettingsDialogClickListener(genresAnimatedFragment, 2));
                // An empty list shows the empty view and leaves the spinner untouched. Otherwise
                // the empty view is hidden before the items and selection listener are set.
                if (genresByID.getGenreItems().isEmpty()) {
                    genresAnimatedFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                genresAnimatedFragment.binding.emptyView.setVisibility(View.GONE);
                genresAnimatedFragment.binding.genreSpinner.setItem(genresByID.getGenreItems());
                genresAnimatedFragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSelectedListener(genresAnimatedFragment));
                return;
        }
    }
}
