package adapters;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.ads2.AppUtils;

/**
 * What a tap on a title of the home rows does: the details screen of its type opens with the
 * title under the "movie" extra. Also builds the poster cell the home rows show.
 */
public class MediaActions {

    /** The details screen for a type ("movie", "serie", "anime", "streaming"); movies otherwise. */
    public static Class<?> detailsScreen(String type) {
        if ("serie".equals(type)) return SerieDetailsActivity.class;
        if ("anime".equals(type)) return AnimeDetailsActivity.class;
        if ("streaming".equals(type)) return StreamingetailsActivity.class;
        return MovieDetailsActivity.class;
    }

    /** Opens the details of a title. */
    public void open(Context context, Media media) {
        openDetails(context, media);
    }

    public static void openDetails(Context context, Media media) {
        Intent intent = new Intent(context, detailsScreen(media.getType()));
        intent.putExtra("movie", media);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the details of the title with this id and type (rows that carry only ids). */
    public static void openDetails(Context context, String id, String type, String name, String poster) {
        Media media = new Media();
        media.setId(id);
        media.setType(type);
        media.setName(name);
        media.setTitle(name);
        media.setPosterPath(poster);
        openDetails(context, media);
    }

    /** A poster cell: the image over its title (the title view has id title, the image poster). */
    public static LinearLayout posterCell(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        int width = AppUtils.dpToPx(context, 110);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView poster = new ImageView(context);
        poster.setId(com.obdaza.R.id.image);
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(poster, new LinearLayout.LayoutParams(width, AppUtils.dpToPx(context, 160)));
        TextView title = new TextView(context);
        title.setId(com.obdaza.R.id.title);
        title.setMaxLines(2);
        cell.addView(title);
        return cell;
    }

    /** Shows an image and a text in a cell made by posterCell. */
    public static void bindCell(android.view.View cell, String title, String imageUrl) {
        ((TextView) cell.findViewById(com.obdaza.R.id.title)).setText(title);
        ImageView poster = cell.findViewById(com.obdaza.R.id.image);
        if (imageUrl != null) AppUtils.loadImage(cell.getContext(), imageUrl, poster);
    }
}
