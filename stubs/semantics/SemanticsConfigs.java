// Stand-in for Compose UI's SemanticsConfiguration lookups (Compose is not served): only the members the app's merged lambda groups call.
package semantics;

import java.util.List;
import java.util.Map;

public final class SemanticsConfigs {
    private SemanticsConfigs() {
    }

    /** The list stored under the key, or null. */
    public static List<Object> getOrNull(Iterable<Map.Entry<Object, Object>> config, Object key) {
        for (Map.Entry<Object, Object> entry : config) {
            if (entry.getKey().equals(key)) {
                return (List<Object>) entry.getValue();
            }
        }
        return null;
    }
}
