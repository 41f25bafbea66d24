/*
 * Checks the outcome of a Cast media command. The result is cast to a media channel result, and
 * only a non-success status is logged with its status code; successful results pass silently.
 */
package app.ads2;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/** Callback para resultados de comandos de media en Cast. */
public final class CastResultCallback implements ResultCallback {

    @Override
    public final void onResult(final Result extra) {
        final RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) extra;
        if (!mediaChannelResult.getStatus().isSuccess()) {
            Log.e("TAG", "Failed to set the style, status code: " + mediaChannelResult.getStatus().getStatusCode());
        }
    }
}
