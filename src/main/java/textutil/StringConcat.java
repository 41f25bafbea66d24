package textutil;

/** String building helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    /** {@code prefix + a + middle + b + suffix}, e.g. (3, 10, "Nuevos: ", "/", " reels") gives "Nuevos: 3/10 reels". */
    public static String join(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }
}
