// Stand-in for the Facebook SDK's internal login tool tip: only the members the app's merged lambda groups call.
package com.facebook.login.widget;

public class ToolTipPopup {
    public static void a(ToolTipPopup popup, android.view.View view) {}
}
