// Stand-in for the Amazon ads SDK (APS)'s internal MRAID banner controller: only the members the app's merged lambda groups call.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void g(DTBAdMRAIDBannerController controller) {}

    /** Places the banner's view: the stand-in shows no banner. */
    public static void q(DTBAdMRAIDBannerController controller, android.view.View view) {}

    public static void i(DTBAdMRAIDBannerController controller) {}

    public static void j(DTBAdMRAIDBannerController controller) {}

    public static void t(DTBAdMRAIDBannerController controller) {}
}
