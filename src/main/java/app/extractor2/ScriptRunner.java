package app.extractor2;

import android.util.Log;
import app.session.Session2;
import app.session.SessionChecks;

import java.util.concurrent.CountDownLatch;

/**
 * One Runnable serves two jobs chosen by state. Each constructor fills the Object fields with
 * different types, and run() casts them by state, so state and field contents must stay paired.
 */
public final class ScriptRunner implements Runnable {
    public final int state;
    public final String script;
    public final Object result;
    public final Object latch;

    public ScriptRunner(String script, String[] result, CountDownLatch latch) {
        this.state = 0;
        this.script = script;
        this.result = result;
        this.latch = latch;
    }

    /**
     * In this mode latch holds a session, result holds the other session, and script holds the
     * device id.
     */
    public ScriptRunner(Session2 session2, Session2 around, String script) {
        this.state = 1;
        this.latch = session2;
        this.result = around;
        this.script = script;
    }

    @Override
    public void run() {
        switch (this.state) {
            case 0:
                CountDownLatch latch = (CountDownLatch) this.latch;
                org.mozilla.javascript.l_2 context = org.mozilla.javascript.l_2.d(org.mozilla.javascript.m_2.a);
                try {
                    context.n();
                    context.k = -1;
                    org.mozilla.javascript.e0_2 scope = context.n();
                    scope.k(scope, "window", scope);
                    // After the script runs, the global "svg" is read back as the result.
                    context.b(script, null, null, "JavaScript", 1).F(context, scope);

                    Object svgVar = scope.L("svg", scope);
                    // The caller must pass an array of length at least 1. Slot 0 is written only
                    // when the script succeeds, and on an exception it keeps its previous value.
                    String[] resultArray = (String[]) this.result;
                    if (svgVar instanceof org.mozilla.javascript.p1_2) {
                        resultArray[0] = org.mozilla.javascript.c1_2.I1(svgVar, null, null,
                                org.mozilla.javascript.l_2.h(), scope).toString();
                    } else {
                        resultArray[0] = org.mozilla.javascript.g2_2.N0(svgVar);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "Error executing JavaScript: " + e.getMessage());
                } finally {
                    org.mozilla.javascript.l_2.e();
                    // The countdown runs in finally, so a thread waiting on the latch is released
                    // even when the script throws.
                    latch.countDown();
                }
                return;
            default:
                Session2 session2 = (Session2) this.result;
                // The device id is set only when SessionChecks.test fails on the settings. It is
                // assigned on the session held in result and stored under "device_id" in the store
                // of the session held in latch.
                if (!SessionChecks.test(session2.settings)) {
                    String deviceId = this.script;
                    session2.deviceId = deviceId;
                    ((Session2) this.latch).store.put("device_id", deviceId);
                }
        }
    }
}
