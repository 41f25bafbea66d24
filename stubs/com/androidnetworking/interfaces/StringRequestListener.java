// Stand-in for Fast Android Networking (com.androidnetworking): the listener of getAsString,
// called on the main looper with the body of a 2xx response or with the error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
