/*
 * Checked exception for a file that is already present.
 */
package com.obdaza.ui.downloadmanager.core.exception;

public class FileAlreadyExistsException extends Exception {

    public FileAlreadyExistsException() {
        super();
    }
}
