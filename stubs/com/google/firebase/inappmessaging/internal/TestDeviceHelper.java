// Stand-in for Firebase In-App Messaging's internal test device helper (a: its preferences, b: test device, c: fresh install, d: fetch count): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {

    public SharedPreferencesUtils a = new SharedPreferencesUtils();
    public boolean b;
    public boolean c;
    public int d;
}
