// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (room-rxjava2 is not served):
// raised when a single-value query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
