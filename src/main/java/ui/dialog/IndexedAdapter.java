/*
 * Two-way lookup between items and their positions.
 */
package ui.dialog;

public interface IndexedAdapter<T> {

    int indexOf(T item);

    T get(int position);
}
