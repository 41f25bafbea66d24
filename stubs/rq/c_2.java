// Stand-in for the RxJava 2 copy bundled with Firebase In-App Messaging (not served; RxJava 3 is), its SingleCreate (a_2: the emitter; b its observer): only the members the app's merged lambda groups call.
package rq;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {

    public static final class a_2 extends AtomicReference<hq.c_2> {
        public final fq.l_2 b;

        public a_2(fq.l_2 observer) {
            this.b = observer;
        }

        /** Releases the emitter's slot. */
        public void b() {
            hq.c_2 current = getAndSet(lq.b_2.DISPOSED);
            if (current != null && current != lq.b_2.DISPOSED) {
                current.dispose();
            }
        }
    }
}
