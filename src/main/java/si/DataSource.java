package si;

/**
 * A source of ad data that can fail; ApiResponseListener's handleError is told which one failed.
 */
public interface DataSource {
}
