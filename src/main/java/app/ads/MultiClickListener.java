/*
 * Sends a click, by type, to one of five actions: streaming a media item through a controller,
 * deleting a profile, opening a bookmark editor, playing a trailer, or adding an episode to the
 * watchlist. Host and item arrive as plain objects and each handler casts them, so the type must
 * match what the caller passed. The network actions run on a background scheduler and deliver
 * their result on the main thread to a callback that holds the row or controller holder.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserActivity;
import com.obdaza.ui.users.ProfileDeleteCallback;
import com.obdaza.ui.users.ProfilesAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Profile;
import bookmarks.BookmarkEditActivity;
import servers.ServerAdapter;
import servers.FavoriteCallback;

public final class MultiClickListener implements View.OnClickListener {

    public final int type; // 0=play stream, 1=profile, 2=bookmark, 3=trailer, other=add to watchlist
    public final Object host; // adapter/holder/activity
    public final Object item; // episode/item/media

    public MultiClickListener(int type, Object host, Object item) {
        this.type = type;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                handlePlayFromServer();
                break;
            case 1:
                handleProfile();
                break;
            case 2:
                handleBookmark();
                break;
            case 3:
                handleTrailer();
                break;
            default:
                handleServer();
                break;
        }
    }

    private void handleServer() {
        ServerAdapter.ServerViewHolder holder = (ServerAdapter.ServerViewHolder) host;
        Media episode = (Media) item;
        
        // The watchlist call sends the episode id with the token read from the app settings, and
        // reports through FavoriteCallback on the main thread.
        holder.adapter.appComponent.authRepository.addToWatchlist(
                    episode.getId(),
                    holder.adapter.settings.getSettings().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteCallback(holder));
    }

    private void handleProfile() {
        ProfilesAdapter.ProfileViewHolder holder = (ProfilesAdapter.ProfileViewHolder) host;
        Profile user = (Profile) item;
        
        // Profile deletion runs on the computation scheduler rather than IO, and the profile id is
        // sent as a string.
        holder.adapter.repository.api.deleteProfile(String.valueOf(user.getId()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileDeleteCallback(holder));
    }

    private void handleBookmark() {
        BrowserActivity activity = (BrowserActivity) host;
        BrowserBookmark bookmark = (BrowserBookmark) item;
        
        // A null bookmark is ignored; otherwise the editor is opened through the activity's
        // launcher, so its result returns to that launcher.
        if (bookmark != null) {
            Intent intent = new Intent(activity, BookmarkEditActivity.class);
            intent.putExtra("bookmark", bookmark);
            activity.launcher.launch(intent, null);
        }
    }

    private void handleTrailer() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
        Media media = (Media) item;

        // The four media fields are read up front and passed to startTrailer with the activity's
        // app settings; wifi_check defaults to false when unset, so without that preference the
        // trailer always starts.
        String previewPath = media.getPreviewPath();
        String name = media.getName();
        String backdropPath = media.getBackdropPath();
        String trailerUrl = media.getTrailerUrl();
        // Warn instead of streaming when Wi-Fi only is enabled and the device is not on Wi-Fi
        if (activity.preferences.getBoolean("wifi_check", false) && DeviceIdHelper.isMobileNetwork(activity)) {
            DialogHelper.showWifiDialog(activity);
        } else {
            AppUtils.startTrailer(activity, previewPath, name, backdropPath, activity.appSettings, trailerUrl);
        }
    }

    private void handlePlayFromServer() {
        MediaSourceController.ControllerHolder controllerHolder = (MediaSourceController.ControllerHolder) host;
        Media media = (Media) item;

        MediaSourceController controller = controllerHolder.controller;

        boolean loginRequired =
                controller.settingsRepository.getSettings().getLoginMode() == 1;

        // When login mode is 1 and the session has no user, a toast is shown and no stream is
        // requested.
        if (loginRequired && controller.authRepository.getSession().getUser() == null) {

            Toast.makeText(
                    controller.context,
                    R.string.you_must_be_logged_in_to_watch_the_stream,
                    Toast.LENGTH_SHORT
            ).show();

            return;
        }
        String request = media.getId();

        // The stream is requested by media id on the IO scheduler, and the result reaches
        // MediaCallback with the controller holder on the main thread.
        controller.mediaRepository.getStream(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaCallback(controllerHolder));
    }
}
