/*
 * Checks, without a network, the parsing rules the extractors rely on. These cover source-API JSON
 * answers, the cleanup and ordering of gathered qualities, and embed-host pages that either carry
 * a stream or lack one.
 */
package app.extractor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.extractor.VideoUrlResolver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quality.QualityOption;
import util.SourceUtils;

/** The parsing rules the extractors rest on. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorRulesTest {

    @Test
    public void sourceApiAnswersGiveTheirLabelledFilesAndAnAnswerWithoutDataGivesNothing() {
        // The answer's slashes appear both escaped and plain. The labels keep the order in which
        // the answer lists them.
        ArrayList<QualityOption> options = SourceResolver.parseDataList(
                "{\"data\":[{\"file\":\"https:\\/\\/cdn.example\\/a480.mp4\",\"label\":\"480p\"},{\"file\":\"https://cdn.example/a720.mp4\",\"label\":\"720p\"}]}");
        assertEquals(List.of("480p", "720p"), options.stream().map(o -> o.label).collect(Collectors.toList()));
        // JSON-escaped slashes are undone.
        assertEquals("https://cdn.example/a480.mp4", options.get(0).url);
        // An empty data list gives an empty list. An answer without data, or one that is not JSON
        // at all, gives null instead.
        assertTrue(SourceResolver.parseDataList("{\"data\":[]}").isEmpty());
        assertNull(SourceResolver.parseDataList("{\"success\":false}"));
        assertNull(SourceResolver.parseDataList("<html>removed</html>"));
    }

    @Test
    public void preparedSourcesDropBlanksAndRepeatsAndPutTheHighestKnownResolutionFirst() {
        // Six sources are added. The blank URL and the second 360p one are dropped, which leaves
        // four.
        ArrayList<QualityOption> found = new ArrayList<>();
        SourceUtils.addSource("https://cdn.example/a.m3u8", "adaptive", found);
        SourceUtils.addSource("https://cdn.example/a360.mp4", "360p", found);
        SourceUtils.addSource(" ", "480p", found);
        SourceUtils.addSource("https://cdn.example/a360.mp4", "360p", found);
        SourceUtils.addSource("https://cdn.example/a720.mp4", "720p", found);
        SourceUtils.addSource("https://cdn.example/a.mp4", null, found);
        List<String> labels = SourceUtils.prepareSources(found).stream().map(o -> o.label).collect(Collectors.toList());
        // Labels the rule does not know (a missing label reads "Normal") come after the known ones; adaptive last.
        assertEquals(List.of("720p", "360p", "Normal", "adaptive"), labels);
    }

    @Test
    public void voePagesHideTheirStreamInABase64HlsValue() {
        String stream = "https://cdn.example/voe/m104/master.m3u8";
        // The stream URL is Base64-encoded without line wrapping into the page's hls value, next
        // to a height.
        String page = "<script>var sources = {'hls': '" + Base64.encodeToString(stream.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                + "', 'video_height': 720};</script>";
        // A one-element array lets the anonymous callback hand its result back to the test.
        ArrayList<QualityOption>[] got = new ArrayList[1];
        // onResponse is given the page text directly, so no request is made.
        new EmbedHostCallback("https://voe.sx/e/m104", new VideoUrlResolver.ResolverCallback() {
            @Override
            public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                got[0] = qualities;
            }

            @Override
            public void onError() {
            }
        }).onResponse(page);
        assertEquals(stream, got[0].get(0).url);
        // A single stream taken from this page gets the label "Normal".
        assertEquals("Normal", got[0].get(0).label);
    }

    @Test
    public void embedHostPagesWithoutAStreamEndInAnError() {
        // Each of the three host links is given a page that holds no stream, and each must end in
        // onError.
        for (String link : new String[] {"https://vidshar.tv/e/m104", "https://vadbom.com/e/m104", "https://voe.sx/e/m104"}) {
            boolean[] error = new boolean[1];
            new EmbedHostCallback(link, new VideoUrlResolver.ResolverCallback() {
                @Override
                public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                }

                @Override
                public void onError() {
                    error[0] = true;
                }
            }).onResponse("<html><body>This video was removed.</body></html>");
            assertTrue(link, error[0]);
        }
    }
}
