// Stand-in for Compose UI graphics' colorspace DoubleFunction (not served): only the members the app's merged lambda groups call.
package color;

public interface DoubleOperator {
    double transform(double x);
}
