/*
 * Adapter for paged media items in the browse listings. Items count as the same item when their
 * ids match and as unchanged when equals holds. Each row inflates a genre item card and fills in
 * the poster, type label, title and optional subtitle, with a click action carrying that row's
 * media. Rows animate once as binding reaches new positions. After the first scroll state change,
 * they are animated with -1 instead of their position.
 */
package app.browse;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickActionListener;
import app.ads2.AppUtils;
import app.ads2.ViewUtils;

import androidx.paging.PagedListAdapter;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import prefs.SettingsRepository;

public final class MediaAdapter extends PagedListAdapter {
    public final int layoutType;
    public final SettingsRepository settings;
    public final Context context;

    /**
     * Ids decide identity and equals decides content. So if the title of id 7 changes, that row is
     * rebound in place instead of being removed and reinserted.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Media media1 = (Media) oldItem;
            Media media2 = (Media) newItem;
            return media1.equals(media2);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media media1 = (Media) oldItem;
            Media media2 = (Media) newItem;
            return media1.getId().equals(media2.getId());
        }
    };
    /**
     * The furthest position bound so far. Starting at -1 makes position 0 count as new.
     */
    public int lastBoundPosition = -1;
    /**
     * Set false on the first scroll state change and never set back, so only rows bound before any
     * scrolling get their own position for animation.
     */
    public boolean animationEnabled = true;

    public MediaAdapter(Application app, SettingsRepository settings) {
        super(diffCallback);
        this.context = app;
        // Fixed at 2 and passed as the layout argument to every animateItem call.
        this.layoutType = 2;
        this.settings = settings;
    }

    /** Shows a new page list of the listing (submitList under the name the listing observers use). */
    public final void submitItems(androidx.paging.PagedList list) {
        submitList(list);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the start of a drag, turns off position-based
        // animation for the rest of this adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int state) {
                MediaAdapter.this.animationEnabled = false;
                super.onScrollStateChanged(recyclerView, state);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new MediaViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        MediaViewHolder holder = (MediaViewHolder) holder2;
        Media media = (Media) getItem(position);
        // getItem returns null for an item that is not loaded yet, and such a row is left with
        // whatever it showed before.
        if (media != null) {
            ImageView poster = holder.poster;
            String posterUrl = media.getPosterPath();
            Context context = this.context;
            AppUtils.loadImage(context, posterUrl, poster);
            View itemView = holder.itemView;
            // Only positions past the furthest bound row animate. After reaching position 10,
            // scrolling back to position 3 does not replay its animation.
            if (position > lastBoundPosition) {
                ViewUtils.animateItem(animationEnabled ? position : -1, layoutType, itemView);
                lastBoundPosition = position;
            }
            // The raw label is a fallback. The types anime, serie and movie replace it with
            // localized strings.
            String mediaType = media.getTypeLabel();
            TextView typeLabel = holder.typeLabel;
            typeLabel.setText(mediaType);
            if ("anime".equals(media.getType())) {
                typeLabel.setText(context.getText(R.string.anime));
            } else if ("serie".equals(media.getType())) {
                typeLabel.setText(context.getText(R.string.serie));
            } else if ("movie".equals(media.getType())) {
                typeLabel.setText(context.getText(R.string.movie));
            }
            // Restricted mode 1 always shows getName. Otherwise movies show getTitle and anime and
            // series show getName. Any other type leaves the title text as it was.
            int displayType = settings.getSettings().getRestrictedMode();
            TextView title = holder.title;
            if (displayType == 1) {
                title.setText(media.getName());
            } else if ("anime".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                title.setText(media.getTitle());
            }
            String subtitle = media.getSubtitle();
            TextView sub = holder.subtitle;
            // A null subtitle hides the view with GONE so it takes no space. Any non-null value,
            // even an empty one, shows it.
            if (subtitle != null) {
                sub.setVisibility(View.VISIBLE);
                sub.setText(media.getSubtitle());
            } else {
                sub.setVisibility(View.GONE);
            }
            // A listener is made on every bind, so a recycled card always acts on the media it
            // currently shows.
            ClickActionListener action = new ClickActionListener(5, this, media);
            holder.root.setOnClickListener(action);
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView subtitle;
        public final LinearLayout root;
        public final TextView title;
        public final TextView typeLabel;

        public MediaViewHolder(View view) {
            super(view);
            this.poster = (ImageView)view.findViewById(R.id.item_movie_image);
            this.root = (LinearLayout)view.findViewById(R.id.rootLayout);
            TextView genres = (TextView) view.findViewById(R.id.mgenres);
            this.subtitle = (TextView)view.findViewById(R.id.substitle);
            this.typeLabel = (TextView)view.findViewById(R.id.type);
            this.title = (TextView)view.findViewById(R.id.movietitle);
        }
    }
}
