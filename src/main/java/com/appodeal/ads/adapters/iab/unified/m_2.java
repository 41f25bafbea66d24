package com.appodeal.ads.adapters.iab.unified;

import com.obdaza.ui.splash.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.splash.VersionCheckObserver;

/**
 * Delayed steps of the app, by kind. 5: the splash screen's first step, run on its scheduler
 * after the splash delay: the app's params (version, update and check flags) are fetched and
 * handled on the main thread by VersionCheckObserver, which goes on to the next step.
 */
public final class m_2 implements Runnable {

    private final Object target;
    private final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                SplashActivity activity = (SplashActivity) target;
                activity.layoutBinding.remote.getParams()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VersionCheckObserver(activity));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
