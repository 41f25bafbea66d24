// Stand-in for the Facebook SDK's codeless events manager: only the member the app's merged lambda groups call.
package com.facebook.appevents.codeless;

public class CodelessManager {
    /** Checks the codeless setup of the given app id: the stand-in sends nothing. */
    public static void a(String appId) {}
}
