/*
 * Works like the single-title icon target but also carries a subtitle. A successful Glide load
 * stores the bitmap and calls showSubtitledNotification with title, subtitle and url. A failed
 * load decodes the bundled drawable from the manager's resources and posts the same notification
 * with it, so the notification does not depend on the download succeeding.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdaza.R;
import com.obdaza.ui.notifications.NotificationManager;

public final class NotificationLargeIconTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final String subtitle;
    public final String title;
    public final String url;

    public final NotificationManager manager;

    /**
     * Slot 0 is written only on success, so after a failure it keeps whatever the caller put
     * there.
     */
    public final Bitmap[] bitmaps;

    public NotificationLargeIconTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String subtitle, String url) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.bitmaps[0] = bitmap;
        NotificationManager.showSubtitledNotification(this.manager, bitmap, this.title, this.subtitle, this.url);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable placeholder) {
        NotificationManager.showSubtitledNotification(this.manager, BitmapFactory.decodeResource(this.manager.getResources(), R.drawable.placehoder_episodes), this.title, this.subtitle, this.url);
    }
}
