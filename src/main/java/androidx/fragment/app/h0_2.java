package androidx.fragment.app;

/** A number between two words, e.g. ("cada ", 30, " minutos") gives "cada 30 minutos". */
public final class h0_2 {

    public static String b(int value, String before, String after) {
        return before + value + after;
    }
}
