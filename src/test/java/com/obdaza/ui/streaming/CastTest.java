/*
 * Checks the live TV channel screen's play paths while a Cast session is active, using the Cast
 * framework's session manager to connect a TV. setUp registers a Google Play services package
 * before CastContext is obtained, and endSession ends whatever session a test left open so the
 * next test starts without one. castWith taps play, finds the popup menu's ListView and clicks the
 * row whose menu item id matches; the tests then read the remote media client's media info or
 * queue, or the main screen's castSession field. Channels are opened through LiveTvTest's helpers,
 * so these tests rely on that class's channel order and waits.
 */
package com.obdaza.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.PopupWindow;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;
import com.obdaza.ui.player.cast.queue.ui.QueueListViewActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Casting to a stand-in TV: play paths send their media to the remote client, the queue, session events. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Backend obtained before each test; its hostsUrl gives the expected stream address.
     */
    private StandInServer server;
    /**
     * Session manager of the shared CastContext; the tests call startSessionForTests and
     * resumeSessionForTests on it to connect a TV.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        // The device has Google Play services (the Cast framework needs them).
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // The package must be installed in the shadowed package manager before getSharedInstance,
        // the call that needs Play services present.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
    }

    @After
    public void endSession() {
        // Passing true stops casting as the session ends; without this a session started by one
        // test would stay current in the shared CastContext for the next.
        sessions.endCurrentSession(true);
    }

    /** Plays the channel on screen and picks the queue menu's item (play now, play next, add to queue). */
    private static void castWith(StreamingetailsActivity details, int menuItem) {
        // With a session active the play tap opens the queue action popup; idling the looper lets
        // it appear before getLatestPopupWindow reads it.
        details.binding.playButton.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view is searched recursively because the ListView may sit inside
        // wrapper views.
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Each adapter item is cast to MenuItem, so the popup must be backed by menu items; if
            // no id matches, nothing is clicked and the test fails later on the remote state.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == menuItem) {
                items.performItemClick(null, i, items.getItemIdAtPosition(i));
            }
        }
        // Idles again so the item's handler can load media on the remote client and start any
        // activity before the caller asserts.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search that returns the first ListView met, checking a view before its children,
     * or null when the tree holds none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when this view or any descendant is a TextView whose text equals the given string
     * exactly; a partial match does not count.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String title(MediaQueueItem item) {
        // Reads the title metadata of a queue item; an item with no media or metadata would throw
        // here.
        return item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE);
    }

    @Test
    public void playingAChannelWhileCastingSendsItToTheTvAndOpensTheExpandedControls() throws Exception {
        // The session starts before the channel screen opens, so casting is already on when play
        // is tapped.
        CastSession tv = sessions.startSessionForTests("Living room TV");
        StreamingetailsActivity details = LiveTvTest.openFirstChannel();
        castWith(details, R.id.action_play_now);

        RemoteMediaClient client = tv.getRemoteMediaClient();
        MediaInfo playing = client.getMediaInfo();
        // The expected content id is the server's hosts URL plus the channel's stream path, the
        // same address the app's own player gets in LiveTvTest.
        assertEquals(server.hostsUrl() + "live/c401.m3u8", playing.getContentId());
        assertEquals("City News 24", playing.getMetadata().getString(MediaMetadata.KEY_TITLE));
        // Playing while casting also starts the expanded controls; that intent is built into a
        // real activity to check that it shows both the title and the device name.
        Intent controls = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertTrue(shows(expanded.getWindow().getDecorView(), "City News 24"));
        assertTrue(shows(expanded.getWindow().getDecorView(), "Living room TV"));
    }

    @Test
    public void playNowAddToQueueAndPlayNextFillTheQueueTheQueueListShows() throws Exception {
        CastSession tv = sessions.startSessionForTests("Living room TV");
        StreamingetailsActivity news = LiveTvTest.openChannel(0);
        // Play now on channel 0 puts one item in the queue; add to queue and then play next on
        // channel 1 each add another, giving three, and positions 1 and 2 both hold that channel's
        // title whichever order the two insertions take.
        castWith(news, R.id.action_play_now);
        StreamingetailsActivity journal = LiveTvTest.openChannel(1);
        castWith(journal, R.id.action_add_to_queue);
        castWith(journal, R.id.action_play_next);

        List<MediaQueueItem> queue = tv.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(3, queue.size());
        assertEquals("City News 24", title(queue.get(0)));
        assertEquals("Le Journal", title(queue.get(1)));
        assertEquals("Le Journal", title(queue.get(2)));

        QueueListViewActivity list = Robolectric.buildActivity(QueueListViewActivity.class).setup().get();
        // The RecyclerView is found by searching the window instead of by id, and the looper is
        // idled after the lookup so the adapter can fill from the media status.
        RecyclerView shown = findRecycler(list.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(3, shown.getAdapter().getItemCount());
        // The first row is expected with a "> " prefix before its title and the third with the
        // bare title, so the two assertions tell the rows' formats apart.
        assertEquals("> City News 24", ((TextView) shown.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("Le Journal", ((TextView) shown.findViewHolderForAdapterPosition(2).itemView).getText().toString());
    }

    @Test
    public void sessionStartEndAndResumeReachTheMainScreen() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Settles the app against the server before any session event is sent, so what follows
        // tests the main screen's reaction to those events.
        AppState.settle(server);
        CastSession started = sessions.startSessionForTests("Living room TV");
        // assertSame checks identity: the main screen must hold the very session the manager
        // started, then null after it ends, then the resumed session.
        assertSame(started, main.castSession);
        sessions.endCurrentSession(true);
        assertNull(main.castSession);
        CastSession resumed = sessions.resumeSessionForTests("Living room TV");
        assertSame(resumed, main.castSession);
    }

    /**
     * Same depth-first search as findList, returning the first RecyclerView found or null.
     */
    private static RecyclerView findRecycler(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
