// Stand-in for a Vungle SDK type (shrunk name) whose a_2 its locator makes anew on each call.
package oo;

public final class c_2 {
    public static final class a_2 {
    }
}
