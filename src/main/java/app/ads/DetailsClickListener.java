/*
 * Sends a click, by type, to one of four actions: opening the settings screen from a controller
 * holder, opening it from an anime details screen, fetching a featured entry by id, or replacing
 * the current screen with the details screen that matches a media item's type. Host and item are
 * held as plain objects and cast in each handler, so each type must be built with the pairing its
 * handler expects.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.episode.actions.FeaturedAdapter;
import app.episode.actions.FeaturedCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DetailsClickListener implements View.OnClickListener {

    public final int type; // 0=openSettings, 1=openSettings2, 2=openFeatured, other=openDetails
    public final Object host; // holder or activity or media
    public final Object item; // dialog or item or context

    public DetailsClickListener(int type, Object host, Object item) {
        this.type = type;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                handleOpenSettings();
                break;
            case 1:
                handleOpenSettings2();
                break;
            case 2:
                handleOpenFeatured();
                break;
            default:
                handleOpenDetails();
                break;
        }
    }

    private void handleOpenSettings() {
        MediaSourceController.ControllerHolder holder = (MediaSourceController.ControllerHolder) host;
        Dialog dialog = (Dialog) item;
        
        // The settings screen is started from the context of the holder's source, and only then is
        // the dialog dismissed.
        holder.source.context.startActivity(new Intent(holder.source.context, SettingsActivity.class));
        dialog.dismiss();
    }

    private void handleOpenSettings2() {
        AnimeDetailsActivity context = (AnimeDetailsActivity) host;
        Dialog dialog = (Dialog) item;
        
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }

    private void handleOpenFeatured() {
        FeaturedAdapter.FeaturedHolder holder = (FeaturedAdapter.FeaturedHolder) host;
        Featured clip = (Featured) item;
        
        // The featured id is turned into a string for the repository; the request runs on the IO
        // scheduler, and its result reaches a callback holding the row on the main thread.
        holder.adapter.featuredRepository.fetchFeatured(String.valueOf(clip.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeaturedCallback(holder));
    }

    /**
     * Only the types movie, anime and serie open a screen; any other type, including null, does
     * nothing, since the literal comes first in each equals.
     */
    private void handleOpenDetails() {
        Media media1 = (Media) host;
        Context context = (Context) item;
        
        Intent intent;
        // Each matching branch finishes the current activity, so the context must be an Activity.
        // It then starts the details screen in a new task, putting the media under the extra key
        // movie for all three types.
        if ("movie".equals(media1.getType())){
            ((Activity) context).finish();
            intent = new Intent(context, MovieDetailsActivity.class);
            intent.putExtra("movie", (Parcelable) media1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if ("anime".equals(media1.getType())){
            ((Activity) context).finish();
            intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie",  (Parcelable) media1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if ("serie".equals(media1.getType())){
            ((Activity) context).finish();
            intent = new Intent(context, SerieDetailsActivity.class);
            intent.putExtra("movie", (Parcelable) media1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
