// Stand-in for Firebase In-App Messaging (not served: Firebase is a stand-in here): the rate limiter;
// c caches the rate limits read from storage.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.rxjava3.core.Maybe;

public class RateLimiterClient {
    /** The cached rate limits (empty until read). */
    public Maybe<RateLimitProto.RateLimit> c = Maybe.empty();
}
