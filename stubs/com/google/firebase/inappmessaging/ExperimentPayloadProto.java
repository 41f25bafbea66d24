// Stand-in for Firebase In-App Messaging's internal experiment payload protos: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging;

public class ExperimentPayloadProto {

    /** An A/B experiment a campaign takes part in. */
    public static class ExperimentPayload {
    }
}
