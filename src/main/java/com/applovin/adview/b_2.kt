/*
 * A Runnable that dispatches on b_5 and uses c as the receiver of the chosen action. Case 5 shows
 * a Cast introductory overlay on a streaming-details screen. Case 7 runs a semantics-change pass:
 * it checks structure and content against the previous root, reports text that is new or changed
 * for each current node, then rebuilds the node snapshots and the root snapshot and clears
 * changesPending. The last branch switches the reward dialog to a processing state and posts a
 * follow-up step one second later on the main thread.
 */
package com.applovin.adview

import android.os.Handler
import android.os.Looper
import capture.SemanticsCaptureManager
import kotlin.collections.firstOrNull
import com.applovin.impl.ec
import com.applovin.impl.rk_2
import com.criteo.publisher.s0_2
import com.facebook.internal.c_2
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.inmobi.media.c0_2
import com.ironsource.bt_2
import com.ironsource.kq_2
import com.ironsource.zp_2
import com.obdaza.R
import com.obdaza.ui.monedas.AdsListener
import com.obdaza.ui.streaming.StreamingetailsActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import errors.Errors
import features.FeatureFlags
import kotlin.jvm.functions.Function0
import platform.SemanticsNodeEntry
import platform.SemanticsNodeSnapshot
import semantics.SemanticsConfigs
import semantics.SemanticsProps

class b_2(
    @JvmField val c: Any?,
    @JvmField val b_5: Int
) : Runnable {

    override fun run() {
        when (b_5) {
            0 -> AppLovinFullscreenActivity.a(c as AppLovinFullscreenActivity)
            1 -> (c as ec).notifyDataSetChanged()
            2 -> rk_2.a(c as rk_2)
            3 -> bt_2.i(c as bt_2)
            4 -> kq_2.b.c(c as zp_2)
            5 -> {
                val context = c as StreamingetailsActivity
                // The overlay points at the media-route menu item, and setSingleTime asks the Cast
                // framework to show it at most once; it is stored in introOverlay before show().
                val intro = IntroductoryOverlay.Builder(context, context.mediaRouteMenuItem)
                    .setTitleText(context.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(s0_2(context))
                    .build()
                context.introOverlay = intro
                intro.show()
            }
            6 -> (c as IUnityAdsInitializationListener).onInitializationComplete()
            7 -> {
                val holder = c as SemanticsCaptureManager
                // While the holder is disabled, nothing runs, so the snapshots and changesPending
                // stay as they were.
                if (holder.isEnabled()) {
                    // The value is unused; only the static read remains.
                    val tag = FeatureFlags.level
                    val androidComposeView = holder.view
                    androidComposeView.a(true)
                    // Both checks compare against previousRoot, which is replaced only at the end
                    // of this pass.
                    holder.checkStructureChanges(
                        androidComposeView.getSemanticsOwner().a(),
                        holder.previousRoot
                    )
                    holder.checkContentChanges(
                        androidComposeView.getSemanticsOwner().a(),
                        holder.previousRoot
                    )

                    // The node map is scanned slot by slot: keys and values are flat arrays, and
                    // each 64-bit metadata word holds one control byte for each of 8 slots.
                    val descendants = holder.currentNodes()
                    val keys = descendants.keys
                    val metadata = descendants.metadata
                    val last = metadata.size - 2
                    val previousNodes = holder.previousNodes
                    if (last >= 0) {
                        var block = 0
                        while (true) {
                            var bits = metadata[block]
                            // Skip groups whose slots are all empty or deleted.
                            if ((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // shift is 0 for every group except the last. With last = 2, block
                                // 0 gives (0-2).inv() = 1 and 1 ushr 31 = 0, so 8 slots are
                                // scanned; block 2 gives (0).inv() = -1 and -1 ushr 31 = 1, so 7
                                // slots are scanned and the loop then stops.
                                val shift = (block - last).inv() ushr 31
                                val limit = 8 - shift
                                for (j in 0 until limit) {
                                    // A control byte below 128 marks a filled slot, whose index is
                                    // block*8 + j; for example, block 2, j 3 gives 19. Shifting
                                    // bits right by 8 moves to the next slot's byte.
                                    if ((bits and 0xFFL) < 128L) {
                                        val key = keys[(block shl 3) + j]
                                        val previous = previousNodes.get(key)
                                        val stored = descendants.get(key) as SemanticsNodeEntry?
                                        val current = stored?.node
                                        // A key with no node is treated as an illegal state; the
                                        // NullPointerException covers the case where
                                        // throwIllegalState returns.
                                        if (current == null) {
                                            Errors.throwIllegalState("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val id = current.id
                                        val props = current.config

                                        // A node without a snapshot reports its text
                                        // unconditionally, and a missing list is reported as the
                                        // string "null", because toString() on a null Any? returns
                                        // "null".
                                        if (previous == null) {
                                            for (entry in props) {
                                                val key2 = entry.key
                                                val prop = SemanticsProps.text
                                                if (key2 == prop) {
                                                    val list = SemanticsConfigs.getOrNull(props, prop)
                                                    holder.notifyTextChanged(
                                                        id,
                                                        (if (list != null) list.firstOrNull() else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A known node is reported only when the first text
                                            // entry differs, by equals, from the one in its
                                            // snapshot.
                                            for (entry in props) {
                                                val key2 = entry.key
                                                val prop = SemanticsProps.text
                                                if (key2 == prop) {
                                                    val previousList = SemanticsConfigs.getOrNull(previous.config, prop)
                                                    val previousValue =
                                                        if (previousList != null) previousList.firstOrNull() else null
                                                    val newList = SemanticsConfigs.getOrNull(props, prop)
                                                    val newValue =
                                                        if (newList != null) newList.firstOrNull() else null
                                                    if (previousValue != newValue) {
                                                        holder.notifyTextChanged(id, newValue.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    bits = bits shr 8
                                }
                                if (shift != 0) break
                            }
                            if (block == last) break
                            block++
                        }
                    }

                    // The snapshot map is rebuilt from scratch, so nodes that are no longer
                    // present drop out.
                    previousNodes.clear()

                    val descendants2 = holder.currentNodes()
                    val keys2 = descendants2.keys
                    val values = descendants2.values
                    val metadata2 = descendants2.metadata
                    val last2 = metadata2.size - 2
                    if (last2 >= 0) {
                        var block2 = 0
                        while (true) {
                            var bits = metadata2[block2]
                            if ((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val shift = (block2 - last2).inv() ushr 31
                                val limit = 8 - shift
                                for (j in 0 until limit) {
                                    if ((bits and 0xFFL) < 128L) {
                                        val index = (block2 shl 3) + j
                                        val key3 = keys2[index]
                                        val stored2 = values[index] as SemanticsNodeEntry
                                        // Each snapshot pairs the node with a fresh call to
                                        // holder.currentNodes(), which is made once per entry.
                                        previousNodes.set(key3, SemanticsNodeSnapshot(stored2.node, holder.currentNodes()))
                                    }
                                    bits = bits shr 8
                                }
                                if (shift != 0) break
                            }
                            if (block2 == last2) break
                            block2++
                        }
                    }

                    // The root snapshot is replaced last, and changesPending is cleared so this
                    // pass counts as done.
                    holder.previousRoot = SemanticsNodeSnapshot(androidComposeView.getSemanticsOwner().a(), holder.currentNodes())
                    holder.changesPending = false
                }
            }
            8 -> c0_2.a(c as Function0<Unit>)
            else -> {
                // Values of b_5 outside 0..8 reach this branch.
                val listener = c as AdsListener
                val dialog = listener.rewardScreen
                dialog.setActionDescriptionText("¡Anuncio completado! Otorgando CoinsHax...")
                val confirm = dialog.btnConfirm
                // btnConfirm may be null; the button changes apply only when it exists, but the
                // delayed step is posted either way.
                if (confirm != null) {
                    confirm.setEnabled(false)
                    confirm.setAlpha(0.8f)
                    confirm.setText("Procesando recompensa...")
                }
                // Posting to the main looper runs the follow-up on the UI thread 1000 ms later,
                // whatever thread ran this branch.
                Handler(Looper.getMainLooper()).postDelayed(
                    c_2(listener, 8),
                    1000L
                )
            }
        }
    }
}
