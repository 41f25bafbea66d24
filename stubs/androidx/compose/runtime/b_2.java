// Stand-in for a Jetpack Compose runtime internal (not served): its runtime check.
package androidx.compose.runtime;

public class b_2 {
    /** Fails when the composition's invariant does not hold. */
    public static void h(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }
}
