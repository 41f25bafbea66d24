package handlers;

/** Receives one result (a loaded answer, a changed key); the implementing dispatcher picks what to do with it. */
public interface ResultHandler {
    void accept(Object value);
}
