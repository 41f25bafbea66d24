/*
 * A view model holding only a CompositeDisposable; subscriptions added to it are disposed when the
 * view model is cleared.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
