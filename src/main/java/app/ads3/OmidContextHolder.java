package app.ads3;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds, weakly, the context that Open Measurement is activated with (OmidActivationRunnable).
 */
public final class OmidContextHolder {
    public final WeakReference<Context> contextReference;

    public OmidContextHolder(Context context) {
        this.contextReference = new WeakReference<>(context);
    }
}
