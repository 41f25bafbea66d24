package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

/**
 * Binding of a top ten row (item_toptten): the card, the poster, the rank number, title and
 * subtitle, the new-episodes badge and the rating bar, with the bonus view model variable (id 3).
 */
public abstract class TopTenItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemLayout;
    @NonNull
    public final GridItemImageView poster;
    @NonNull
    public final TextView rank;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout badge;
    @NonNull
    public final RatingBar rating;

    @Nullable
    protected BonusViewModel viewModel;

    protected TopTenItemBinding(Object bindingComponent, View root, CardView itemLayout,
            GridItemImageView poster, TextView rank, TextView title, TextView subtitle,
            LinearLayout badge, RatingBar rating) {
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.poster = poster;
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.rating = rating;
    }

    public abstract void setViewModel(@Nullable BonusViewModel viewModel);

    @Nullable
    public BonusViewModel getViewModel() {
        return viewModel;
    }
}
