// Stand-in for Unity Ads SDK's internal header-bidding token step: only the members the app's merged lambda groups call.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void a(CommonInitAwaitingGetHeaderBiddingToken step, String token) {}
    public static void b(CommonInitAwaitingGetHeaderBiddingToken step) {}
}
