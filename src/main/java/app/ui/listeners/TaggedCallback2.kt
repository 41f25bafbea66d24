/*
 * One object serving several callback interfaces, with each method casting owner and extra to the
 * types it needs. apply maps its input by kind, either through AppLovinAdImpl.b or by turning
 * campaign content into a Maybe of a triggered message. attachCompleter ties a Deferred's
 * completion to a future completer, while onComplete and onUserEarnedReward forward to owner with
 * extra as the argument.
 */
package app.ui.listeners

import com.amazon.device.ads.i_2
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.inappmessaging.model.ProtoMarshallerClient
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.obdaza.data.model.episode.LatestEpisodes
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity
import androidx.concurrent.futures.CallbackToFutureAdapter
import config.ConfigCallback
import future.FutureCompletion
import java.io.File
import kotlinx.coroutines.Deferred
import functions.Mapper
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.core.Maybe

class TaggedCallback2(val kind: Int, val owner: Any?, val extra: Any?) :
    OnUserEarnedRewardListener,
    ConfigCallback,
    Mapper,
    CallbackToFutureAdapter.Resolver<Any?>,
    FileDownloadTask.Callback {

    /**
     * Kind 1 hands the ad to AppLovinAdImpl.b with owner and extra as strings; any other kind
     * treats the input as campaign content and owner as the stream manager.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            1 -> {
                val ad = o as tl_2
                return AppLovinAdImpl.b(owner as String, extra as String, ad)
            }
            else -> {
                val content = o as CampaignProto.ThickContent
                val streamManager = owner as InAppMessageStreamManager
                val campaignId: String
                val campaignName: String
                // Campaign id and name come from whichever payload is set; content with neither a
                // vanilla nor an experimental payload yields an empty Maybe.
                if (content.getPayloadCase() == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                    campaignId = content.getVanillaPayload().getCampaignId()
                    campaignName = content.getVanillaPayload().getCampaignName()
                } else {
                    if (content.getPayloadCase() != CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                        return MaybeEmpty.INSTANCE
                    }
                    campaignId = content.getExperimentalPayload().getCampaignId()
                    campaignName = content.getExperimentalPayload().getCampaignName()
                    // For a non-test experimental campaign the experiment payload is passed on
                    // through streamManager.l before the message is built; test campaigns skip
                    // this step.
                    if (!content.getIsTestCampaign()) {
                        val experimentPayload = content.getExperimentalPayload().getExperimentPayload()
                        val abtHelper = streamManager.l
                        abtHelper.b.execute(i_2(3, abtHelper, experimentPayload))
                    }
                }
                val message = ProtoMarshallerClient.c(
                    content.getContent(), campaignId, campaignName,
                    content.getIsTestCampaign(), content.getDataBundleMap()
                )
                val type = MessageType.UNSUPPORTED
                val result: Any
                // A message whose a field equals MessageType.UNSUPPORTED becomes an empty Maybe;
                // otherwise it is wrapped with extra stored in the b field.
                if (message.a == type) {
                    result = MaybeEmpty.INSTANCE
                } else {
                    val triggeredMessage = TriggeredInAppMessage()
                    triggeredMessage.a = message
                    triggeredMessage.b = extra as String
                    result = Maybe.just(triggeredMessage)
                }
                return result
            }
        }
    }

    /**
     * owner must be a Deferred; FutureCompletion receives the completer and that Deferred and runs
     * when the Deferred finishes, and the returned extra serves as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = owner as Deferred<*>
        deferred.invokeOnCompletion(FutureCompletion(completer, deferred))
        return extra
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(owner as ModelManager.TaskHandler, extra as Model, file)
    }

    /**
     * owner must be an EpisodeDetailsActivity and extra the LatestEpisodes to start once the
     * reward is earned.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        (owner as EpisodeDetailsActivity).startEpisode(extra as LatestEpisodes)
    }
}
