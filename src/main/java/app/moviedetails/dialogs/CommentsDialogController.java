package app.moviedetails.dialogs;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/** The comments dialog of the movie details screen: the screen whose comments list it fills. */
public final class CommentsDialogController {
    public final MovieDetailsActivity activity;

    public CommentsDialogController(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
