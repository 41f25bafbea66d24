// Stand-in for Google Play services Tasks (play-services-tasks): an asynchronous result. Listeners
// run on the main looper once the task is complete (at once posted if it already is).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners wait in pending until complete() runs, and then each is posted to the main looper.
 * Unlike the real Task, this one has no cancelled state and no overloads that take an Executor, so
 * a task ends only in success or failure.
 */
public abstract class Task<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                if (exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(() -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<? super TResult> listener) {
        whenComplete(() -> ((OnCompleteListener<TResult>) listener).onComplete(this));
        return this;
    }

    /** The real one also drops the listener when the activity stops; here it runs like the above. */
    public Task<TResult> addOnCompleteListener(android.app.Activity activity, final OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(final SuccessContinuation<TResult, TContinuationResult> continuation) {
        final TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            try {
                Task<TContinuationResult> then = continuation.then(getResult());
                if (then == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                } else {
                    then.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            next.setResult(task.getResult());
                        } else {
                            next.setException(task.getException());
                        }
                    });
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    boolean complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
        return true;
    }

    private void whenComplete(Runnable runnable) {
        synchronized (lock) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
