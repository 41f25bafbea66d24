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
    }

    public abstract void setItem(@Nullable BonusViewModel item);

    @Nullable
    public BonusViewModel getItem() {
        return item;
    }
}
