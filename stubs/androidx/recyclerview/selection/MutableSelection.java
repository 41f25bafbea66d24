// Stand-in for androidx.recyclerview:recyclerview-selection (MutableSelection): not served here. A
// set of selected keys, in the order they were added, that a selection is copied into.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MutableSelection<K> implements Iterable<K> {

    private final Set<K> selection = new LinkedHashSet<>();

    /** Adds the key; false if it was already selected. */
    public boolean add(K key) {
        return selection.add(key);
    }

    public int size() {
        return selection.size();
    }

    @Override
    public Iterator<K> iterator() {
        return selection.iterator();
    }
}
