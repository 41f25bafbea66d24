package app.di;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dean Edwards' p.a.c.k.e.r. format, which video hosts use to hide their player setup:
 * {@code eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w0|w1|...'.split('|'),0,{}))}.
 * The payload is the script with every word replaced by its index in the word list, written in
 * the given radix (2 to 62, or 95 for the high-ASCII variant); unpack() puts the words back.
 * Unpacking is plain text work, so nothing of the script runs.
 */
public final class PackedScript {

    private static final Pattern PACKED = Pattern.compile(
            "eval\\s*\\(\\s*function\\s*\\(\\s*p\\s*,\\s*a\\s*,\\s*c\\s*,\\s*k\\s*,\\s*e\\s*,\\s*(?:r|d)");
    private static final Pattern ARGUMENTS = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)'\\s*,\\s*(\\d+|\\[\\])\\s*,\\s*(\\d+)\\s*,\\s*'(.*?)'\\.split\\(\\s*'\\|'\\s*\\)",
            Pattern.DOTALL);
    private static final Pattern WORD = Pattern.compile("\\b\\w+\\b");
    private static final String ALPHABET_62 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String ALPHABET_95 =
            " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";

    private final String script;
    private String unpacked;
    private boolean done;

    /** The packed script, e.g. the page line from "eval(" on; null stands for none found. */
    public PackedScript(String script) {
        this.script = script;
    }

    /** True when the text holds a p.a.c.k.e.r. eval(function(p,a,c,k,e,d|r) call. */
    public boolean isPacked() {
        return script != null && PACKED.matcher(script).find();
    }

    /** The same check as isPacked. */
    public boolean detect() {
        return isPacked();
    }

    /** True when the script is packed and its arguments could be read and unpacked. */
    public boolean isValid() {
        return isPacked() && unpack() != null;
    }

    /** The unpacked script, or null when the text is not a packed script or its arguments are broken. */
    public String unpack() {
        if (!done) {
            done = true;
            unpacked = isPacked() ? decode(script) : null;
        }
        return unpacked;
    }

    private static String decode(String script) {
        Matcher arguments = ARGUMENTS.matcher(script);
        if (!arguments.find()) {
            return null;
        }
        String payload = unescape(arguments.group(1));
        // "[]" stands for radix 62 in some packers.
        int radix = arguments.group(2).equals("[]") ? 62 : Integer.parseInt(arguments.group(2));
        int count = Integer.parseInt(arguments.group(3));
        String[] words = unescape(arguments.group(4)).split("\\|", -1);
        if (radix < 2 || radix > 95 || words.length < count) {
            return null;
        }
        Matcher word = WORD.matcher(payload);
        StringBuilder out = new StringBuilder(payload.length() * 2);
        int last = 0;
        while (word.find()) {
            out.append(payload, last, word.start());
            String token = word.group();
            int index = unbase(token, radix);
            out.append(index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : token);
            last = word.end();
        }
        out.append(payload.substring(last));
        return out.toString();
    }

    /** The word's value in the radix, or -1 when it holds a digit outside the radix. */
    private static int unbase(String token, int radix) {
        String alphabet = radix > 62 ? ALPHABET_95 : ALPHABET_62;
        long value = 0;
        for (int i = 0; i < token.length(); i++) {
            int digit = alphabet.indexOf(token.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
            if (value > Integer.MAX_VALUE) {
                return -1;
            }
        }
        return (int) value;
    }

    /** Undoes the escapes of a single-quoted JavaScript string literal. */
    private static String unescape(String literal) {
        StringBuilder out = new StringBuilder(literal.length());
        for (int i = 0; i < literal.length(); i++) {
            char c = literal.charAt(i);
            if (c == '\\' && i + 1 < literal.length()) {
                char next = literal.charAt(++i);
                switch (next) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    default: out.append(next);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
