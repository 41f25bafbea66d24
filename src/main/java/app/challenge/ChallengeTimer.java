package app.challenge;

/**
 * The time limit of a 3-D Secure challenge, handed to the challenge fragment that ChallengeFragmentFactory
 * builds. Billing runs on a stand-in here and no challenge is ever started, so it holds only its timeout.
 */
public final class ChallengeTimer {
    public final int timeoutMinutes;

    public ChallengeTimer(int timeoutMinutes) {
        this.timeoutMinutes = timeoutMinutes;
    }
}
