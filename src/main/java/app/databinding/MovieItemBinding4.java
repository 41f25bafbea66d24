/*
 * Holds the views of a movie list card: title, year, poster, bookmark image, info row, duration,
 * rating bar, card, genre, overview and cast text. All are fixed at construction and exposed as
 * non-null fields for screens to fill in, with no variables or observed fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding4 extends ViewDataBinding {

    @NonNull
    public final  AppCompatRatingBar ratingBar;

    @NonNull
    public final  CardView cardView;

    @NonNull
    public final  ImageView favoriteImage;

    @NonNull
    public final  LinearLayout infoLayout;

    @NonNull
    public final  ImageView posterImage;

    @NonNull
    public final  TextView durationText;

    @NonNull
    public final  TextView genreText;

    @NonNull
    public final  TextView overviewText;

    @NonNull
    public final  TextView titleText;

    @NonNull
    public final  TextView castText;

    @NonNull
    public final  TextView yearText;

    public MovieItemBinding4(Object _bindingComponent, View _root,  TextView titleText, TextView yearText, ImageView posterImage, ImageView bookmarkImage, LinearLayout infoLayout, TextView durationText, AppCompatRatingBar ratingBar, CardView cardView, TextView genreText, TextView overviewText, TextView actorsText) {
        // 0 observable slots, since the card binds no variables itself.
        super(_bindingComponent, _root, 0);

         this.titleText = titleText;

         this.yearText = yearText;

         this.posterImage = posterImage;

         // The bookmarkImage parameter is stored as favoriteImage, and actorsText is likewise
         // stored as castText, so callers must pass views by position, not by field name.
         this.favoriteImage = bookmarkImage;

         this.infoLayout = infoLayout;

         this.durationText = durationText;

         this.ratingBar = ratingBar;

         this.cardView = cardView;

         this.genreText = genreText;

         this.overviewText = overviewText;

         this.castText = actorsText;

    }

     public static final int ZERO_FLAG = 0;
}
