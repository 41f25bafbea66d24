/*
 * Callbacks for an API call: handleResponse receives the ApiResponse and handleError receives a
 * DataSource.
 */
package app.network2;

import si.DataSource;

public interface ApiResponseListener {
    void handleError(DataSource source);

    void handleResponse(ApiResponse response);
}
