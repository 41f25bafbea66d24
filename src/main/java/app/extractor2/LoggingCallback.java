package app.extractor2;

import com.androidnetworking.error.ANError;

import logging.Logger;

/**
 * Logs responses and errors only; there is no callback to notify.
 */
public final class LoggingCallback implements com.androidnetworking.interfaces.StringRequestListener {
    @Override
    public final void onResponse(String responseBody) {
        Logger.writer.info("Response : ", responseBody);
    }
    @Override
    public final void onError(ANError error) {
        Logger.writer.info("Error : %s", error.getMessage());
    }
}
