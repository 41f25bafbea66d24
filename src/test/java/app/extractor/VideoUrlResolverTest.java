package app.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdaza.host.Backend;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    private static String single(Outcome outcome) {
        assertFalse(outcome.error);
        assertFalse(outcome.multiple);
        assertEquals(1, outcome.qualities.size());
        return outcome.qualities.get(0).url;
    }
}
