// Stand-in for Firebase's internal TransportRegistrar (data transport, not served): only the members the app's merged lambda groups call.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    /** The transport factory of the container: none here (nothing is sent). */
    public static Object b(ComponentContainer container) {
        return new Object();
    }
}
