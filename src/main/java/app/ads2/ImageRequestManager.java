/*
 * Glide RequestManager whose builders are TypedRequestBuilder and whose default options are kept
 * as PlainRequestOptions. as() creates the TypedRequestBuilder directly. The other builder methods
 * cast what the parent returns, and the cast holds because the parent builds its requests through
 * the overridden as(). Options passed to setRequestOptions are converted first, so later option
 * calls on them stay typed.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {
    /**
     * Reads the glide and context fields inherited from RequestManager. resourceClass becomes the
     * builder's transcode type, for example Drawable.class when called from asDrawable().
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder as(@NonNull Class resourceClass) {
        Glide glide = this.glide;
        Context context = this.context;
        return new TypedRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> load(@Nullable String model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> load(@Nullable Object model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Take a plain RequestOptions with centerCrop set: the fresh PlainRequestOptions receives
        // that setting through apply(). The cast on the result holds because apply() on a
        // PlainRequestOptions returns one.
        if (requestOptions instanceof PlainRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            RequestOptions options = new PlainRequestOptions();
            PlainRequestOptions merged = (PlainRequestOptions) options.apply(requestOptions);
            super.setRequestOptions(merged);
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder) this.as(Drawable.class);
    }

    /**
     * A second name for load(String): it also ends in the parent's load, so the builder is typed
     * for Drawable.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> loadDrawableString(@Nullable String model) {
        return (TypedRequestBuilder) super.load(model);
    }

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
