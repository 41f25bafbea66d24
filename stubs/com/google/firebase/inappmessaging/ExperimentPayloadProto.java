// Stand-in for Firebase In-App Messaging's internal experiment payload protos: only the members the app's merged lambda groups call.
package com.google.firebase.inappmessaging;

public class ExperimentPayloadProto {

    /** An A/B experiment a campaign takes part in. */
    public static class ExperimentPayload {
        private String experimentId = "";
        private String variantId = "";
        private String triggerEvent = "";
        private long experimentStartTimeMillis;
        private long triggerTimeoutMillis;
        private long timeToLiveMillis;

        public String getExperimentId() {
            return experimentId;
        }

        public String getVariantId() {
            return variantId;
        }

        public String getTriggerEvent() {
            return triggerEvent;
        }

        public long getExperimentStartTimeMillis() {
            return experimentStartTimeMillis;
        }

        public long getTriggerTimeoutMillis() {
            return triggerTimeoutMillis;
        }

        public long getTimeToLiveMillis() {
            return timeToLiveMillis;
        }
    }
}
