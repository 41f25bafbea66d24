// Stand-in for Firebase A/B Testing's FirebaseABTesting: no analytics here, so every call fails as the real one does without analytics.
package com.google.firebase.abt;

import java.util.List;

public class FirebaseABTesting {

    /** Throws: there is no Firebase Analytics to report experiments to. */
    public void d() throws AbtException {
        throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
    }

    /** Reports the experiments as active; without analytics it throws like d(). */
    public void a(List<AbtExperimentInfo> experiments) throws AbtException {
        d();
    }
}
