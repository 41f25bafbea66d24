// Stand-in for Compose UI's internal SemanticsNodeWithAdjustedBounds (Compose is not served): only the members the app's merged lambda groups call.
package platform;

public class SemanticsNodeEntry {
    public final SemanticsNode node;

    public SemanticsNodeEntry(SemanticsNode node) {
        this.node = node;
    }
}
