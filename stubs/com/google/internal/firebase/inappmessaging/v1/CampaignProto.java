// Stand-in for Firebase In-App Messaging's internal campaign protos: only the members the app's merged lambda groups call.
package com.google.internal.firebase.inappmessaging.v1;

public class CampaignProto {

    /** A campaign as fetched: only its test flag is read. */
    public static class ThickContent {
        public boolean isTestCampaign;

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public PayloadCase payloadCase = PayloadCase.PAYLOAD_NOT_SET;
        public CampaignPayload vanillaPayload = new CampaignPayload();
        public CampaignPayload experimentalPayload = new CampaignPayload();
        public Object content;
        public final java.util.Map<String, String> dataBundle = new java.util.HashMap<>();

        public PayloadCase getPayloadCase() {
            return payloadCase;
        }

        public CampaignPayload getVanillaPayload() {
            return vanillaPayload;
        }

        public CampaignPayload getExperimentalPayload() {
            return experimentalPayload;
        }

        public Object getContent() {
            return content;
        }

        public java.util.Map<String, String> getDataBundleMap() {
            return dataBundle;
        }

        /** Which payload the campaign carries. */
        public enum PayloadCase {
            VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET
        }
    }

    /** A campaign's payload: its id and name (and, for experiments, the experiment). */
    public static class CampaignPayload {
        public String campaignId;
        public String campaignName;
        public com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload experimentPayload;

        public String getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload getExperimentPayload() {
            return experimentPayload;
        }
    }
}
