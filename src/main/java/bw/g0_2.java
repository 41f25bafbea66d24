package bw;

/**
 * The API-level gate the shrinker left before each notification channel is built. The callers
 * have already checked for API 26 (O), where channels exist, so nothing is left to do here.
 */
public final class g0_2 {

    public static void f() {
    }
}
