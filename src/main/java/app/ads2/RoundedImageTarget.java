package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the loaded bitmap as a rounded drawable in imageView. That view is stored separately from
 * the target given to super.
 */
public final class RoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView target, Context context, ImageView imageView) {
        super(target);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        roundedBitmapDrawable.setCircular(true);
        // The corner radius is half the smaller of m and l. For example, m = 200 and l = 120 gives
        // 60, so a square image comes out as a circle.
        // Forces a redraw with the new settings before the drawable is handed to the view.
        roundedBitmapDrawable.invalidateSelf();
        this.imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
