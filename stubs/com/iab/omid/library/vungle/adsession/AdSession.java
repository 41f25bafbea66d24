// Stand-in for the Open Measurement SDK's ad session (Vungle's copy): a session handle, nothing
// is measured.
package com.iab.omid.library.vungle.adsession;

public abstract class AdSession {
}
