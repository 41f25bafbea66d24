package app.network2;

/**
 * A response handed to ApiResponseListener.handleResponse.
 */
public class ApiResponse {
}
