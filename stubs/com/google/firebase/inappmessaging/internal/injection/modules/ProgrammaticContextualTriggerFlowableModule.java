// Stand-in for Firebase In-App Messaging's internal ProgrammaticContextualTriggerFlowableModule: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal.injection.modules;

public class ProgrammaticContextualTriggerFlowableModule {
    /** The module's trigger source. */
    public Object a;
}
