// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): the one-value callback its ads answer
// through (the loaded markup, or an error text).
package com.renlarix.sdk.internal;

public interface Callback {
    void call(Object result);
}
