// Stand-in for Google's Datatransport runtime (Firebase's event upload; Firebase is a stand-in here), its synchronization guard: only the members the app's merged lambda groups call.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {

    public interface CriticalSection {
        Object execute();
    }
}
