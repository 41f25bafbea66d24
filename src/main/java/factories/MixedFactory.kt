/*
 * Implements several single-method callback and factory interfaces in one class and adds static
 * string, map and composer helpers. Most overrides ignore kind and forward straight to another
 * static call. Only fromBundle reads kind, choosing the IMA ads-loader state for kind 7 and a Cue
 * for any other value. The companion helpers share no state with instances or with each other.
 */
package factories

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import com.applovin.impl.cp_2
import com.applovin.impl.dz_2
import com.applovin.impl.k8_2
import com.applovin.impl.o2_2
import com.applovin.impl.o8_2
import com.applovin.impl.qh_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.tl_2
import com.criteo.publisher.s_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.text.Cue
import compose.NodeUpdate
import config.ConfigCallback
import kotlin.jvm.internal.Intrinsics
import logging.AppLog
import toast.ToastFailureListener

/** Shared implementation of several single-method callbacks; [kind] selects the behaviour where they differ. */
class MixedFactory(@JvmField val kind: Int) :
    ToastFailureListener, o8_2, o2_2.a_2, ConfigCallback, s_2.a_2, Bundleable.Creator<Bundleable> {

    override fun a(bundle: Bundle): o2_2 {
        return qh_2.b_2.b(bundle)
    }

    override fun apply(o: Any?): Any? {
        return b_2.y(o as tl_2)
    }

    override fun onToastFailed() {
        AppLog.tree.error("Failed to toast")
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (kind) {
            7 -> return ImaServerSideAdInsertionMediaSource.AdsLoader.State.a(bundle)

            else -> return Cue.CREATOR.fromBundle(bundle)
        }
    }

    override fun a_6(): Any? {
        return s_2.n1()
    }

    override fun a(): Array<k8_2> {
        return cp_2.e()
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<k8_2> {
        // This factory itself is passed along with the uri and map to dz_2.a.
        return dz_2.a(this, uri, map)
    }

    companion object {
        /** Fails with the given expression text when [value] is null, else returns its length minus [offset]. */
        @JvmStatic
        fun checkedLengthMinus(offset: Int, value: String?, expression: String): Int {
            // checkNotNullExpressionValue throws a NullPointerException naming expression when
            // value is null, so the !! below is reached only with a value; for example offset 1
            // with "abc" gives 2, and an offset above the length gives a negative result.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return value!!.length - offset
        }

        @JvmStatic
        fun concat(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
            // For example concat(3, 7, "[", "-", "]") returns "[3-7]".
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun builderOf(start: String, next: String): StringBuilder {
            return StringBuilder(start).append(next)
        }

        /** Appends both strings to [builder], copies its text into [buffer] and starts a new builder with [next]. */
        @JvmStatic
        fun flushAndStart(builder: StringBuilder, first: String, second: String, buffer: StringBuffer, next: String): StringBuilder {
            // builder is changed in place and keeps first and second appended; only the returned
            // builder starts fresh with next.
            builder.append(first)
            builder.append(second)
            buffer.append(builder.toString())
            return StringBuilder(next)
        }

        @JvmStatic
        fun singleEntryMap(key: String, value: String): Map<String, String> {
            return mapOf(Pair(key, value))
        }

        @JvmStatic
        fun startGroupAndSet(group: Int, composer: Composer, key: Int, update: NodeUpdate) {
            // x is called with group before c is called with key and update.
            composer.x(group)
            composer.c(key, update)
        }
    }
}
