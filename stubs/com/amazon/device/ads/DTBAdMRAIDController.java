// Stand-in for the Amazon ads SDK (APS)'s internal MRAID controller: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void b(DTBAdMRAIDController controller, String command) {}
}
