/*
 * Posts a task built from the activity on the given handler whenever the system UI visibility
 * changes to 0, either at once or after the stored delay.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

/** Listener que programa una tarea sobre la actividad cuando la visibilidad del sistema cambia a 0. */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Activity activity;
    public final boolean immediate;
    public final Handler handler;
    public final int delayMillis;

    public UiVisibilityListener(Activity activity, boolean immediate, Handler handler, int delayMillis) {
        this.activity = activity;
        this.immediate = immediate;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Other visibility values are ignored; a new runnable is made for each change to 0, so
        // repeated changes post repeated tasks.
        if (visibility == 0) {
            Runnable runnable = new com.amazon.device.ads.j_2(activity, 3);
            if (immediate) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }
}
