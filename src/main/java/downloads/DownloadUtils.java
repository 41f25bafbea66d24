package downloads;

import java.util.Random;

/** Shared helpers of the download scheduling (one Random for jitter and ids). */
public final class DownloadUtils {
    public static final Random random = new Random();

    private DownloadUtils() {
    }
}
