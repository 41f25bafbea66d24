package mx;

/**
 * A byte sink (shrinker name): b writes one byte. CoinsToastAdListener.writeInt writes an int
 * through it big-endian, byte by byte.
 */
public interface a_2 {
    void b(byte value);
}
