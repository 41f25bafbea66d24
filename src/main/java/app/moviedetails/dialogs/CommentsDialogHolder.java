package app.moviedetails.dialogs;

/** A pending load of the movie comments dialog, with the controller its result goes to. */
public final class CommentsDialogHolder {
    public final CommentsDialogController presenter;

    public CommentsDialogHolder(CommentsDialogController presenter) {
        this.presenter = presenter;
    }
}
