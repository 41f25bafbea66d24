package callbacks;

/**
 * Receives each value of a stream the app listens to (the key of a changed preference, a loaded
 * answer); the implementing dispatchers pick what to do with it by their kind.
 */
public interface DialogMakerCallback {
    void accept(Object value);
}
