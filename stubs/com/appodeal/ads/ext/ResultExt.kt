// Stand-in for the Appodeal SDK's Result extensions (ads, not served): a value or an error as a kotlin Result.
package com.appodeal.ads.ext

fun <T> T.asSuccess(): Result<T> = Result.success(this)

fun <T> Throwable.asFailure(): Result<T> = Result.failure(this)
