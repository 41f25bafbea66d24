package app.ads2;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

/**
 * Every override casts the superclass result back to PlainRequestOptions, so chained calls keep
 * this type. The cast succeeds only if super returns a PlainRequestOptions; otherwise it throws
 * ClassCastException.
 */
public final class PlainRequestOptions extends l9.g_2 {
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 A(@NonNull t8.e_2 value) {
        return (PlainRequestOptions) super.A(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 B(boolean flag) {
        // The argument is ignored; true is always passed on.
        return (PlainRequestOptions) super.B(true);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 C(@Nullable Resources.Theme theme) {
        return (PlainRequestOptions) super.C(theme);
    }

    /**
     * This routes to G(value, true), not to super.D.
     */
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 D(@NonNull c9.i_2 value) {
        return (PlainRequestOptions) super.G(value, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 H() {
        return (PlainRequestOptions) super.H();
    }

    /**
     * Does the same as a(options), typed as PlainRequestOptions for callers.
     */
    @CheckResult
    @NonNull
    public final PlainRequestOptions applyOptions(@NonNull l9.a_2<?> options) {
        return (PlainRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 a(@NonNull l9.a_2 options) {
        return (PlainRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final l9.a_2 b() {
        return (PlainRequestOptions) super.b();
    }

    /**
     * clone() and e_5() share one path through super.e_5().
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (PlainRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    public final l9.a_2 e_5() {
        return (PlainRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 f(@NonNull Class resourceClass) {
        return (PlainRequestOptions) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 g(@NonNull v8.l_2 value) {
        return (PlainRequestOptions) super.g(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 h(@NonNull c9.p_2 value) {
        return (PlainRequestOptions) super.h(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 i(int resourceId) {
        return (PlainRequestOptions) super.i(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 j(@Nullable w3.b_2 value) {
        return (PlainRequestOptions) super.j(value);
    }

    /**
     * Sets v and returns this without calling the superclass, so the superclass n() never runs
     * here.
     */
    @Override
    @NonNull
    public final l9.a_2 n() {
        this.v = true;
        return (l9.a_2) this;
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 o() {
        return (PlainRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 p() {
        return (PlainRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 q() {
        return (PlainRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 s(int first, int second) {
        return (PlainRequestOptions) super.s(first, second);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 t(int value) {
        return (PlainRequestOptions) super.t(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 u(@Nullable w3.b_2 value) {
        return (PlainRequestOptions) super.u(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 v(@NonNull Priority priority) {
        return (PlainRequestOptions) super.v(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 z(@NonNull t8.f_2 option, @NonNull Object value) {
        return (PlainRequestOptions) super.z(option, value);
    }

    /**
     * Always throws NullPointerException, so this option can never be set on this type.
     */
    @Override
    @CheckResult
    @NonNull
    public final l9.a_2 l(@NonNull t8.b_2 value) {
        throw null;
    }
}
