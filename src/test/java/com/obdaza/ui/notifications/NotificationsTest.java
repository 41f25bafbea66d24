/*
 * Tests the app's notification paths under Robolectric against the server that Backend.get()
 * returns. The paths are a push message handed to the messaging service, a local broadcast that
 * the home fragment picks up, the stored list behind the toolbar's notifications button, and
 * connectivity changes on the main screen. Each path ends at something a user sees, mostly a
 * posted system notification whose tap intent opens StreamingetailsActivity on the title loaded
 * from the server. Background work is awaited with waitFor, which polls a supplier while
 * AppState.idle advances the app, so assertions run only once results have appeared.
 */
package com.obdaza.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import app.home.HomeFragment2;
import app.notifications.NotificationAdapter;
import download.AdPlaybackController;
import model.NotificationItem;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Notifications: pushes, the local notification broadcast, the in-app list, network and download notices. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Server handle, looked up again before each test; its hostsUrl() builds the image link in the
     * push data.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /**
     * Reads once, then up to 50 more times with an AppState.idle(1) before each read, and stops at
     * the first non-null value. If nothing appears it returns null, so a caller that dereferences
     * the result fails with a NullPointerException rather than an assertion message.
     */
    private static <T> T waitFor(Supplier<T> value) throws Exception {
        T found = value.get();
        for (int i = 0; i < 50 && found == null; i++) {
            AppState.idle(1);
            found = value.get();
        }
        return found;
    }

    /** The posted notification whose title is the given one, or null. */
    private static Notification posted(String title) {
        // Robolectric's shadow of the system NotificationManager keeps every posted notification,
        // so the search sees all of them, not only the newest.
        android.app.NotificationManager system = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (Notification n : Shadows.shadowOf(system).getAllNotifications()) {
            // Titles go through String.valueOf, so a notification without a title reads as "null"
            // and matches only a title of that text.
            if (title.equals(String.valueOf(n.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    /** The app ran before: the main screen stored the server's settings. */
    private static void usedBefore() throws Exception {
        Robolectric.buildActivity(BaseActivity.class).setup();
        // The supplier never returns non-null, so this always idles the full 50 rounds, giving the
        // main screen's background requests time to finish.
        waitFor(() -> null);
    }

    @Test
    public void pushAboutAChannelShowsItsNotificationWhoseTapOpensTheChannel() throws Exception {
        // The service class is this package's NotificationManager, not android.app's; it is only
        // created, and its onMessageReceived is then called directly.
        NotificationManager messaging = Robolectric.buildService(NotificationManager.class).create().get();
        // The tmdb value "401" comes back below as the id of the Media in the tap intent.
        messaging.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("title", "City News 24").addData("message", "Live now.")
                .addData("image", server.hostsUrl() + "images/c401.jpg")
                .addData("tmdb", "401").addData("type", "3").build());
        // Polled by title because the post need not happen before onMessageReceived returns.
        Notification shown = waitFor(() -> posted("City News 24"));
        assertNotNull(shown);
        assertEquals("Live now.", String.valueOf(shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));

        // getSavedIntent reads the intent wrapped in the PendingIntent without firing it.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        // Runs the main screen first so that its stored settings are in place when
        // StreamingetailsActivity starts below.
        usedBefore();
        assertEquals(StreamingetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("401", ((Media) tap.getParcelableExtra("movie")).getId());
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, tap).setup().get();
        // The title view starts empty and is filled once the details load, so an empty string is
        // mapped to null to keep polling.
        assertEquals("City News 24", waitFor(() -> {
            String title = details.binding.movieTitle.getText().toString();
            return title.isEmpty() ? null : title;
        }));
    }

    /** The main screen with the home, its notification receivers registered. */
    private static HomeFragment2 home() throws Exception {
        // Polls until the fragment manager holds HomeFragment2 under its simple class name as the
        // tag; the result is null after 51 reads if it never appears.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        return waitFor(() -> (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName()));
    }

    @Test
    public void localBroadcastStartsTheHandlerServiceWhichStoresAndShowsTheNotificationThatOpensTheTitle() throws Exception {
        // One main screen stores the settings, then a second one supplies the home whose receivers
        // handle the broadcast.
        usedBefore();
        HomeFragment2 home = home();
        Intent received = new Intent("com.obdaza.NOTIFICATION_RECEIVED").putExtra("tmdb", "402")
                .putExtra("title", "Stadium One").putExtra("message", "The final starts soon.").putExtra("type", "3");
        // Sent through LocalBroadcastManager, so only receivers registered with it in this
        // process, such as the home's, get it.
        LocalBroadcastManager.getInstance(home.requireContext()).sendBroadcast(received);
        // getNextStartedService consumes the recorded start and returns null until the home has
        // started the service, so it is polled.
        Intent start = waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(NotificationHandlerService.class.getName(), start.getComponent().getClassName());
        assertEquals("402", start.getStringExtra("tmdb"));

        // Built from the captured intent and started with flags 0 and startId 1, as the system
        // would do after startService.
        NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class, start).create().startCommand(0, 1).get();
        // A last foreground notification shows that the service called startForeground.
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        NotificationItem stored = waitFor(() -> {
            // blockingFirst takes the store's current list; an empty list means the save has not
            // landed yet.
            List<NotificationItem> items = service.appComponent.notificationStore.observeNotifications().blockingFirst();
            return items.isEmpty() ? null : items.get(0);
        });
        // The tmdb extra arrives as the string "402" and is stored as the int id 402.
        assertEquals(402, stored.id);
        assertEquals("Stadium One", stored.title);
        // Polls until the service has stopped itself after its work.
        assertTrue(waitFor(() -> Shadows.shadowOf(service).isStoppedBySelf() ? true : null));

        // Read after the service stopped, so the notification it posted is already present.
        Notification shown = posted("Stadium One");
        assertEquals("The final starts soon.", String.valueOf(shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, tap).setup().get();
        assertEquals("Stadium One", waitFor(() -> {
            String title = details.binding.movieTitle.getText().toString();
            return title.isEmpty() ? null : title;
        }));
    }

    @Test
    public void notificationsButtonListsTheStoredNotificationsAndARowOpensItsTitle() throws Exception {
        usedBefore();
        HomeFragment2 home = home();
        NotificationItem item = new NotificationItem();
        item.id = 403;
        item.title = "Le Journal";
        item.overview = "News in French.";
        item.type = "3";
        item.date = new java.util.Date();
        // Saved straight into the store the home observes, with no push involved.
        home.mediaRepository.notificationStore.save(item);
        // The adapter fills from the store asynchronously; waiting here means the dialog below
        // opens with the row already present.
        waitFor(() -> home.notificationAdapter.getItemCount() > 0 ? true : null);

        home.binding.toolbarLayout.notificationsButton.performClick();
        // The dialog opened by the click; its list uses the rv_movies_genres id.
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.rv_movies_genres);
        // Rows are bound only after layout, so position 0 is polled.
        NotificationAdapter.ViewHolder row = waitFor(() -> (NotificationAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0));
        assertEquals("Le Journal", row.titleView.getText().toString());
        assertEquals("News in French.", row.overviewView.getText().toString());

        row.rootLayout.performClick();
        // The row's click starts the details screen from the home's activity, where its shadow
        // records the intent.
        Intent open = Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("403", ((Media) open.getParcelableExtra("movie")).getId());
    }

    @Test
    public void losingAndRegainingTheConnectionSwitchesTheMainScreenOfflineAndBack() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Polls until the primary navigation fragment is the home.
        waitFor(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2 ? true : null);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connected state can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        // A null active network is the offline state.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        // The broadcast is what prompts the app to read the active network again.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advances the main looper's clock by 500 ms so delayed fragment switches run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof AdPlaybackController);

        Shadows.shadowOf(connectivity).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2);
        AppState.settle(server);
    }
}
