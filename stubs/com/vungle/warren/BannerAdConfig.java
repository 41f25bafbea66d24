// Stand-in for Vungle (Vungle SDK 6): options of a banner load (the standard 320x50 banner).
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
