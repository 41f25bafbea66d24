package com.obdaza.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.injection.ApiResultObserver;
import app.injection.AuthRepository;
import app.network.ApiResult;


import com.obdaza.data.model.auth.UserAuthInfo;

import data.account.SubscriptionResponse;
import app.watchlist.WatchlistResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The signed-in user's state for the screens: the account, its subscription, and whether a title
 * is in the user's online favourites or watchlist. Screens start the favourite and watchlist
 * requests themselves through authRepository and keep them in disposables.
 */
public class LoginViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final AuthRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<WatchlistResponse> favoriteData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> watchlistLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> watchlistStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> authStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> accountData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionResponse> stripeStatus = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> sessionLiveData = new MutableLiveData<>();
    /** sessionLiveData under the name the expired-subscription observers read. */
    public final MutableLiveData<UserAuthInfo> refreshResult = sessionLiveData;

    // The stripe status request in flight, if any.
    private Disposable stripeRequest;

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.repository = authRepository;
    }

    /** Asks the server for the signed-in user (plan, expiry, payment type) into authStatus. */
    public final void loadAuthStatus() {
        disposables.add(authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .subscribe(authStatus::postValue, this::onError));
    }

    /** Asks the server for the signed-in user's account into accountData. */
    public final void loadAccount() {
        disposables.add(authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .subscribe(accountData::postValue, this::onError));
    }

    /** Reads the signed-in user again (after the subscription expired) into sessionLiveData. */
    public final void refreshSession() {
        disposables.add(authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .subscribe(sessionLiveData::postValue, this::onError));
    }

    public final void refresh() {
        refreshSession();
    }

    /**
     * Sends a PayPal transaction for a plan to the server, which adds the plan only for a
     * transaction it knows was paid. The answer arrives as an ApiResult (SUCCESS or ERROR).
     */
    public final LiveData<ApiResult<UserAuthInfo>> registerPurchase(String packId, String transactionId, String packName, String packDuration) {
        MutableLiveData<ApiResult<UserAuthInfo>> result = new MutableLiveData<>();
        authRepository.authConfig.updatePaypal(packId, transactionId, packName, packDuration, "paypal")
                .enqueue(new ApiResultObserver<>(result));
        return result;
    }

    /** Drops a stripe status request still in flight, so only the next answer reaches stripeStatus. */
    public final void prepareStripe() {
        if (stripeRequest != null) {
            disposables.delete(stripeRequest);
            stripeRequest.dispose();
            stripeRequest = null;
        }
    }

    /** Asks the server whether the user's (Stripe) subscription is active, into stripeStatus. */
    public final void loadStripeStatus() {
        stripeRequest = authRepository.apiService.isSubscribed().subscribeOn(Schedulers.io())
                .subscribe(stripeStatus::postValue, this::onError);
        disposables.add(stripeRequest);
    }

    public final void onError(Throwable error) {
        Timber.e(error, "LoginViewModel request failed");
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
