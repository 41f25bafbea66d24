package com.google.android.exoplayer2.video;

import java.util.Optional;

/** The first match of a stream search, or null when nothing matched. */
public final class b_2 {

    public static Object b(Optional<?> match) {
        return match.orElse(null);
    }
}
