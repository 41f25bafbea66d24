/*
 * Wraps an RxJava Action so that cancel() runs it at most once. The flag is set before the run, so
 * an action that throws is not retried, and its checked failure is rethrown unchecked.
 */
package actions;

import io.reactivex.rxjava3.functions.Action;

/** Runs its action once, when cancelled. */
public final class ActionCancellation {
    private final Action action;
    private boolean cancelled;

    public ActionCancellation(Action action) {
        this.action = action;
    }

    public synchronized void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        try {
            action.run();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
