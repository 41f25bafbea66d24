// Stand-in for Compose UI's SemanticsProperties (Compose is not served): only the members the app's merged lambda groups call.
package semantics;

public final class SemanticsProps {
    private SemanticsProps() {
    }

    /** The key of a node's text. */
    public static final Object text = "Text";
}
