/*
 * Serves two unrelated roles, chosen by constructor. Built from a MediaSourceController and a
 * Media, it acts as Appodeal interstitial callbacks: it shows the ad on the controller's player
 * activity once the ad loads, and starts playback of the media once the ad closes. Built from an
 * AtomicReference and a SingleObserver, it forwards RxJava success and error to that observer and
 * stores the subscription's Disposable in the reference. The two untyped fields hold different
 * types for each role, so calling a method of the other role fails with ClassCastException.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.atomic.AtomicReference;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks, io.reactivex.rxjava3.core.SingleObserver {
    /**
     * A MediaSourceController in the ad role, or the downstream SingleObserver in the Rx role.
     */
    public final Object target;
    /**
     * The Media to play in the ad role, or the AtomicReference holding the current Disposable in
     * the Rx role.
     */
    public final Object reference;

    public AppodealInterstitialCallbacks(AtomicReference reference, io.reactivex.rxjava3.core.SingleObserver target) {
        this.reference = reference;
        this.target = target;
    }

    /** The ad of a row of the list (holder.outer: the list). */
    public AppodealInterstitialCallbacks(MediaSourceController.SourceHolder holder, Media media) {
        this(holder.outer, media);
    }

    public AppodealInterstitialCallbacks(MediaSourceController owner, Media media) {
        this.target = owner;
        this.reference = media;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShown() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialLoaded(boolean isPrecache) {
        // The controller's context must be the player activity, or this cast fails.
        Appodeal.show((EasyPlexMainPlayer) ((MediaSourceController) this.target).context, 3);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClosed() {
        MediaSourceController.startPlayback((MediaSourceController) this.target, (Media) this.reference);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClicked() {
    }

    @Override // fq.s_2
    public void onSuccess(Object t) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.target).onSuccess(t);
    }

    @Override // fq.s_2
    public void onError(Throwable e) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.target).onError(e);
    }

    @Override // fq.s_2
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // DisposableHelper.replace swaps in the new Disposable without disposing any previous one
        // held in the reference.
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace((AtomicReference) this.reference, disposable);
    }
}
