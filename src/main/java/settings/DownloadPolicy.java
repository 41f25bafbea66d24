package settings;

/** The download manager's network and battery rules, read by the downloader before it runs. */
public interface DownloadPolicy {
    boolean isRoamingEnabled();

    boolean isUnmeteredOnly();

    boolean isDownloadOnlyWhenCharging();

    boolean isBatteryControlEnabled();
}
