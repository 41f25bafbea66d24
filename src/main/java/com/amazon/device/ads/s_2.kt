/*
 * A Runnable that, depending on b, acts on c cast to the type that branch expects. Most values
 * forward c to a static helper. Case 4 queues work on the reels fragment's viewed-reels manager,
 * and values above 6 fire every callback held in a CallbackRegistry.
 */
package com.amazon.device.ads

import com.applovin.impl.u20
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1pSDK
import com.inmobi.ads.controllers.d_2
import com.ironsource.xj_2
import com.renlarix.sdk.vast.VastAdRenderer
import com.obdaza.ui.reels.ReelsFragment
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import registry.CallbackRegistry

class s_2(
    @JvmField val c: Any?,
    @JvmField val b: Int
) : Runnable {

    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDInterstitialController.f(c as DTBAdMRAIDInterstitialController)
            1 -> AFb1tSDK.a(c as AFd1pSDK)
            2 -> xj_2.k(c as xj_2)
            3 -> VastAdRenderer.f(c as VastAdRenderer)
            4 -> {
                // When the fragment has no manager this branch does nothing; otherwise the manager
                // is wrapped in a u20 runnable with mode 2 and run on the manager's own executor.
                val manager = (c as ReelsFragment).viewedReelsManager
                if (manager != null) {
                    val u = u20(manager, 2)
                    manager.executor.execute(u)
                }
            }
            5 -> BiddingBaseManager.c(c as BiddingBaseManager)
            6 -> d_2.C(c as d_2)
            else -> {
                val outer = c as CallbackRegistry
                // The cast requires callbacks to be an ArrayList at runtime, and a callback that
                // changes the list during fire() makes the iterator throw
                // ConcurrentModificationException.
                for (callback in outer.callbacks as ArrayList<CallbackRegistry.Callback>) {
                    callback.fire()
                }
            }
        }
    }
}
