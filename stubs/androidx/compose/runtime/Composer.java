// Stand-in for Jetpack Compose's Composer (not served): only the members the app's merged lambda groups call.
package androidx.compose.runtime;

import compose.NodeUpdate;

public interface Composer {
    /** Starts a group with the given key. */
    void x(int key);

    /** Records an update of the current node under the given key. */
    void c(int key, NodeUpdate update);
}
