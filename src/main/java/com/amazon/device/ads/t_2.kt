/*
 * A Runnable that, depending on b, passes c, cast to the type that branch expects, to a static
 * helper or to RenlaRix.a. Case 2 and the catch-all branch only cast and read c, without calling
 * anything on it.
 */
package com.amazon.device.ads

import com.applovin.impl.mg_2
import com.google.android.exoplayer2.offline.DownloadHelper
import com.ironsource.xj_2
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.SdkInitListener
import com.renlarix.sdk.vast.VastAdRenderer
import registry.CallbackRegistry

class t_2(
    @JvmField val c: Any?,
    @JvmField val b: Int
) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDInterstitialController.e(c as DTBAdMRAIDInterstitialController)
            1 -> mg_2.a(c as mg_2)
            // The helper's prepared notice (callback.onPrepared): private in the served
            // ExoPlayer, which posts it itself.
            2 -> c as DownloadHelper
            3 -> xj_2.l(c as xj_2)
            4 -> RenlaRix.a(c as SdkInitListener)
            5 -> VastAdRenderer.h(c as VastAdRenderer)
            else -> {
                // Values above 5 land here; the cast throws ClassCastException if callbacks is not
                // an ArrayList at runtime.
                val outer = c as CallbackRegistry
                for (callback in outer.callbacks as ArrayList<CallbackRegistry.Callback>) {
                    // Each registered callback is only null-checked.
                    callback.javaClass
                }
            }
        }
    }
}
