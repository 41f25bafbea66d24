/*
 * One class implements several callback interfaces, and each method casts target to the type it
 * needs. As an Rx Action, run inserts a stored download (kind 0) or a FeaturedHolder's anime (any
 * other kind) through its DAO. As an Rx Consumer, accept updates a TestDeviceHelper from a
 * campaigns response (kind 2) or posts Preferences into a MutableLiveData. The methods a and a_6
 * forward their target to static helpers on tl_2 and com.criteo.publisher.s_2. An instance works
 * only through the interface that its target suits.
 */
package app.ui.listeners;

import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.SharedPreferencesUtils;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.ironsource.tl_2;
import app.episode.actions.FeaturedAdapter;
import callbacks.DialogMakerCallback;
import extractor.Preferences;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;

public final class TaggedCallback implements Action, com.criteo.publisher.s_2.a_2, DialogMakerCallback, com.ironsource.a0_2, Consumer {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.ironsource.a0_2
    public com.ironsource.x_2 a(com.ironsource.y_2 request) {
        final tl_2 provider = (tl_2) this.target;
        return tl_2.k(provider, request);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 2:
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) obj;
                TestDeviceHelper testDeviceHelper = (TestDeviceHelper) this.target;
                // Once the device is marked as a test device, later responses are ignored.
                if (testDeviceHelper.b) {
                    return;
                }
                boolean freshInstall = testDeviceHelper.c;
                SharedPreferencesUtils sharedPreferencesUtils = testDeviceHelper.a;
                // The counter d grows only while the fresh-install flag c is set, because of
                // short-circuit evaluation. When d goes from 4 to 5, the flag is cleared and
                // fresh_install=false is saved.
                if (freshInstall && (testDeviceHelper.d = testDeviceHelper.d + 1) >= 5) {
                    testDeviceHelper.c = false;
                    sharedPreferencesUtils.a("fresh_install", false);
                }
                Iterator<CampaignProto.ThickContent> iterator = response.getMessagesList().iterator();
                while (iterator.hasNext()) {
                    // The first test campaign found marks the device, saves test_device=true, logs
                    // and stops. With no test campaign, only the counter above changes.
                    if (iterator.next().getIsTestCampaign()) {
                        testDeviceHelper.b = true;
                        sharedPreferencesUtils.a("test_device", true);
                        Logging.b("Setting this device as a test device");
                        return;
                    }
                }
                return;
            default:
                ((androidx.lifecycle.MutableLiveData) this.target).setValue((Preferences) obj);
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AdPlaybackController adPlaybackController = (AdPlaybackController) this.target;
                // The insert runs on whichever scheduler executes this Action.
                adPlaybackController.mediaRepository.downloadDao.insert(adPlaybackController.download);
                return;
            default:
                FeaturedAdapter.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedHolder) this.target;
                featuredHolder.outer.appComponent.animesDao.insert(featuredHolder.outer.anime);
                return;
        }
    }

    @Override // com.criteo.publisher.s_2.a_2
    public Object a_6() {
        // Like a, this ignores kind and needs target to be an s_2.
        return com.criteo.publisher.s_2.h((com.criteo.publisher.s_2) this.target);
    }
}
