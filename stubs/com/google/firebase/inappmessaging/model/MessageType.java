// Stand-in for Firebase In-App Messaging's internal message types: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.model;

public enum MessageType {

    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD;
}
