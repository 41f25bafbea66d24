/*
 * Boots the app with notifications already enabled in the stored settings, then checks that
 * download rows written to the queue database turn into notifications on the matching channels.
 * UsedBefore sets up that state before the app's own startup runs. The test then writes one
 * download as pending, running and finished in turn. After each write it polls the notification
 * manager for a notification with the download's title on the channel for that status.
 */
package com.obdaza.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.obdaza.EasyPlexApp;
import android.net.Uri;

import notifications.ActiveDownloadsChannel;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import dao.CommentPostCallback;
import notifications.PendingDownloadsChannel;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import java.util.List;
import java.util.stream.Collectors;

import notifications.NotificationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The downloads subscription EasyPlexApp starts when the stored settings turn notifications on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadNotificationsTest.UsedBefore.class)
public class DownloadNotificationsTest {

    /** The app as it starts after an earlier run stored the server's settings (notifications on). */
    public static class UsedBefore extends EasyPlexApp {
        /**
         * This runs before onCreate: clearing the helper and database singletons makes this app
         * instance build fresh ones, and commit writes the settings JSON synchronously so startup
         * reads notifications_enabled as 1.
         */
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            NotificationHelper.instance = null;
            AppDatabase.instance = null;
            getSharedPreferences("Preferences", 0).edit().putString("settings", "{\"notifications_enabled\":1}").commit();
        }
    }

    @Before
    public void startServer() throws Exception {
        Backend.get();
    }

    /** The notification of this title on this channel, waiting for it; null when none comes. */
    private static Notification posted(android.app.NotificationManager system, String title, String channel) throws Exception {
        // Polls for up to 50 rounds of AppState.idle(1); String.valueOf turns a missing title into
        // "null" instead of throwing.
        for (int i = 0; i < 50; i++) {
            AppState.idle(1);
            for (Notification n : Shadows.shadowOf(system).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE))) && channel.equals(n.getChannelId())) return n;
            }
        }
        return null;
    }

    /** The download engine's part: it writes the download's row (off the main thread). */
    private static void store(NotificationHelper helper, DownloadInfo info, boolean isNew) throws Exception {
        CommentPostCallback queue = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getQueueDao();
        // The DAO write runs on its own thread and is joined, so the row is stored before polling
        // starts; isNew chooses insert for the first write and update after that.
        Thread write = new Thread(() -> {
            if (isNew) queue.insert(info); else queue.update(info);
        });
        write.start();
        write.join();
    }

    @Test
    public void downloadsPostRunningPendingAndFinishedNotificationsOnTheirChannels() throws Exception {
        android.app.NotificationManager system = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        List<String> channels = system.getNotificationChannels().stream().map(c -> c.getId()).collect(Collectors.toList());
        // Starting the app registers five notification channels.
        assertEquals(5, channels.size());
        NotificationHelper helper = NotificationHelper.instance;
        assertNotNull(helper);
        // The subscription's first list (what is there already) comes in first.
        AppState.idle(20);

        DownloadInfo night = new DownloadInfo(Uri.parse("file:///downloads"), "http://localhost/hosts/m501.mp4", "m501.mp4");
        night.mediaName = "Night Train";
        night.statusCode = DownloadInfo.STATUS_PENDING;
        store(helper, night, true);
        assertNotNull(posted(system, "Night Train", PendingDownloadsChannel.CHANNEL_ID));

        night.statusCode = DownloadInfo.STATUS_RUNNING;
        // Running at 250 of 1000 bytes shows as progress 250 / 1000 = 25.
        night.totalBytes = 1000;
        night.curBytes = 250;
        store(helper, night, false);
        Notification running = posted(system, "Night Train", ActiveDownloadsChannel.CHANNEL_ID);
        assertEquals(25, running.extras.getInt(NotificationCompat.EXTRA_PROGRESS));

        night.statusCode = DownloadInfo.STATUS_SUCCESS;
        night.curBytes = 1000;
        store(helper, night, false);
        assertNotNull(posted(system, "Night Train", notifications.FinishedDownloadsChannel.CHANNEL_ID));
        // Once the download has finished, a single notification remains posted.
        assertEquals(1, Shadows.shadowOf(system).size());
    }
}
