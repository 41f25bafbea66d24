/*
 * Writes debug log lines under one tag, shortening long messages and appending the current thread.
 */
package com.appodeal.consent.logger

import android.util.Log

internal object ConsentLogger {
    @JvmStatic
    @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) {
        // A 300-character message logs as its first 100 characters, "...", then its last 20.
        val maxLength = 200
        Log.d(
            "ConsentManager",
            "${
                if (message.length > maxLength) {
                    "${message.take(maxLength / 2)}...${message.takeLast(maxLength / 10)}"
                } else {
                    message
                }
            }, thread ${Thread.currentThread()}", throwable
        )
    }
}
