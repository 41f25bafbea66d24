// Stand-in for a Vungle SDK service (shrunk name) made from the context and a k_2 value.
package po;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object context, Object value) {
        this.a = context;
        this.b = value;
    }
}
