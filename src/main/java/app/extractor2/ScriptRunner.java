/*
 * A Runnable with two jobs, selected by a state fixed in its constructor. The script, result and
 * latch fields carry different types in each job. State 0 runs JavaScript in Rhino, writes the
 * script's svg global as text into result[0], and counts down the latch in a finally block, so a
 * waiting thread is released even on error. State 1 treats result and latch as Session2 objects
 * and stores script as a device id when the settings check fails.
 */
package app.extractor2;

import android.util.Log;
import app.session.Session2;
import app.session.SessionChecks;

import java.util.concurrent.CountDownLatch;

public final class ScriptRunner implements Runnable {
    /**
     * 0 selects the script job and 1 the session job; run treats every value other than 0 as the
     * session job.
     */
    public final int state;
    public final String script;
    /**
     * A String[] whose slot 0 receives the output in state 0, or the Session2 whose deviceId is
     * set in state 1.
     */
    public final Object result;
    /**
     * A CountDownLatch in state 0, or the Session2 whose store receives device_id in state 1.
     */
    public final Object latch;

    public ScriptRunner(String script, String[] result, CountDownLatch latch) {
        this.state = 0;
        this.script = script;
        this.result = result;
        this.latch = latch;
    }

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
                org.mozilla.javascript.Context context = org.mozilla.javascript.Context.enter();
                try {
                    context.initStandardObjects();
                    // Level -1 makes Rhino interpret the script instead of generating classes.
                    context.setOptimizationLevel(-1);
                    org.mozilla.javascript.ScriptableObject scope = context.initStandardObjects();
                    // Setting window to the scope itself lets scripts that assign through window
                    // create globals that scope.get can read.
                    org.mozilla.javascript.ScriptableObject.putProperty(scope, "window", scope);
                    context.compileString(script, "JavaScript", 1, null).exec(context, scope);

                    // An object value becomes JSON text, and any other value goes through
                    // Context.toString. An undefined svg therefore yields the text undefined.
                    Object svgVar = scope.get("svg", scope);
                    String[] resultArray = (String[]) this.result;
                    if (svgVar instanceof org.mozilla.javascript.Scriptable) {
                        resultArray[0] = org.mozilla.javascript.NativeJSON.stringify(
                                org.mozilla.javascript.Context.getCurrentContext(), scope, svgVar, null, null).toString();
                    } else {
                        resultArray[0] = org.mozilla.javascript.Context.toString(svgVar);
                    }
                } catch (Exception e) {
                    // On failure, result[0] keeps its earlier value, because the assignments are
                    // the last steps of the try.
                    Log.e("TAG", "Error executing JavaScript: " + e.getMessage());
                } finally {
                    org.mozilla.javascript.Context.exit();
                    // Exit pairs with the enter on this thread. The countDown follows it, so the
                    // waiter wakes only after the context is released.
                    latch.countDown();
                }
                return;
            default:
                Session2 session2 = (Session2) this.result;
                // The id is assigned and stored only when SessionChecks.test rejects the settings.
                if (!SessionChecks.test(session2.settings)) {
                    String deviceId = this.script;
                    session2.deviceId = deviceId;
                    ((Session2) this.latch).store.put("device_id", deviceId);
                }
        }
    }
}
