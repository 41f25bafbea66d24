package data.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app's params from the server (GET params): the latest version, whether updating is
 * required, and the check flags the splash stores before going on.
 */
public class VersionInfo {

    @SerializedName("version")
    public String latestVersion;

    @SerializedName("force_update")
    public int forceUpdate;

    @SerializedName("enable_api_check_hash_256")
    public int hashCheck;

    @SerializedName("enable_api_auth")
    public int apiAuth;

    @SerializedName("splash_delay")
    public int delay;

    public String getLatestVersion() {
        return latestVersion;
    }

    public boolean isUpdateRequired() {
        return forceUpdate == 1;
    }

    public boolean isHashCheckEnabled() {
        return hashCheck == 1;
    }

    public boolean isApiAuthEnabled() {
        return apiAuth == 1;
    }

    /** When on, the splash waits another delay before its next step. */
    public boolean isDelayEnabled() {
        return delay == 1;
    }
}
