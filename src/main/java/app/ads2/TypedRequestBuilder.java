/*
 * Glide RequestBuilder subclass whose methods call the parent and cast the result back, so a chain
 * of calls keeps returning TypedRequestBuilder. ImageRequestManager creates these builders. The
 * casts hold because the parent returns either this builder or a clone, and a clone keeps the
 * runtime class. Besides the usual overrides, extra methods under their own names each forward to
 * one parent option, some with a fixed argument. The parent is extended raw, so TranscodeType only
 * labels the result type and is never checked.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.obdaza.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * The Key becomes part of the cache key, so a new value makes Glide treat the load as a
     * different one.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> signature(@NonNull Key value) {
        return (TypedRequestBuilder) super.signature(value);
    }

    /**
     * true bypasses the memory cache for this load; false keeps using it.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (TypedRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (TypedRequestBuilder) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation value) {
        return (TypedRequestBuilder) super.transform(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> dontTransform() {
        return (TypedRequestBuilder) super.dontTransform();
    }

    /**
     * Appends a listener to those already set, unlike listener(), which replaces them.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener value) {
        return (TypedRequestBuilder) super.addListener(value);
    }

    /**
     * Merges the given options into this builder's own; values set in the argument win.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions options) {
        return (TypedRequestBuilder) super.apply(options);
    }

    /**
     * Copies through the parent; the runtime class is kept, so the cast holds.
     */
    @Override
    @CheckResult
    public final TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder) super.clone();
    }

    /**
     * Replaces any listeners added before with this one; null leaves none.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> listener(@Nullable RequestListener listener) {
        return (TypedRequestBuilder) super.listener(listener);
    }

    /**
     * Sets what to load; Glide's registered loaders resolve the model object when the request
     * runs.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions value) {
        return (TypedRequestBuilder) super.transition(value);
    }

    /**
     * Applies a center-crop transformation through the parent, exactly like centerCrop() below.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> cloneTyped() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    /**
     * Sets the disk cache strategy through the same parent call as diskCacheStrategy(); value
     * decides which data Glide writes to and reads from disk.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder withSizeMultiplier(@NonNull DiskCacheStrategy value) {
        return (TypedRequestBuilder) super.diskCacheStrategy(value);
    }

    /**
     * Fixes the error image to the media_placeholder drawable, so a failed load shows it.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder placeholderMedia() {
        return (TypedRequestBuilder) super.error(R.drawable.media_placeholder);
    }

    /**
     * Sets the drawable shown when the load fails, through the same parent call as
     * error(Drawable).
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder errorOption(@Nullable Drawable value) {
        return (TypedRequestBuilder) super.error(value);
    }

    /**
     * Applies a fit-center transformation through the same parent call as fitCenter().
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> cloneOption() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    /**
     * Makes the GlideImageListener the only request listener, replacing any added before, through
     * the parent's listener().
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder thumbnailOption(@Nullable GlideImageListener listener) {
        return (TypedRequestBuilder) super.listener(listener);
    }

    /**
     * Same as override(first, second): it requests first by second pixels as the target size, so
     * 300 and 200 give a 300 by 200 target.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> overrideSize(int first, int second) {
        return (TypedRequestBuilder) super.override(first, second);
    }

    /**
     * value goes to placeholder(int), so it is read as a drawable resource id shown while the load
     * runs.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> timeoutMs(int value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> centerCrop() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    /**
     * Sets the drawable shown while loading, through placeholder(Drawable).
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder transformOption(@Nullable Drawable value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> centerInside() {
        return (TypedRequestBuilder) super.centerInside();
    }

    /**
     * Shortcut for skipMemoryCache(true): this load neither reads from nor writes to the memory
     * cache.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder skipCache() {
        return (TypedRequestBuilder) super.skipMemoryCache(true);
    }

    /**
     * Same parent call as transition(); the TransitionOptions define the animation used when the
     * result is shown.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder transitionOption(@NonNull TransitionOptions value) {
        return (TypedRequestBuilder) super.transition(value);
    }

    /**
     * resourceClass is the class the data is decoded to before transcoding.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> decode(@NonNull Class resourceClass) {
        return (TypedRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy value) {
        return (TypedRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy value) {
        return (TypedRequestBuilder) super.downsample(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> error(int resourceId) {
        return (TypedRequestBuilder) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> error(@Nullable Drawable value) {
        return (TypedRequestBuilder) super.error(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> fitCenter() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat value) {
        return (TypedRequestBuilder) super.format(value);
    }

    /**
     * Returns this rather than the parent's result. Once locked, changing options throws
     * IllegalStateException unless auto-clone is on.
     */
    @Override
    @NonNull
    public final TypedRequestBuilder<TranscodeType> lock() {
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (TypedRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> override(int first, int second) {
        return (TypedRequestBuilder) super.override(first, second);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> placeholder(int value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (TypedRequestBuilder) super.priority(priority);
    }

    /**
     * The raw Option and Object types skip the compile-time check that the value fits the Option.
     */
    @Override
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> set(@NonNull Option option, @NonNull Object value) {
        return (TypedRequestBuilder) super.set(option, value);
    }

    /**
     * resourceClass becomes the transcode class of the result, for example Drawable.class when
     * ImageRequestManager.asDrawable() builds one.
     */
    public TypedRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    // Not usable: always throws.
    public TypedRequestBuilder() {
        super((Glide) null, (RequestManager) null, (Class) null, (Context) null);
        throw null;
    }
}
