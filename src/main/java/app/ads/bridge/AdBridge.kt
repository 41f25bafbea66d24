/*
 * Adapts one object to several callback and factory interfaces from ad, analytics, media and
 * transition libraries. Each override keeps no state and passes its argument straight to one
 * static call. The companion adds separate static helpers for strings, property references and
 * parcels.
 */
package app.ads.bridge

import android.os.Bundle
import android.os.Parcel
import com.applovin.impl.o2_2
import com.applovin.impl.tl_2
import com.applovin.impl.u_2
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import config.ConfigCallback
import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1
import androidx.transition.Transition as SceneTransition

class AdBridge : ConfigCallback,
    o2_2.a_2,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable> {

    companion object {
        @JvmStatic
        fun appendAndBuild(value: Int, text: String?, builder: StringBuilder): String {
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?, third: String?, fourth: String?): String {
            // A null argument adds the text "null", so ("a", null, "b", "c") gives "anullbc".
            return first + second + third + fourth
        }

        @JvmStatic
        fun propertyReference(
            owner: Class<*>,
            name: String?,
            signature: String?,
            flags: Int,
            factory: ReflectionFactory
        ): KProperty1<*, *> {
            return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
        }

        @JvmStatic
        fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
            parcel.writeInt(first)
            parcel.writeInt(second!!)
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        return u_2.a_2.b(bundle)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return Timeline.Window.CREATOR.fromBundle(bundle)
    }

    fun onTransitionCancel(callback: SceneTransition.TransitionListener, transition: SceneTransition) {
        callback.onTransitionCancel(transition)
    }

    override fun apply(input: Any): Any {
        return com.applovin.impl.sdk.ad.b_2.B(input as tl_2)
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.f(enabled)
    }
}
