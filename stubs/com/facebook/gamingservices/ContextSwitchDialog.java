// Stand-in for the Facebook SDK's internal ContextSwitchDialog: only the members the app's merged lambda groups call.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    /** The last Graph answer handed to the dialog. */
    public GraphResponse lastResponse;

    public static void a(ContextSwitchDialog dialog, GraphResponse response) {
        dialog.lastResponse = response;
    }
}
