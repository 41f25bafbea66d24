package si;

import qi.PrerollConfig;

/**
 * The ad data of a pre-roll request, built from its setup; when the request fails it is the
 * source handed to ApiResponseListener.handleError.
 */
public class PrerollBase extends AdData implements DataSource {

    public final PrerollConfig config;

    public PrerollBase(PrerollConfig config) {
        this.config = config;
    }
}
