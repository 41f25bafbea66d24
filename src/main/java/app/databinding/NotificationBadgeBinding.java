package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The toolbar's notification badge (id notificationBadge): countText shows how many notifications
 * there are.
 */
public final class NotificationBadgeBinding {

    @NonNull
    public final TextView countText;

    public NotificationBadgeBinding(@NonNull TextView countText) {
        this.countText = countText;
    }
}
