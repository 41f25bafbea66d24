// Stand-in for Compose UI's internal feature flags (Compose is not served): only the members the app's merged lambda groups call.
package features;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static int level;
}
