package scheduled;

/**
 * A piece of work handed to a Runnable to be run later (kind 7 of com.amazon.device.ads.f0_2).
 */
public interface ScheduledCallback {

    // Runs the scheduled work.
    void invoke();
}
