// Stand-in for the Appodeal SDK's request body encoder (ads, not served): a step that turns a
// request body into the bytes sent, with the headers that say so.
package com.appodeal.ads.network.encoders;

import java.util.List;
import java.util.Map;

public interface RequestDataEncoder {
    Map<String, List<String>> getHeaders();

    byte[] encode(byte[] data);
}
