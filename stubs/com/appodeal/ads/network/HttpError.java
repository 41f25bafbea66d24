// Stand-in for the Appodeal SDK's HTTP error (ads, not served): the three kinds of a failed request.
package com.appodeal.ads.network;

public class HttpError extends Exception {
    /** The request could not be sent, or the server answered 4xx. */
    public static final HttpError RequestError = new HttpError("RequestError");
    /** The server answered 5xx. */
    public static final HttpError ServerError = new HttpError("ServerError");
    /** Any other answer. */
    public static final HttpError InternalError = new HttpError("InternalError");

    private HttpError(String name) {
        super(name);
    }
}
