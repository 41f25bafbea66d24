package com.obdaza;

/**
 * The app's binding property ids (what the data binding compiler generates as BR). Id 0 means
 * "every property changed", as sent by BaseObservable.notifyChange.
 */
public class BR {
    public static final int _all = 0;
}
