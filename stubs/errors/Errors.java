// Stand-in for Compose's internal error helpers (Compose is not served): only the members the app's merged lambda groups call.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
