package com.applovin.impl;

/** Joins two parts of a message or link, e.g. an embed base and its query. */
public final class mu_2 {

    public static String c(String first, String second) {
        return first + second;
    }
}
