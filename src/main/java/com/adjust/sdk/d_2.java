package com.adjust.sdk;

/** The error message shown to the user: the given prefix followed by the exception's message. */
public final class d_2 {

    public static String d(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }
}
