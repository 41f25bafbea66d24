package app.extractor2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the p.a.c.k.e.r. script (eval(function(p,a,c,k,e,d)...)) of a host page. */
public final class ScriptFinder {

    private static final Pattern PACKED = Pattern.compile(
            "eval\\s*\\(\\s*function\\s*\\(\\s*p\\s*,\\s*a\\s*,\\s*c\\s*,\\s*k\\s*,\\s*e\\s*,\\s*(?:r|d)\\s*\\).*?\\.split\\(\\s*'\\|'\\s*\\)[^)]*\\)\\s*\\)",
            Pattern.DOTALL);

    private ScriptFinder() {
    }

    /** The whole eval(...) call of the first packed script in the page, or null. */
    public static String find(String html) {
        if (html == null) {
            return null;
        }
        Matcher matcher = PACKED.matcher(html);
        return matcher.find() ? matcher.group() : null;
    }
}
