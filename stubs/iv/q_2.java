// Stand-in for a Jetpack Compose runtime internal (not served): a store of one value.
package iv;

public class q_2<T> {
    public final boolean flag;
    public T value;

    public q_2(boolean flag) {
        this.flag = flag;
    }

    /** Sets the stored value. */
    public void V(T value) {
        this.value = value;
    }
}
