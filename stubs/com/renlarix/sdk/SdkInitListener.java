// Stand-in for the RenlaRix SDK's init listener: named by the app's merged lambda groups, no members called.
package com.renlarix.sdk;

public interface SdkInitListener {
}
