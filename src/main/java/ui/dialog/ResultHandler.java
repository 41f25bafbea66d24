/*
 * Callback that receives an intent together with one of three result codes.
 */
package ui.dialog;

import android.content.Intent;

public interface ResultHandler {

    public enum ResultCode {
        OK,
        CANCEL,
        BACK
    }

    void handleResult(Intent intent, ResultCode resultCode);
}
