/*
 * Checked exception for a lack of free storage space.
 */
package com.obdaza.ui.downloadmanager.core.exception;

public class FreeSpaceException extends Exception {

    public FreeSpaceException() {
        super();
    }
}
