package app.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.data.local.entity.Media;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quality.QualityOption;
import standin.StandInServer;

/** VideoUrlResolver turns the stand-in host pages of each extractor family into playable qualities. */
@RunWith(RobolectricTestRunner.class)
public class VideoUrlResolverTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /** What one resolve() handed to its listener. */
    static final class Outcome implements VideoUrlResolver.ResolverCallback {
        ArrayList<QualityOption> qualities;
        boolean multiple;
        boolean error;

        @Override
        public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            this.qualities = qualities;
            this.multiple = multipleQualities;
        }

        @Override
        public void onError() {
            error = true;
        }
    }

    static Outcome resolve(String url) throws InterruptedException {
        Outcome outcome = new Outcome();
        VideoUrlResolver resolver = new VideoUrlResolver(RuntimeEnvironment.getApplication());
        resolver.listener = outcome;
        resolver.resolve(url);
        for (int i = 0; i < 50 && outcome.qualities == null && !outcome.error; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        }
        return outcome;
    }

    @Test
    public void pagesOfFourHostFamiliesResolveToTheStreamTheyCarry() throws Exception {
        String video = server.hostsUrl() + "videos/m104.mp4";
        // Clappr page (embed family), p.a.c.k.e.r. script (niikaplayer), videojs source (vupload).
        assertEquals(video, single(resolve(server.hostsUrl() + "vidspeed/e/m104")));
        assertEquals(server.hostsUrl() + "videos/m104.m3u8", single(resolve(server.hostsUrl() + "niikaplayer/e/m104")));
        assertEquals(video, single(resolve(server.hostsUrl() + "vupload/embed-m104.html")));
        // streamtape: the page's source with a random part, its token and the time appended.
        String tape = single(resolve(server.hostsUrl() + "streamtape/e/m104"));
        assertTrue(tape, tape.startsWith(video + "?t=") && tape.contains("t0k3nm104"));
    }

    @Test
    public void pagesOfTheSourceTagJsonSrcPackedAndPlainShapesResolve() throws Exception {
        String h = server.hostsUrl(), v = h + "videos/m104";
        // Labelled source tags (putmovies' player page), from movie 104's servers: the user picks 720p.
        MovieDetailsActivity activity = movie104();
        activity.playMedia(activity.media);
        pick("Server 7");
        pick("720p");
        assertEquals(v + "-720.mp4", playedLink(activity));
        // A JSON page of two labelled qualities (Server 8): both are offered, the user picks 480p.
        activity.playMedia(activity.media);
        pick("Server 8");
        pick("480p");
        assertEquals(v + "-480.mp4", playedLink(activity));
        for (String family : new String[] {"jsonvideo", "jsonsources"}) {
            Outcome labelled = resolve(h + family + "/e/m104");
            assertTrue(labelled.multiple);
            assertEquals(List.of(v + "-720.mp4", v + "-480.mp4"), labelled.qualities.stream().map(q -> q.url).collect(Collectors.toList()));
        }
        // One stream to play: source tags, a src: line (plain or packed), a file API's answer, a bare link.
        for (String family : new String[] {"sourcetags", "sourcesrc", "srcline", "packedsrc", "directlink", "plainlink"}) {
            assertEquals(family, v + ".mp4", resolve(h + family + "/e/m104").qualities.get(0).url);
        }
        assertEquals(v.replace("http:", "https:") + ".m3u8?e=3", single(resolve(h + "packedfile/e/m104")));
    }

    private static String single(Outcome outcome) {
        assertFalse(outcome.error);
        assertFalse(outcome.multiple);
        assertEquals(1, outcome.qualities.size());
        return outcome.qualities.get(0).url;
    }

    /**
     * Movie 104's details, after the app stored the server's settings (its own setup: the home
     * screen stores them), with the user asked to pick a server.
     */
    private MovieDetailsActivity movie104() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1);
        Media extra = new Media();
        extra.setId("104");
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", extra)).setup().get();
        for (int i = 0; i < 50 && activity.media.getVideos() == null; i++) idle();
        return activity;
    }

    /** Runs what is due on the main looper; the clock stands (the details screen's delayed steps are not this test's). */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the row starting with the text in the latest dialog's list, then lets the loopers run. */
    private static void pick(String row) throws InterruptedException {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().startsWith(row)) at = i;
        }
        assertTrue(row, at >= 0);
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() instanceof app.ads2.LoadingIndicator; i++) idle();
    }

    private static String playedLink(MovieDetailsActivity activity) {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        return ((PlaybackRequest) started.getParcelableExtra("easyplex_media_key")).url;
    }

    @Test
    public void severalQualitiesAreOfferedInADialogAndOneQualityPlaysDirectly() throws Exception {
        MovieDetailsActivity activity = movie104();
        activity.playMedia(activity.media);
        pick("Server 5");
        // The streamsb link's three qualities from the resolver API: the user picks High.
        pick("High");
        assertEquals(server.hostsUrl() + "videos/m104-1080.mp4", playedLink(activity));

        activity.playMedia(activity.media);
        pick("Server 1");
        assertEquals(server.hostsUrl() + "videos/m104.mp4", playedLink(activity));
    }

    @Test
    public void aLinkThatCannotBeResolvedEndsInTheErrorToastAndNoPlayer() throws Exception {
        MovieDetailsActivity activity = movie104();
        activity.playMedia(activity.media);
        pick("Server 6");
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
