// Stand-in for the Amazon ads SDK (APS)'s internal MRAID close-button listener: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {

    void useCustomButtonUpdated();
}
