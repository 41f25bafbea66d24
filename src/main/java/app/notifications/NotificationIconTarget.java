/*
 * Turns the result of a Glide image load into a notification. On success the decoded bitmap is
 * recorded in the shared array and passed to NotificationManager.showNotification with the title
 * and url. On failure a bundled drawable is decoded from the manager's resources and used instead,
 * so a notification is posted either way.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdaza.R;
import com.obdaza.ui.notifications.NotificationManager;

public final class NotificationIconTarget  extends com.bumptech.glide.request.target.CustomTarget {
    public final String title;
    public final String url;

    public final NotificationManager manager;

    /**
     * Holder shared with the caller. Slot 0 receives the loaded bitmap, so the array needs at
     * least one element. A failed load leaves it untouched.
     */
    public final Bitmap[] bitmaps;

    public NotificationIconTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String url) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.url = url;
    }

    /**
     * Left empty because the bitmap is handed off in onResourceReady and this target keeps no
     * drawable of its own to release.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.bitmaps[0] = bitmap;
        NotificationManager.showNotification(this.manager, bitmap, this.title, this.url);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable placeholder) {
        NotificationManager.showNotification(this.manager, BitmapFactory.decodeResource(this.manager.getResources(), R.drawable.placehoder_episodes), this.title, this.url);
    }
}
