package reactive;

import cancellation.Cancellation;
import io.reactivex.rxjava3.core.ObservableEmitter;

/** A stream created from a SubscribeHandler. */
public final class CreateSource {
    private CreateSource() {
    }

    /** The emitter a SubscribeHandler emits through; cancellation tells whether the subscriber left. */
    public abstract static class ListenerHost implements ObservableEmitter {
        public final Cancellation cancellation;

        protected ListenerHost(Cancellation cancellation) {
            this.cancellation = cancellation;
        }
    }
}
