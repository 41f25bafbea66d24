package app.reporting;

/** Reports a failure of the payment challenge screens (handed to the fragments ChallengeFragmentFactory builds). */
public interface FailureReporter {
    void reportError(Throwable error);
}
