package result;

import android.content.Intent;

import ui.dialog.ResultHandler;

/**
 * A dialog that ends by handing an intent and a result code back to its screen (its cancel button
 * ends it with an empty intent and CANCEL).
 */
public interface ResultDialog {
    void finishWithResult(Intent intent, ResultHandler.ResultCode code);
}
