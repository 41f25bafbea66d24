// Stand-in for a shrunk SDK-internal type of package xp (the SDK is not identified from its only call site, ActionRunnable): a task owner (b: its callback): only the members the app's merged lambda groups call.
package xp;

public class y2_2 {

    public x2_2 b;

    /** A task of this owner. */
    public class a_2 implements Runnable {
        @Override
        public void run() {
        }
    }

    /** A holder of its owner (this$0). */
    public static class c_2 {
        public final y2_2 this$0;

        public c_2(y2_2 owner) {
            this.this$0 = owner;
        }
    }
}
