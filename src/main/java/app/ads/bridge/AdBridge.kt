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
import function.ConfigCallback
import kotlin.jvm.internal.m0_2
import kotlin.jvm.internal.x_2
import reflection.PropertyHandle
import transition.SceneTransition

/**
 * Each override only forwards its argument to one static call and returns that result.
 */
class AdBridge : ConfigCallback,
    o2_2.a_2,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable>,
    SceneTransition.ListenerNotifier {

    companion object {
        @JvmStatic
        fun appendAndBuild(value: Int, text: String?, builder: StringBuilder): String {
            // appendAndBuild(3, "x", StringBuilder("a")) returns "a3x" and leaves the builder
            // holding that text.
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?, third: String?, fourth: String?): String {
            // Null parts become the text "null": concat("a", null, "b", "c") returns "anullbc".
            return first + second + third + fourth
        }

        @JvmStatic
        fun propertyReference(
            owner: Class<*>,
            name: String?,
            signature: String?,
            flags: Int,
            factory: m0_2
        ): PropertyHandle {
            return factory.e(x_2(owner, name, signature, flags))
        }

        @JvmStatic
        fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
            parcel.writeInt(first)
            // A null second throws NullPointerException after first is already written, leaving
            // one int in the parcel.
            parcel.writeInt(second!!)
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        return u_2.a_2.b(bundle)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return Timeline.Window.a(bundle)
    }

    override fun onTransitionCancel(callback: SceneTransition.Listener, transition: SceneTransition?) {
        callback.onTransitionCancel(transition)
    }

    override fun apply(input: Any): Any {
        return com.applovin.impl.sdk.ad.b_2.B(input as tl_2)
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.f(enabled)
    }
}
