// Stand-in for androidx.room:room-rxjava3 2.3.0 (not served): the error of a Single query that
// found no row.
package androidx.room.rxjava3;

public final class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
