package callbacks;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** Shared Rx callbacks of the screens. */
public final class DefaultCallbacks {
    /** Logs an error a subscription did not handle itself. */
    public static final Consumer<Throwable> defaultErrorHandler = error -> Timber.e(error);

    private DefaultCallbacks() {
    }
}
