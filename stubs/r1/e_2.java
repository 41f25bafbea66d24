// Stand-in for Compose UI graphics' ColorSpaces (not served): only the members RenderUtils calls.
package r1;

public class e_2 {
    /** sRGB. */
    public static final o_2 c = new o_2("sRGB");
}
