package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the upcoming title overview (upcoming_titles_overview): the poster, the media type
 * (movie, serie or anime), the genres line, the title and overview, and the header and footer
 * bars. No variables.
 */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView mediaTypeText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView overview;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LinearLayout footer;

    protected UpcomingTitlesOverviewBinding(Object bindingComponent, View root,
            ImageView posterImage, TextView mediaTypeText, TextView genresText, TextView title,
            TextView overview, LinearLayout header, LinearLayout footer) {
        super(bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.mediaTypeText = mediaTypeText;
        this.genresText = genresText;
        this.title = title;
        this.overview = overview;
        this.header = header;
        this.footer = footer;
    }
}
