// Stand-in for AndroidX view binding (androidx.databinding:viewbinding, comes with the Android build
// tools): the interface every generated binding class implements, giving its root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
