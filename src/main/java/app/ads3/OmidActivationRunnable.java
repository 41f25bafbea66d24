/*
 * Activates the Omid SDK with the context held by the owning holder, then records the outcome. If
 * Omid is already active a run does nothing. Otherwise it builds a JSON event marked enabled, with
 * a success flag, wraps the JSON in an s_2 record and passes both to h_2.h with the repository and
 * the timestamp key.
 */
package app.ads3;

import com.amazon.aps.ads.util.adview.h_2;
import com.google.gson.JsonObject;
import com.iab.omid.library.vungle.Omid;
import com.vungle.warren.model.s_2;
import com.vungle.warren.p1_2;

import qo.a_2;
import qo.b_2;

public final class OmidActivationRunnable
implements Runnable {
    public final OmidContextHolder owner;

    public OmidActivationRunnable(OmidContextHolder omidContextHolder) {
        this.owner = omidContextHolder;
    }

    @Override
    public final void run() {
        if (!Omid.isActive()) {
            Omid.activate(this.owner.contextReference.get());
            p1_2 repository = p1_2.b();
            JsonObject json = new JsonObject();
            b_2 event = b_2.OM_SDK;
            json.addProperty("event", event.toString());
            json.addProperty(a_2.ENABLED.toString(), true);
            a_2 successKey = a_2.SUCCESS;
            // Read after activate, so the success property records whether activation took effect,
            // not only that it was attempted.
            boolean active = Omid.isActive();
            json.addProperty(successKey.toString(), active);
            if (event == null) {
                throw new IllegalArgumentException("SessionData must have event");
            }
            s_2 sessionData = new s_2();
            sessionData.a = event;
            sessionData.c = json;
            h_2.h(json, a_2.TIMESTAMP.toString(), repository, sessionData);
        }
    }
}
