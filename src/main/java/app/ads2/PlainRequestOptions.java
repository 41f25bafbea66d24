/*
 * Glide RequestOptions subclass where most overrides call the parent and cast the result back, so
 * chained option calls keep returning PlainRequestOptions. The casts hold because the parent
 * returns either the same object or, once auto-clone is on, a clone. clone() here keeps the
 * runtime class. ImageRequestManager stores its default options as this type.
 */
package app.ads2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class PlainRequestOptions extends RequestOptions {
    /**
     * The Key becomes part of the cache key, so changing it makes Glide treat the load as new.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions signature(@NonNull Key value) {
        return (PlainRequestOptions) super.signature(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions skipMemoryCache(boolean flag) {
        // The argument is passed on as given.
        return (PlainRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions theme(@Nullable Resources.Theme theme) {
        return (PlainRequestOptions) super.theme(theme);
    }

    /**
     * Applies the given Transformation to the decoded image.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions transform(@NonNull Transformation value) {
        return (PlainRequestOptions) super.transform(value);
    }

    /**
     * Clears every transformation set so far in the parent's state.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions dontTransform() {
        return (PlainRequestOptions) super.dontTransform();
    }

    /**
     * Non-override twin of apply(): it makes the same parent call but takes a typed
     * BaseRequestOptions<?> parameter.
     */
    @CheckResult
    @NonNull
    public final PlainRequestOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
        return (PlainRequestOptions) super.apply(options);
    }

    /**
     * Merges the given options into these ones; any setting made explicitly in the argument
     * overwrites the one here, as in the parent.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions apply(@NonNull BaseRequestOptions options) {
        return (PlainRequestOptions) super.apply(options);
    }

    /**
     * After the parent call, changes made through this object go to clones instead of modifying
     * it. The result is cast back to this type.
     */
    @Override
    @NonNull
    public final PlainRequestOptions autoClone() {
        return (PlainRequestOptions) super.autoClone();
    }

    /**
     * Copies through the parent, which keeps the runtime class, so the cast holds; the copy starts
     * unlocked.
     */
    @Override
    @CheckResult
    public final PlainRequestOptions clone() {
        return (PlainRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions decode(@NonNull Class resourceClass) {
        return (PlainRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy value) {
        return (PlainRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions downsample(@NonNull DownsampleStrategy value) {
        return (PlainRequestOptions) super.downsample(value);
    }

    /**
     * resourceId names the drawable shown when loading fails.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions error(int resourceId) {
        return (PlainRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions error(@Nullable Drawable value) {
        return (PlainRequestOptions) super.error(value);
    }

    /**
     * Returns this rather than the parent's result. Once locked, the parent rejects further
     * changes with IllegalStateException unless auto-clone is on.
     */
    @Override
    @NonNull
    public final PlainRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions optionalCenterCrop() {
        return (PlainRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions optionalCenterInside() {
        return (PlainRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions optionalFitCenter() {
        return (PlainRequestOptions) super.optionalFitCenter();
    }

    /**
     * first and second go to the parent's override as width and height in pixels; for example,
     * override(200, 100) requests a 200 by 100 target size.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions override(int first, int second) {
        return (PlainRequestOptions) super.override(first, second);
    }

    /**
     * value is a drawable resource id shown while the load runs.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions placeholder(int value) {
        return (PlainRequestOptions) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions placeholder(@Nullable Drawable value) {
        return (PlainRequestOptions) super.placeholder(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions priority(@NonNull Priority priority) {
        return (PlainRequestOptions) super.priority(priority);
    }

    /**
     * Stores a value for one Option. The raw types here skip the compile-time check that the value
     * matches the Option's type.
     */
    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (PlainRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final PlainRequestOptions format(@NonNull DecodeFormat value) {
        throw null;
    }
}
