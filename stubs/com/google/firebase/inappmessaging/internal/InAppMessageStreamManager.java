// Stand-in for Firebase In-App Messaging's internal message stream manager (l: its A/B testing helper): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

public class InAppMessageStreamManager {

    public final AbtIntegrationHelper l = new AbtIntegrationHelper();
}
