// Stand-in for Google's Datatransport runtime (Firebase's event upload; Firebase is a stand-in here), its uploader (c: its event store): only the members the app's merged lambda groups call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {

    /** The uploader's event store. */
    public static class Store {
        /** Whether events wait for this context: none are stored here. */
        public Object D0(TransportContext context) {
            return Boolean.FALSE;
        }
    }

    public final Store c = new Store();
}
