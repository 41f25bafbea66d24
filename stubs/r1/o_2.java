// Stand-in for Compose UI graphics' ColorSpace (not served): a named color space.
package r1;

public class o_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
