package auth;

/**
 * The JSON error body the backend sends with a failed sign-up; RegisterSubscriber only checks that
 * the body parses into it.
 */
public class ErrorResponse {
}
