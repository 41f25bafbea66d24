package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import disposables.DisposableSet;

/**
 * Keeps its subscriptions in one set so that onCleared can release them all at once.
 */
public class RegisterViewModel extends ViewModel {

    public final DisposableSet disposables = new DisposableSet();

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here stops any work still running once the view model is gone.
        disposables.dispose();
    }
}
