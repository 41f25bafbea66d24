package reactive;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error handler of a view model's request (target: the view model): the failure is logged;
 * the view model's LiveData keeps its last value, so the screen stays as it was.
 */
public final class RequestLogger implements Consumer<Throwable>, Action {

    private final Object target;

    public RequestLogger(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    /** The request finished: the screen keeps what it shows (its LiveData already holds the result). */
    @Override
    public void run() {
        Timber.i("Completed for %s", target.getClass().getSimpleName());
    }
}
