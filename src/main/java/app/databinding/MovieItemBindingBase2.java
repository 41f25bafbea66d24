package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

/**
 * Views of the movie item layout (item_movie) and its item variable. Two observable slots: the
 * item's bonusEnabled field (0) and the item itself (1).
 */
public abstract class MovieItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout hasNewEpisodes;
    @NonNull
    public final GridItemImageView itemMovieImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView moviePremuim;
    @NonNull
    public final TextView movietitle;
    @NonNull
    public final TextView mrelease;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView substitle;

    // The same views under the names the media rows adapter uses.
    /** The card (cardView, rootLayout id). */
    @NonNull
    public final CardView itemLayout;
    /** The title (movietitle). */
    @NonNull
    public final TextView title;
    /** The subtitle (substitle). */
    @NonNull
    public final TextView subtitle;
    /** The new-episodes badge (hasNewEpisodes). */
    @NonNull
    public final LinearLayout badge;
    /** The poster (itemMovieImage). */
    @NonNull
    public final GridItemImageView poster;
    /** The rating line (mrelease). */
    @NonNull
    public final TextView rating;
    /** The premium label (moviePremuim). */
    @NonNull
    public final TextView extraBadge;

    @Nullable
    protected BonusViewModel item;

    protected MovieItemBindingBase2(Object bindingComponent, View root, LinearLayout hasNewEpisodes,
            GridItemImageView itemMovieImage, LinearLayout rootLayout, TextView moviePremuim,
            TextView movietitle, TextView mrelease, CardView cardView, TextView substitle) {
        super(bindingComponent, root, 2);
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.rootLayout = rootLayout;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.mrelease = mrelease;
        this.cardView = cardView;
        this.substitle = substitle;
        this.itemLayout = cardView;
        this.title = movietitle;
        this.subtitle = substitle;
        this.badge = hasNewEpisodes;
        this.poster = itemMovieImage;
        this.rating = mrelease;
        this.extraBadge = moviePremuim;
    }

    public abstract void setItem(@Nullable BonusViewModel item);

    /** The media rows adapter's name for setItem. */
    public void setViewModel(@Nullable BonusViewModel viewModel) {
        setItem(viewModel);
    }

    @Nullable
    public BonusViewModel getItem() {
        return item;
    }
}
