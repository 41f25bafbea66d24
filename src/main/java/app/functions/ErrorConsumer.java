package app.functions;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error handlers by kind. 5: a view model's request failed (target: the view model); the failure
 * is logged and the screen keeps what it showed.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 5:
                Timber.i("In onError()%s", error.getMessage());
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
