// Stand-in for Compose UI graphics' colorspace TransferParameters (not served): only the members the app's merged lambda groups call.
package color;

public class TransferParams {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;

    public TransferParams(double a, double b, double c, double d, double e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
