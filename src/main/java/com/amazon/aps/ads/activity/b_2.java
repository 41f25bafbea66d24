package com.amazon.aps.ads.activity;

import com.obdaza.EasyPlexApp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.splash.ApkSignatureObserver;
import ui.splash.VersionCheckObserver;

/**
 * Delayed steps of the app, by kind. 6: after the params ask for it, the splash screen has the
 * server check the app's signature; ApkSignatureObserver goes on to the next step when it
 * matches and tells the user when it does not.
 */
public final class b_2 implements Runnable {

    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                VersionCheckObserver observer = (VersionCheckObserver) target;
                observer.activity.layoutBinding.remote.checkHash(EasyPlexApp.getAppSignature())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApkSignatureObserver(observer));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
