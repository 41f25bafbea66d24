package cancellation;

import actions.ActionCancellation;

/** The cancelled state of one subscription, and the cleanup to run when it is cancelled. */
public interface Cancellation {
    boolean isCancelled();

    /** Sets the cleanup run on cancellation (at once when already cancelled). */
    void setOnCancel(ActionCancellation onCancel);
}
