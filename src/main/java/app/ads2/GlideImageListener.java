/*
 * Glide request listener that puts a placeholder into the stored ImageView when loading fails, and
 * only logs the URL when loading succeeds.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.util.Log;
import com.obdaza.R;

public final class GlideImageListener implements RequestListener<Drawable> {

    public final ImageView imageView;
    public final String imageUrl;

    public GlideImageListener(String imageUrl, ImageView imageView) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Writes to the stored imageView directly rather than going through the target argument.
        imageView.setImageResource(R.drawable.media_placeholder);
        // Returning true also stops Glide from applying the target's own failure handling, so the
        // placeholder is what stays shown.
        return true; // Indica que el error fue manejado
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Log.d("ImageLoading", "Successfully loaded image: " + imageUrl);
        // Returning false lets Glide set the drawable on the target as usual; this method only
        // logs.
        return false;
    }
}
