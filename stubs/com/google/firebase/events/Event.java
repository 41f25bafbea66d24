// Stand-in for Firebase's internal event: only the members the app's merged lambda groups call.
package com.google.firebase.events;

public class Event<T> {
}
