/*
 * Adapts a single object to several SDK interfaces by delegating each call to a static helper or a
 * fixed value. The selector matters only for the no-argument a(), where it picks between two
 * extractor arrays. A companion object holds small static helpers for arithmetic, bundles, strings
 * and logging.
 */
package app.integration

import android.net.Uri
import android.os.Bundle

import com.applovin.impl.dz_2
import com.applovin.impl.hg_2
import com.applovin.impl.k8_2
import com.applovin.impl.o8_2
import com.applovin.impl.pf_2
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.datatransport.TransportRegistrar
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.d5_2

class ServiceAdapter(val selector: Int) :
    ComponentFactory<Any>, o8_2, DrmSessionManager.DrmSessionReference, ComponentRegistrarProcessor,
    OnCompleteListener<Any?>
{

    /**
     * Selector 1 returns hg_2.c(). Every other value returns pf_2.h().
     */
    override fun a(): Array<k8_2> =
        when (selector) {
                1 -> hg_2.c()
                else -> pf_2.h()
            }

    /**
     * Builds the result from the container through TransportRegistrar.b.
     */
    override fun b(container: ComponentContainer): Any =
                TransportRegistrar.b(container)
    override fun onComplete(task: Task<Any?>) {
                // The completed task needs no handling.
            }

    /**
     * Delegates to the library's EMPTY reference, so there is no session of its own to release.
     */
    override fun release() {
        DrmSessionManager.DrmSessionReference.EMPTY.release()
    }

    /**
     * Passes this object with the URI and the headers map to dz_2.a and returns its array.
     */
    override fun a(uri: Uri?, map: Map<String, List<String>>?): Array<k8_2> {
        return dz_2.a(this, uri, map)
    }

    /**
     * Returns the registrar's components as given, without filtering or changing them.
     */
    override fun a(registrar: ComponentRegistrar): List<Component<*>> =
                registrar.components

    companion object
    {

        // Computes (total - value * factor) / divisor.
        @JvmStatic
        fun scaledDifferenceRatio(value: Float, factor: Float, total: Float, divisor: Float): Float {
        // For example, value 2, factor 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. A zero
        // divisor gives infinity or NaN rather than an exception, because the arithmetic is in
        // floats.
        return ((total - value * factor) / divisor)
    }

        @JvmStatic
        fun singleStringBundle(key: String?, value: String?): Bundle {
        val bundle = Bundle()
        // Creates a new bundle with a single string entry on every call.
        bundle.putString(key, value)
        return bundle
    }

        // Joins prefix, first, second, number and suffix in that order.
        @JvmStatic
        fun concat(number: Int, prefix: String?, first: String?, second: String?, suffix: String?): String {
        // For example, concat(3, "a", "b", "c", "d") returns "abc3d". A null first, second or
        // suffix is appended as the text "null".
        val sb = StringBuilder(prefix)
        sb.append(first)
        sb.append(second)
        sb.append(number)
        sb.append(suffix)
        return sb.toString()
    }

        // Logs the message under the controller tag; a missing tag fails with the given expression text.
        @JvmStatic
        fun logWithControllerTag(expression: String?, logger: d5_2, message: String?) {
        val tag = a_2.j()
        if (tag == null) {
            throw NullPointerException("$expression must not be null")
        }
        // Runs only after the tag check, so the logger never receives a null tag.
        logger.b(tag, message)
    }

    }
}
