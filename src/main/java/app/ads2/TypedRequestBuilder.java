package app.ads2;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obdaza.R;

import v8.l_2$a;

/**
 * Every override casts the superclass result back to TypedRequestBuilder so chains keep this type.
 * The cast succeeds only if super returns a TypedRequestBuilder; otherwise it throws
 * ClassCastException.
 */
public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 A(@NonNull t8.e_2 value) {
        return (TypedRequestBuilder) super.A(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 B(boolean flag) {
        return (TypedRequestBuilder) super.B(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 C(@Nullable Resources.Theme theme) {
        return (TypedRequestBuilder) super.C(theme);
    }

    /**
     * This routes to G(value, true), not to super.D.
     */
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 D(@NonNull c9.i_2 value) {
        return (TypedRequestBuilder) super.G(value, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 H() {
        return (TypedRequestBuilder) super.H();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder I(@Nullable l9.f_2 value) {
        return (TypedRequestBuilder) super.I(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder J_2(@NonNull l9.a_2 options) {
        return (TypedRequestBuilder) super.J_2(options);
    }

    @Override
    @CheckResult
    public final RequestBuilder L_2() {
        return (TypedRequestBuilder) super.L_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder O(@Nullable GlideImageListener listener) {
        return (TypedRequestBuilder) super.O(listener);
    }

    /**
     * P and Q both end in R(model), so an Object model and a String model take the same path.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder P(@Nullable Object model) {
        return (TypedRequestBuilder) super.R(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Q(@Nullable String model) {
        return (TypedRequestBuilder) super.R(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder S(@NonNull c9.j_2 value) {
        return (TypedRequestBuilder) super.S(value);
    }

    /**
     * cloneTyped() and c() both call super.c(); likewise cloneOption() and k() both call
     * super.k().
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> cloneTyped() {
        return (TypedRequestBuilder) super.c();
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder withSizeMultiplier(@NonNull l_2$a value) {
        return (TypedRequestBuilder) super.g(value);
    }

    /**
     * Always passes R.drawable.media_placeholder to i(int). Callers cannot choose the resource
     * here.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder placeholderMedia() {
        return (TypedRequestBuilder) super.i(R.drawable.media_placeholder);
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder errorOption(@Nullable w3.b_2 value) {
        return (TypedRequestBuilder) super.j(value);
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> cloneOption() {
        return (TypedRequestBuilder) super.k();
    }

    /**
     * Makes the same call as O(listener), under another name.
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder thumbnailOption(@Nullable GlideImageListener listener) {
        return (TypedRequestBuilder) super.O(listener);
    }

    /**
     * Routes to J_2 rather than super.a, so a() and J_2() apply options along one path.
     */
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 a(@NonNull l9.a_2 options) {
        return (TypedRequestBuilder) super.J_2(options);
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> overrideSize(int first, int second) {
        return (TypedRequestBuilder) super.s(first, second);
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder<TranscodeType> timeoutMs(int value) {
        return (TypedRequestBuilder) super.t(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 c() {
        return (TypedRequestBuilder) super.c();
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder transformOption(@Nullable w3.b_2 value) {
        return (TypedRequestBuilder) super.u(value);
    }

    /**
     * clone() and e_5() both go through L_2(). Changing one without the other splits their
     * behaviour.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (TypedRequestBuilder) super.L_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 d() {
        return (TypedRequestBuilder) super.d();
    }

    /**
     * Makes the same call as B(true).
     */
    @CheckResult
    @NonNull
    public final TypedRequestBuilder skipCache() {
        return (TypedRequestBuilder) super.B(true);
    }

    @Override
    @CheckResult
    public final l9.a_2 e_5() {
        return (TypedRequestBuilder) super.L_2();
    }

    @CheckResult
    @NonNull
    public final TypedRequestBuilder transitionOption(@NonNull c9.j_2 value) {
        return (TypedRequestBuilder) super.S(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 f(@NonNull Class resourceClass) {
        return (TypedRequestBuilder) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 g(@NonNull v8.l_2 value) {
        return (TypedRequestBuilder) super.g(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 h(@NonNull c9.p_2 value) {
        return (TypedRequestBuilder) super.h(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 i(int resourceId) {
        return (TypedRequestBuilder) super.i(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 j(@Nullable w3.b_2 value) {
        return (TypedRequestBuilder) super.j(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 k() {
        return (TypedRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 l(@NonNull t8.b_2 value) {
        return (TypedRequestBuilder) super.l(value);
    }

    /**
     * Sets v and returns this without calling the superclass n().
     */
    @Override
    @NonNull
    public final l9.a_2 n() {
        this.v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 o() {
        return (TypedRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 p() {
        return (TypedRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 q() {
        return (TypedRequestBuilder) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 s(int first, int second) {
        return (TypedRequestBuilder) super.s(first, second);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 t(int value) {
        return (TypedRequestBuilder) super.t(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 u(@Nullable w3.b_2 value) {
        return (TypedRequestBuilder) super.u(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 v(@NonNull Priority priority) {
        return (TypedRequestBuilder) super.v(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 z(@NonNull t8.f_2 option, @NonNull Object value) {
        return (TypedRequestBuilder) super.z(option, value);
    }

    /**
     * ImageRequestManager.h calls this constructor for every resource class it receives.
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
