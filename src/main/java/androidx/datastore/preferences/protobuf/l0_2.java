package androidx.datastore.preferences.protobuf;

/** Appends two more parts to a message being built and returns the text. */
public final class l0_2 {

    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
