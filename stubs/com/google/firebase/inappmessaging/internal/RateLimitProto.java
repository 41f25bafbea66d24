// Stand-in for Firebase In-App Messaging (not served: Firebase is a stand-in here): the stored rate
// limits of in-app messages.
package com.google.firebase.inappmessaging.internal;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    /** The stored counters of the rate limits. */
    public static final class RateLimit {
    }
}
