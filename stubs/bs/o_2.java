// Stand-in for kotlin.Result's boxed form as the shrinker named it (Java cannot call Result's
// box-impl): the finished value of a suspended Stripe call.
package bs;

public final class o_2<T> {
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }
}
