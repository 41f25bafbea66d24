// Stand-in for Compose UI's internal content-capture manager (AndroidContentCaptureManager; Compose is
// not served): only the members the app's merged lambda groups call. Nothing is captured here.
package capture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import platform.SemanticsNodeSnapshot;

public class SemanticsCaptureManager {
    /** The compose view whose semantics are captured. */
    public final ComposeView view = new ComposeView();
    public SemanticsNodeSnapshot previousRoot;
    public final NodeSnapshots previousNodes = new NodeSnapshots();
    public boolean changesPending;
    public boolean enabled;
    /** The texts reported, as "id:text". */
    public final List<String> reported = new ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void checkStructureChanges(platform.SemanticsNode node, SemanticsNodeSnapshot previous) {
    }

    public void checkContentChanges(platform.SemanticsNode node, SemanticsNodeSnapshot previous) {
    }

    /** The current nodes by id (none in the stand-in). */
    public NodeTable currentNodes() {
        return new NodeTable();
    }

    public void notifyTextChanged(int id, String text) {
        reported.add(id + ":" + text);
    }

    /** The compose view: a(true) measures and lays out; its semantics owner gives the root node. */
    public static class ComposeView {
        public void a(boolean sendPointerUpdate) {
        }

        public SemanticsOwner getSemanticsOwner() {
            return new SemanticsOwner();
        }
    }

    public static class SemanticsOwner {
        /** The unmerged root node. */
        public platform.SemanticsNode a() {
            return new platform.SemanticsNode(0);
        }
    }

    /** An open-addressing int-keyed table (keys, values and the control bytes in metadata). */
    public static class NodeTable {
        public int[] keys = new int[0];
        public Object[] values = new Object[0];
        public long[] metadata = new long[0];

        public Object get(int key) {
            for (int i = 0; i < keys.length; i++) {
                if (keys[i] == key) {
                    return values[i];
                }
            }
            return null;
        }
    }

    /** The snapshots of the last pass, by node id. */
    public static class NodeSnapshots {
        private final Map<Integer, SemanticsNodeSnapshot> map = new HashMap<>();

        public SemanticsNodeSnapshot get(int key) {
            return map.get(key);
        }

        public void set(int key, SemanticsNodeSnapshot value) {
            map.put(key, value);
        }

        public void clear() {
            map.clear();
        }
    }
}
