package streams;

import reactive.CreateSource;

/** Starts emitting into the host of a created stream when it is subscribed to. */
public interface SubscribeHandler {
    void subscribe(CreateSource.ListenerHost listenerHost);
}
