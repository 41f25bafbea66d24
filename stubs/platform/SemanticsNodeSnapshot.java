// Stand-in for Compose UI's internal SemanticsNodeCopy (Compose is not served): only the members the app's merged lambda groups call.
package platform;

import java.util.Map;

public class SemanticsNodeSnapshot {
    public final SemanticsNode node;
    public final Iterable<Map.Entry<Object, Object>> config;
    public final Object children;

    public SemanticsNodeSnapshot(SemanticsNode node, Object children) {
        this.node = node;
        this.config = node.config;
        this.children = children;
    }
}
