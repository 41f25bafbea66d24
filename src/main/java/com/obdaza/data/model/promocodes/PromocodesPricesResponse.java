package com.obdaza.data.model.promocodes;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import app.promo.PromocodePrice;

/**
 * Response model for promocodes prices.
 */
@JsonAdapter(PromocodesPricesResponse.PromocodesPricesDeserializer.class)
public final class PromocodesPricesResponse {
    
    // Key = string numeric (e.g. "0", "1"), Value = PromocodePrice
    public java.util.Map<String, PromocodePrice> options;

    public PromocodesPricesResponse() {
        options = new java.util.HashMap<>();
    }
    
    /**
     * Get options sorted by numeric key (0, 1, 2, 3, etc.)
     */
    public final java.util.ArrayList<PromocodePrice> getSortedOptions() {
        // TreeMap orders keys by integer value, so "10" follows "2" instead of preceding it as a
        // string sort would. Keys that parse to the same int, such as "1" and "01", share one slot
        // and the later put wins.
        java.util.TreeMap<Integer, PromocodePrice> sorted = new java.util.TreeMap<>();
        for (java.util.Map.Entry<String, PromocodePrice> entry : options.entrySet()) {
            try {
                // parseInt accepts a sign, so "-1" is kept and sorts first; keys like "a" or "1.5"
                // are dropped.
                int key = Integer.parseInt(entry.getKey());
                sorted.put(key, entry.getValue());
            } catch (NumberFormatException e) {
                // Ignore non-numeric keys
            }
        }
        return new java.util.ArrayList<>(sorted.values());
    }
    
    @Override
    public final String toString() {
        return "PromocodesPricesResponse{" +
                "optionsCount=" + options.size() +
                ", options=" + options +
                '}';
    }

    // Leaves the options map unset; the deserializer assigns it
    public PromocodesPricesResponse(int i) {
    }

    /**
     * Custom Deserializer to handle dynamic keys (0, 1, 2, etc.) in the options object
     */
    public static class PromocodesPricesDeserializer implements JsonDeserializer<PromocodesPricesResponse> {
        @Override
        public final PromocodesPricesResponse deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A JSON array, primitive or null is rejected here rather than turned into an empty
            // response.
            if (!(json instanceof JsonObject)) {
                 throw new JsonParseException("Expected JsonObject for PromocodesPricesResponse");
            }

            JsonObject topLevel = json.getAsJsonObject();
            java.util.HashMap<String, PromocodePrice> optionsMap = new java.util.HashMap<>();

            // Iterate over all entries and try to deserialize them as PromocodePrice
            // This allows any key (numeric or not) to be mapped to a PromocodePrice object
            for (java.util.Map.Entry<String, JsonElement> entry : topLevel.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();

                try {
                    // A failing entry is logged and skipped, so the map can hold fewer entries
                    // than the JSON object; an empty object yields an empty map.
                    PromocodePrice price = context.deserialize(value, PromocodePrice.class);
                     optionsMap.put(key, price);

                } catch (Exception e) {
                    // Log and skip invalid entries
                    System.err.println("Error deserializing option " + key + ": " + e.getMessage());
                }
            }

            // The int constructor skips creating a map, and the next line sets options.
            PromocodesPricesResponse response = new PromocodesPricesResponse(0);
            response.options = optionsMap;
            return response;
        }
    }
}
