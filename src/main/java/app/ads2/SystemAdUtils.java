/*
 * Two static pass-through helpers: one turns on lights for a notification channel, the other sets
 * POSIX permissions on a path and propagates IOException.
 */
package app.ads2;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;

public final class SystemAdUtils {
    public static void enableChannelLights(NotificationChannel ch) {
        ch.enableLights(true);
    }

    public static void applyPosixPermissions(Path destination, HashSet<PosixFilePermission> permissions) throws IOException {
        Files.setPosixFilePermissions(destination, permissions);
    }
}
