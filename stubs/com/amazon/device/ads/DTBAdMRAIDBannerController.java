// Stand-in for the Amazon ads SDK (APS)'s internal MRAID banner controller: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void g(DTBAdMRAIDBannerController controller) {}
}
