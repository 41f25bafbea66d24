/*
 * Checked exception that carries the HTTP status code of a failed response.
 */
package com.obdaza.ui.downloadmanager.core.exception;

import androidx.annotation.NonNull;

public class HttpException extends Exception {

    /**
     * The status code from the failed response, kept alongside the message text.
     */
    public final int statusCode;

    public HttpException(@NonNull String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
