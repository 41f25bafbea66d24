package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a store page (a market:// link) when the wanted app is not installed. */
public final class StorePage {

    public static void open(String marketUrl, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(marketUrl));
        try {
            context.startActivity(started);
        } catch (android.content.ActivityNotFoundException ignored) {
            // No store app can open the link either.
        }
    }
}
