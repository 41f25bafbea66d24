// Stand-in for Firebase In-App Messaging's internal message (a: its type): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {

    public MessageType a = MessageType.UNSUPPORTED;
}
