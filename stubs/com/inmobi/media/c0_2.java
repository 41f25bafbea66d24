// Stand-in for InMobi SDK's internal c0_2: only the members the app's merged lambda groups call.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class c0_2 {
    /** Runs the block it is handed. */
    public static void a(Object block) {
        ((Function0<?>) block).invoke();
    }
}
