// Stand-in for the Facebook SDK's codeless event matcher: only the member the app's merged lambda groups call.
package com.facebook.appevents.codeless;

public class CodelessMatcher {
    public static void a(CodelessMatcher matcher) {}
}
