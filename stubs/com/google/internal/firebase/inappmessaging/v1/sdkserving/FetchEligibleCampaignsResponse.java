// Stand-in for Firebase In-App Messaging's internal fetch answer (the eligible campaigns): only the members the app's merged lambda groups call.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import java.util.ArrayList;
import java.util.List;

public class FetchEligibleCampaignsResponse {

    public final List<CampaignProto.ThickContent> messages = new ArrayList<>();

    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }
}
