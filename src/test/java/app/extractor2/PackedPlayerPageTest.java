package app.extractor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.di.PackedScript;

import org.junit.Test;

/** Host pages that hide their player setup in a p.a.c.k.e.r. script give up their stream link. */
public class PackedPlayerPageTest {

    private static final String HEAD = "eval(function(p,a,c,k,e,d){e=function(c){return c};"
            + "if(!''.replace(/^/,String)){while(c--){d[c]=k[c]||c}};return p}";

    @Test
    public void aPackedPlayerSetupIsUnpackedAndItsFileLinkRead() {
        // Words 0..3 plus index 36 ("A" in radix 62) and a word left empty, which keeps its token.
        StringBuilder words = new StringBuilder("jwplayer|setup|sources|file");
        for (int i = 3; i < 36; i++) words.append('|');
        words.append("https://cdn.example/v/m104.m3u8");
        String page = "<html><script>" + HEAD + "('0().1({2:[{3:\"A\"}],x:5});',62,37,'"
                + words + "'.split('|'),0,{}))</script></html>";

        String unpacked = new PackedScript(ScriptFinder.find(page)).unpack();

        assertEquals("jwplayer().setup({sources:[{file:\"https://cdn.example/v/m104.m3u8\"}],x:5});",
                unpacked);
        assertEquals("https://cdn.example/v/m104.m3u8", StreamUrlParser.decodeSourceUrl(page));
    }

    @Test
    public void pagesWithoutAPackedScriptFallBackToTheirPlainSourceAndBrokenScriptsToNothing() {
        String plain = "<video><source src=\"//cdn.example/v/m105.mp4\" type=\"video/mp4\"></video>";
        assertFalse(new PackedScript(ScriptFinder.find(plain)).isPacked());
        assertEquals("https://cdn.example/v/m105.mp4", StreamUrlParser.decodeSourceUrl(plain));

        // Fewer words than the count the script declares: the script can't be unpacked.
        String broken = HEAD + "('0 1',36,5,'a|b'.split('|'),0,{}))";
        assertNull(new PackedScript(broken).unpack());
    }
}
