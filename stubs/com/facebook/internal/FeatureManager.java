// Stand-in for the Facebook SDK's internal FeatureManager: only the members the app's merged lambda groups call.
package com.facebook.internal;

public class FeatureManager {
    /** Told whether a feature is enabled. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
