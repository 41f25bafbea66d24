package app.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Small helpers around broadcast intents. */
public final class IntentHelper {
    private IntentHelper() {
    }

    /**
     * Registers {@code receiver} for {@code action}; with a null receiver this just returns the
     * current sticky broadcast of that action (e.g. the battery state).
     */
    public static Intent registerReceiver(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }
}
