/*
 * Holds a zone's id, title, visibility and bounds, plus two guards that pass a value through only
 * while SdkState is configured and its controller is neither disabled nor stopped.
 */
package app.widget;

import androidx.annotation.NonNull;

public final class Zone {
    public String title;
    public String zoneId;
    public boolean visible;
    public int x;
    public int y;
    public int width;
    public int height;

    public Zone(@NonNull String id) {
        this.zoneId = id;
    }

    /**
     * Otherwise the value is replaced: enabledOrZero(5) returns 0 before configuration.
     */
    public static int enabledOrZero(int returnValue) {
        if (!SdkState.isConfigured() || SdkState.getController().disabled || SdkState.getController().stopped) {
            androidx.fragment.app.i0_2.g("The AdColonyZone API is not available while AdColony is disabled.", 0, 0, false);
            returnValue = 0;
        }

        return returnValue;
    }

    /**
     * Same check as enabledOrZero, but the fallback is the empty string.
     */
    public static String enabledOrEmpty(String returnValue) {
        if (SdkState.isConfigured() && !SdkState.getController().disabled && !SdkState.getController().stopped) {
            return returnValue;
        } else {
            androidx.fragment.app.i0_2.g("The AdColonyZone API is not available while AdColony is disabled.", 0, 0, false);
            return "";
        }
    }
}
