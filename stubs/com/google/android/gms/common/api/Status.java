// Stand-in for Google Play services (com.google.android.gms.common.api): a status code
// (0 = success, as CommonStatusCodes.SUCCESS).
package com.google.android.gms.common.api;

/**
 * Holds no resolution PendingIntent, so startResolutionForResult has no counterpart here.
 */
public final class Status implements Result {
    public static final Status RESULT_SUCCESS = new Status(0);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
