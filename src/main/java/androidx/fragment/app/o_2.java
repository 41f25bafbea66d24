package androidx.fragment.app;

/** Starts a message with a number between two words; the caller appends the rest. */
public final class o_2 {

    public static StringBuilder c(int value, String before, String after) {
        StringBuilder builder = new StringBuilder(before);
        builder.append(value);
        builder.append(after);
        return builder;
    }
}
