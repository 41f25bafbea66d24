// Stand-in for androidx.mediarouter (not served): a cast route dialog (chooser/controller). No route
// is ever found here; its close button dismisses it.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
    }
}
