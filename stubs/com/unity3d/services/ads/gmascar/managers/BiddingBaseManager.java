// Stand-in for Unity Ads SDK's internal GMA-scar bidding manager: only the member the app's merged lambda groups call.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) {}
}
