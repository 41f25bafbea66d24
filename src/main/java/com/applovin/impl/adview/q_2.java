package com.applovin.impl.adview;

import android.util.Log;

/** The logging helper shared by the app's catch blocks. */
public final class q_2 {

    /** Logs the message prefix followed by the exception's message, with the exception, at error level. */
    public static void e(Throwable e, StringBuilder message, String tag, Throwable error) {
        message.append(e.getMessage());
        Log.e(tag, message.toString(), error);
    }

}
