package profiles;

import viewmodel.MovieDetailViewModel2;

/**
 * The observable state the profiles list binds its rows to (edit mode, loading): each
 * ProfilesAdapter that AppComponent provides gets its own.
 */
public final class ProfileItemCallback extends MovieDetailViewModel2 {
}
