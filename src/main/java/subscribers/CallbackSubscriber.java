package subscribers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * An observer that hands each value to onNext and an error to onError (what subscribe(onNext,
 * onError) builds); it is also the Disposable of its subscription.
 */
public final class CallbackSubscriber<T> extends LambdaObserver<T> {

    public CallbackSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
