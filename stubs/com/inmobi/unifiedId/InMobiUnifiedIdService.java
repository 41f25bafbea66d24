// Stand-in for InMobi's unified id service (an ad service, not here): a() would fetch the unified
// ids from InMobi; with no service there are none, so it does nothing.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a() {
    }
}
