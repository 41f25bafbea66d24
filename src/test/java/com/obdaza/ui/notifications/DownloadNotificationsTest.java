package com.obdaza.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.obdaza.EasyPlexApp;
import com.obdaza.data.local.entity.Download;
import com.obdaza.host.Backend;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import notifications.NotificationHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The downloads subscription EasyPlexApp starts when the stored settings turn notifications on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadNotificationsTest.UsedBefore.class)
public class DownloadNotificationsTest {

    /** The app as it starts after an earlier run stored the server's settings (notifications on). */
    public static class UsedBefore extends EasyPlexApp {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            NotificationHelper.instance = null;
            getSharedPreferences("Preferences", 0).edit().putString("settings", "{\"notifications_enabled\":1}").commit();
        }
    }

    @Before
    public void startServer() throws Exception {
        Backend.get();
    }

    @Test
    public void channelsAreRegisteredAndANewDownloadPostsItsFinishedNotification() throws Exception {
        android.app.NotificationManager system = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        List<String> channels = system.getNotificationChannels().stream().map(c -> c.getId()).collect(Collectors.toList());
        assertTrue(channels.toString(), channels.contains(com.google.android.exoplayer2.util.g_2.CHANNEL_ID));
        assertEquals(5, channels.size());

        NotificationHelper helper = NotificationHelper.instance;
        assertNotNull(helper);
        // The subscription's first list (what is already downloaded) comes in first.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        Thread insert = new Thread(() -> helper.repository.dao.insert(new Download("501", "501", null, "Night Train", "/downloads/501.mp4")));
        insert.start();
        insert.join();
        Notification finished = null;
        for (int i = 0; i < 50 && finished == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            for (Notification n : Shadows.shadowOf(system).getAllNotifications()) {
                if ("Night Train".equals(String.valueOf(n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)))) finished = n;
            }
        }
        assertNotNull(finished);
        assertEquals(com.google.android.exoplayer2.util.g_2.CHANNEL_ID, finished.getChannelId());
    }
}
