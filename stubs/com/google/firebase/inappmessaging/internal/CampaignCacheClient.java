// Stand-in for Firebase In-App Messaging's internal campaign cache (d: the cached fetch answer): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {

    public FetchEligibleCampaignsResponse d;
}
