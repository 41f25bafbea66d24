// Stand-in for Firebase In-App Messaging's internal A/B testing helper (b: the executor its updates run on): only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging.internal;

import java.util.concurrent.Executor;

public class AbtIntegrationHelper {

    public final Executor b = Runnable::run;

    public final com.google.firebase.abt.FirebaseABTesting a = new com.google.firebase.abt.FirebaseABTesting();
}
