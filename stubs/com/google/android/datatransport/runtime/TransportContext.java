// Stand-in for Google's Datatransport runtime (Firebase's event upload; Firebase is a stand-in here), its transport context: only the members the app's merged lambda groups call.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
