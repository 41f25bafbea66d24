/*
 * Checked exception with a message for a URL that could not be normalized.
 */
package com.obdaza.ui.downloadmanager.core.exception;

import androidx.annotation.NonNull;

public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(@NonNull String message) {
        super(message);
    }
}
