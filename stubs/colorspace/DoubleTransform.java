// Stand-in for Compose UI graphics' colorspace DoubleFunction (not served): only the members the app's merged lambda groups call.
package colorspace;

public interface DoubleTransform {
    double transform(double value);
}
