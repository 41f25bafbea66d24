// Stand-in for Firebase's internal ComponentFactory (components, not served): only the members the app's merged lambda groups call.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    /** Creates the component from the container. */
    T b(ComponentContainer container);
}
