// Stand-in for Firebase In-App Messaging's internal proto decoder: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class ProtoMarshallerClient {

    /** Decodes a campaign's content: no campaign is served here, so every message is unsupported. */
    public static InAppMessage c(Object content, String campaignId, String campaignName, boolean isTest, Map<String, String> data) {
        return new InAppMessage();
    }
}
