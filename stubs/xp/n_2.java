// Stand-in for a shrunk SDK-internal type of package xp (the SDK is not identified from its only call site, ActionRunnable): a callback that takes a task: only the members the app's merged lambda groups call.
package xp;

public class n_2 implements x2_2 {

    /** Takes a task of y2_2: runs it. */
    public void a(y2_2.a_2 task) {
        task.run();
    }
}
