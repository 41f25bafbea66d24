package app.home;

import android.app.Dialog;
import android.view.View;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen's clear-history dialog: kind 0 (its confirm button) empties the local watch
 * history, which the continue-watching row observes, and closes the dialog.
 */
public final class HomeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public HomeDialogClickListener(int kind, HomeFragment2 fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            app.injection.AppComponent repository = fragment.getMoviesViewModel().repository;
            Completable.fromAction(() -> repository.historyDao.deleteAll()).subscribeOn(Schedulers.io()).subscribe();
        }
        dialog.dismiss();
    }
}
