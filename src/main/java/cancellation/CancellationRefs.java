package cancellation;

import actions.ActionCancellation;

/** Helpers on Cancellation references. */
public final class CancellationRefs {
    private CancellationRefs() {
    }

    /** Attaches the cleanup to the cancellation; runs it at once when already cancelled. */
    public static void set(Cancellation cancellation, ActionCancellation onCancel) {
        if (cancellation.isCancelled()) {
            onCancel.cancel();
        } else {
            cancellation.setOnCancel(onCancel);
        }
    }
}
