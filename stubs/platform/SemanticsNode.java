// Stand-in for Compose UI's internal SemanticsNode (Compose is not served): only the members the app's merged lambda groups call.
package platform;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsNode {
    public final int id;
    /** The node's semantics properties. */
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public final Iterable<Map.Entry<Object, Object>> config = properties.entrySet();

    public SemanticsNode(int id) {
        this.id = id;
    }
}
