package app.notifications;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.NotificationItem;
import prefs.SettingsRepository;

/**
 * context, preferences, placeholderProvider, items and listener are public fields. All must be set
 * before the first bind, since binding dereferences them without null checks.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    // Context
    public Context context;

    // Preferences
    public SharedPreferences preferences;

    // Media placeholder image
    public SettingsRepository placeholderProvider;

    // List of notification items
    public List<NotificationItem> items;

    // Dialogs
    public Dialog dialog;

    // Listeners
    public ItemActionListener listener;

    /** The click handler the home screen's notifications dialog sets when it opens. */
    public io.reactivex.rxjava3.functions.Consumer<Object> itemClickListener;

    public interface ItemActionListener {
        void showItemDialog(NotificationItem item, Dialog dialog);
    }


    // Provide a reference to the views for each item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbnailView;
        public TextView overviewView;
        public TextView timeAgoView;
        public TextView typeView;
        public LinearLayout rootLayout;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    // Create new views (invoked by the layout manager)
    // inflates the item layout from its XML
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(itemView);

        viewHolder.titleView = itemView.findViewById(R.id.titleTextView);
        viewHolder.thumbnailView = itemView.findViewById(R.id.thumbnailImageView);
        viewHolder.overviewView = itemView.findViewById(R.id.overviewTextView);
        viewHolder.timeAgoView = itemView.findViewById(R.id.notificationTimeAgo);
        viewHolder.rootLayout = itemView.findViewById(R.id.rootLayout);
        viewHolder.typeView = itemView.findViewById(R.id.type);
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    // populates the data into the item through the holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This local context shadows the field; type labels are read from the item view's context,
        // not the localized one.
        Context context = holder.itemView.getContext();
        final NotificationItem item = items.get(position);
        String type = item.type;
        final Media media = new Media();
        media.setName(item.name);
        holder.titleView.setText(item.title);
        Date date = item.date;
        String language = preferences.getString("selectedLanguage", "es-rMX");

        // The value may be in resource-qualifier form, e.g. "es-rMX", which splits into language and region.
        int regionIndex = language.indexOf("-r");
        Locale locale = regionIndex > 0
                ? new Locale(language.substring(0, regionIndex), language.substring(regionIndex + 2))
                : new Locale(language);
        // A copy of the configuration is changed, so the app's own resources keep their locale.
        // Only the relative-time strings use the selected language.
        Configuration configuration = new Configuration(this.context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = this.context.createConfigurationContext(configuration);

        // Obtener el objeto Resources con el idioma y las configuraciones especificadas
        Resources resources = localizedContext.getResources();

        long currentTime = System.currentTimeMillis();
        long timestamp = date.getTime();
        // A date in the future gives a negative difference, which falls into "just now".
        long timeDiff = currentTime - timestamp;

        String timeAgoText;
        if (timeDiff < 60 * 1000) {
            timeAgoText = resources.getString(R.string.just_now);
        } else if (timeDiff < 60 * 60 * 1000) {
            // Integer division truncates, e.g. 119 seconds gives 1 minute and 90 minutes gives 1
            // hour. The int casts are safe because each value stays below its next threshold.
            long minutesAgo = timeDiff / (60 * 1000);
            timeAgoText = resources.getQuantityString(R.plurals.minutes_ago, (int) minutesAgo, minutesAgo);
        } else if (timeDiff < 24 * 60 * 60 * 1000) {
            long hoursAgo = timeDiff / (60 * 60 * 1000);
            timeAgoText = resources.getQuantityString(R.plurals.hours_ago, (int) hoursAgo, hoursAgo);
        } else if (timeDiff < 7 * 24 * 60 * 60 * 1000) {
            long daysAgo = timeDiff / (24 * 60 * 60 * 1000);
            timeAgoText = resources.getQuantityString(R.plurals.days_ago, (int) daysAgo, daysAgo);
        } else {
            // From 7 days on an absolute date is shown. It is formatted with this.context, so it
            // follows the app's locale, not the selected language.
            timeAgoText = DateUtils.formatDateTime(this.context, timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }

        holder.timeAgoView.setText(timeAgoText);

        holder.overviewView.setText(item.overview);

        // Codes outside the cases, including null, clear typeView, so a recycled row does not
        // keep its previous label.
        if (type == null) {
            type = "unknown";
        }
        int typeText;
        switch(type) {
            case "0":
                typeText = R.string.movie;
                holder.typeView.setText(context.getText(typeText));
                break;
            case "1":
                typeText = R.string.serie;
                holder.typeView.setText(context.getText(typeText));
                break;
            case "2":
                typeText = R.string.anime;
                holder.typeView.setText(context.getText(typeText));
                break;
            case "3":
                typeText = R.string.streaming;
                holder.typeView.setText(context.getText(typeText));
                break;
            case "custom":
                typeText = R.string.browser;
                holder.typeView.setText(context.getText(typeText));
                break;
            default:
                holder.typeView.setText("");
                break;
        }

        // Load the thumbnail, falling back to the placeholder image
        String thumbnailUrl = item.thumbnailUrl != null ? item.thumbnailUrl : placeholderProvider.getPlaceholder().getUrl();
        Glide.with(holder.itemView.getContext())
            .load(thumbnailUrl)
            .into(holder.thumbnailView);
        // Set the listeners for the item view
        holder.rootLayout.setOnLongClickListener(new LongClickToast(context, item));
        // Listeners are replaced on every bind, so the captured position and item always belong to
        // this row's current binding.
        holder.rootLayout.setOnClickListener(new ItemClickListener(this, position, item, type, context, media));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }
    
}
