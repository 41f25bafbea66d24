// Stand-in for Firebase In-App Messaging's internal preference store (flags kept in memory): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

public class SharedPreferencesUtils {

    public final java.util.Map<String, Boolean> flags = new java.util.HashMap<>();

    /** Stores a boolean flag under its key. */
    public void a(String key, boolean value) {
        flags.put(key, value);
    }
}
