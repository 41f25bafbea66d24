// Stand-in for Firebase A/B Testing's AbtExperimentInfo (an experiment a user takes part in): only the members the app's merged lambda groups call.
package com.google.firebase.abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AbtExperimentInfo {
    private static final String[] KEYS = {"experimentId", "variantId", "experimentStartTime"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date experimentStartTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEvent, Date experimentStartTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /** The experiment as a string map (start time in milliseconds). */
    public HashMap<String, String> c() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent == null ? "" : triggerEvent);
        map.put("experimentStartTime", Long.toString(experimentStartTime.getTime()));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /** Checks that a map holds the keys every experiment needs. */
    public static void d(Map<String, String> map) throws AbtException {
        for (String key : KEYS) {
            if (!map.containsKey(key)) {
                throw new AbtException("The experiment map is missing " + key);
            }
        }
    }

    /** The experiment a string map describes. */
    public static AbtExperimentInfo a(Map<String, String> map) throws AbtException {
        d(map);
        try {
            // Without those two keys, this stub gives 0 for both rather than throwing
            // AbtException. For example, a map holding only the three required keys yields
            // triggerTimeoutMillis 0 and timeToLiveMillis 0.
            return new AbtExperimentInfo(map.get("experimentId"), map.get("variantId"), map.get("triggerEvent"), new Date(Long.parseLong(map.get("experimentStartTime"))), map.containsKey("triggerTimeoutMillis") ? Long.parseLong(map.get("triggerTimeoutMillis")) : 0L, map.containsKey("timeToLiveMillis") ? Long.parseLong(map.get("timeToLiveMillis")) : 0L);
        } catch (NumberFormatException e) {
            throw new AbtException("Bad number in the experiment map: " + e.getMessage());
        }
    }
}
