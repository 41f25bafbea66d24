// Stand-in for Compose UI graphics' colorspace.Rgb (not served): only the members the app's merged lambda groups call.
package colorspace;

public class RgbColorModel {
    public final DoubleTransform transferFunction;
    public final float minValue;
    public final float maxValue;

    public RgbColorModel(DoubleTransform transferFunction, float minValue, float maxValue) {
        this.transferFunction = transferFunction;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
