package deferred;

/**
 * A task kept to be run later (com.amazon.device.ads.h0_2 runs it for any kind outside 0..13).
 */
public interface DeferredTask {
    void execute();
}
