package app.ads2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.exoplayer2.util.Log;
import com.obdaza.R;

/**
 * Shows a placeholder when loading fails. A successful load is only logged.
 */
public final class GlideImageListener implements l9.f_2<Drawable> {

    public final ImageView imageView;
    public final String imageUrl;

    public GlideImageListener(String imageUrl, ImageView imageView) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean a(@Nullable GlideException e) {
        // e may be null and is not read, so every failure gets the same placeholder.
        imageView.setImageResource(R.drawable.media_placeholder);
        return true; // Indica que el error fue manejado
    }

    @Override
    public void b(Object resource) {
        // The drawable is not applied to imageView here. This method only logs the URL.
        Drawable drawable = (Drawable) resource;
        Log.d("ImageLoading", "Successfully loaded image: " + imageUrl);
    }
}
