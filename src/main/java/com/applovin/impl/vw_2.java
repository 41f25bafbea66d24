package com.applovin.impl;

/** Message builders. */
public final class vw_2 {

    /** Starts a builder with three parts, e.g. ("S0", season, "E") for an episode tag. */
    public static StringBuilder d(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** The message followed by the value, e.g. "Unexpected value: 3". */
    public static String c(int value, String message) {
        return message + value;
    }
}
