/*
 * Dispatches a deferred action that needs two objects: a receiver and a payload, fixed at
 * construction. Kinds 0 to 2 pass both to a static helper typed for that kind. Any other kind
 * treats them as an AbtIntegrationHelper and an ExperimentPayload. It converts the payload into an
 * AbtExperimentInfo and hands that, in a one-element list, to the helper's FirebaseABTesting
 * instance. An AbtException there is logged instead of thrown.
 */
package com.amazon.device.ads;

import android.util.Log;
import android.view.View;

import com.applovin.impl.he_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.inappmessaging.internal.Logging;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class i_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    // Argument passed along with the receiver.
    public final Object d;

    /**
     * Unlike the single-receiver dispatchers, the kind comes first here, followed by receiver and
     * payload.
     */
    public i_2(int kind, Object target, Object payload) {
        this.b = kind;
        this.c = target;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) this.c, (View) this.d);
                return;
            case 1:
                MaxAdViewImpl.j((MaxAdViewImpl) this.c, (he_2) this.d);
                return;
            case 2:
                NativeCrashReporter.a((NativeCrashReporter) this.c, (com.applovin.impl.sdk.e_2.b_2) this.d);
                return;
            default:
                ExperimentPayloadProto.ExperimentPayload experimentPayload = (ExperimentPayloadProto.ExperimentPayload) this.d;
                AbtIntegrationHelper abtIntegrationHelper = (AbtIntegrationHelper) this.c;
                // Calling getClass() makes a null receiver throw NullPointerException before
                // anything is logged or built.
                abtIntegrationHelper.getClass();
                try {
                    Logging.a("Updating active experiment: " + experimentPayload.toString());
                    // The start time is turned from epoch milliseconds into a Date. The other
                    // fields are copied from the payload as they stand.
                    AbtExperimentInfo experimentInfo = new AbtExperimentInfo(experimentPayload.getExperimentId(), experimentPayload.getVariantId(), experimentPayload.getTriggerEvent(), new Date(experimentPayload.getExperimentStartTimeMillis()), experimentPayload.getTriggerTimeoutMillis(), experimentPayload.getTimeToLiveMillis());
                    FirebaseABTesting firebaseABTesting = abtIntegrationHelper.a;
                    firebaseABTesting.d();
                    AbtExperimentInfo.d(experimentInfo.c());
                    ArrayList experiments = new ArrayList();
                    HashMap experimentMap = experimentInfo.c();
                    // The triggerEvent entry is taken out of the map before it is converted, so
                    // the experiment registered below does not include it.
                    experimentMap.remove("triggerEvent");
                    experiments.add(AbtExperimentInfo.a(experimentMap));
                    // Exactly one experiment is passed in the list.
                    firebaseABTesting.a(experiments);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
        }
    }
}
