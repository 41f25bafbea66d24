/*
 * Holds only constants: two public static int arrays of ids, one of three and one of two, with no
 * behaviour of their own.
 */
package app.setup;

/** Styleable attribute id arrays. */
public final class AttrIds {
    public static final int[] bannerAttrs = {2130969345, 2130969346, 2130969347};
    public static final int[] cardAttrs = {2130970209, 2130970217};
}
