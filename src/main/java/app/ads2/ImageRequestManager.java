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

/**
 * h(Class) is the one place in this class that creates builders, and it always returns a
 * TypedRequestBuilder.
 */
public final class ImageRequestManager extends RequestManager {
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder h(@NonNull Class resourceClass) {
        Glide glide = this.b;
        Context context = this.c;
        return new TypedRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder i() {
        return (TypedRequestBuilder) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder l(@Nullable String model) {
        return (TypedRequestBuilder) super.l(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder m(@Nullable z8.j_2 model) {
        return (TypedRequestBuilder) super.m(model);
    }

    /**
     * super.p always receives a PlainRequestOptions. Any other options object is first merged
     * through a() into a fresh PlainRequestOptions.
     */
    @Override
    public final void p(@NonNull l9.g_2 requestOptions) {
        if (requestOptions instanceof PlainRequestOptions) {
            super.p(requestOptions);
        } else {
            l9.g_2 options = new PlainRequestOptions();
            PlainRequestOptions merged = (PlainRequestOptions) options.a(requestOptions);
            super.p(merged);
        }
    }

    /**
     * Makes the same call as i(), typed for Bitmap.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder) super.i();
    }

    /**
     * Goes through this.h, so the result is always a TypedRequestBuilder.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> j() {
        return (TypedRequestBuilder) this.h(Drawable.class);
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder<Drawable> loadDrawableString(@Nullable String model) {
        return (TypedRequestBuilder) super.l(model);
    }

    public ImageRequestManager(Glide glide, i9.j_2 lifecycle, i9.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
