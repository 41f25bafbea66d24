// Stand-in for Firebase In-App Messaging's internal logger: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

public class Logging {

    /** Logs an info message. */
    public static void b(String message) {
        android.util.Log.i("FIAM.Headless", message);
    }

    /** Logs a debug message. */
    public static void a(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
