// Stand-in for the ExoPlayer IMA extension (ads, not served)'s internal ad insertion source: only the members the app's merged lambda groups call.
package com.google.android.exoplayer2.ext.ima;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class ImaServerSideAdInsertionMediaSource {
    public static void d(ImaServerSideAdInsertionMediaSource source) {}

    public static class AdsLoader {
        /** The ads loader's saved state: kept as the bundle it was restored from. */
        public static class State implements Bundleable {
            public final Bundle bundle;

            public State(Bundle bundle) {
                this.bundle = bundle;
            }

            public static State a(Bundle bundle) {
                return new State(bundle);
            }

            @Override
            public Bundle toBundle() {
                return new Bundle(bundle);
            }
        }
    }
}
