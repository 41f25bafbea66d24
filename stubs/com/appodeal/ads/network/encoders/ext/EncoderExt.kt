// Stand-in for the Appodeal SDK's encoder extension (ads, not served): runs a body through each encoder in order.
package com.appodeal.ads.network.encoders.ext

import com.appodeal.ads.network.encoders.RequestDataEncoder

fun ByteArray.encodeWith(encoders: List<RequestDataEncoder>): ByteArray =
    encoders.fold(this) { data, encoder -> encoder.encode(data) }
