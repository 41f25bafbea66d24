// Stand-in for Firebase's internal events.EventHandler: only the members the app's merged lambda groups call.
package com.google.firebase.events;

public interface EventHandler<T> {
    void a(Event<T> event);
}
