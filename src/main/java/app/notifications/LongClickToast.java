/*
 * Long-press handler for one notification row that shows a short toast of the item's type and
 * name, joined by " - ".
 */
package app.notifications;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import model.NotificationItem;

/**
 * Custom OnLongClickListener to display a toast message on long click
 */
public final class LongClickToast implements View.OnLongClickListener {

    public final Context context;
    public final NotificationItem item;

    public LongClickToast(Context context, NotificationItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(
                context,
                item.type + " - " + item.name,
                Toast.LENGTH_SHORT
        ).show();
        return true; // Consume the event.
    }
}
