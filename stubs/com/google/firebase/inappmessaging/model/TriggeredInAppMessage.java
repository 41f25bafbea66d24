// Stand-in for Firebase In-App Messaging's internal triggered message (a: the message, b: its trigger event): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {

    public InAppMessage a;
    public String b;
}
