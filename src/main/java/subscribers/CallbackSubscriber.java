/*
 * Gives each value to the onNext callback and an error to the onError callback, and is the
 * Disposable of its own subscription. The AtomicReference it extends holds the upstream
 * Disposable, or DISPOSED once the subscription is cancelled or ends. Every event checks that
 * marker first, so events arriving after it is set never reach the callbacks.
 */
package subscribers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * An observer that hands each value to onNext and an error to onError (what subscribe(onNext,
 * onError) builds); it is also the Disposable of its subscription, so a composite can hold it.
 */
public final class CallbackSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Takes the upstream Disposable only once; if one is already held, the new one is disposed
        // rather than stored.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        // Values arriving after dispose, an error or completion are dropped.
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure of onNext cancels the upstream and is
            // sent down the error path, so a throwing callback ends the subscription.
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A second error, or an error after dispose, cannot reach the callback, so it goes to the
        // global RxJava error handler.
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        // Marked disposed before the callback runs, so anything the upstream still sends
        // afterwards is dropped.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // An exception from the error callback itself has nowhere else to go, so it goes to
            // the global handler.
            RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        // Completion only marks the subscription as ended; no callback runs.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
