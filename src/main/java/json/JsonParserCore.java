package json;

import com.nimbusds.jose.shaded.json.parser.JSONParser;
import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;

/**
 * The cursor, the flags and the shared reading helpers of the JSON parsers. current is the
 * character at position, 26 once the input runs out. The flags are json-smart's JSONParser bits.
 */
public abstract class JsonParserCore {
    /** A stop set with no stop character: a token read with it runs to the end of the input. */
    public static final boolean[] NO_SPECIAL_CHARS = new boolean[126];

    public int position;
    public char current;
    public String value;
    public final CharBuffer buffer = new CharBuffer();

    public final boolean acceptSingleQuote;
    public final boolean lenient;
    public final boolean allowControlChars;
    public final boolean preferInteger;
    public final boolean allowLeadingZeros;
    public final boolean strictDel;

    public JsonParserCore(int flags) {
        this.acceptSingleQuote = (flags & JSONParser.ACCEPT_SIMPLE_QUOTE) != 0;
        this.lenient = (flags & JSONParser.ACCEPT_NON_QUOTE) != 0;
        this.allowControlChars = (flags & JSONParser.IGNORE_CONTROL_CHAR) != 0;
        this.preferInteger = (flags & JSONParser.USE_INTEGER_STORAGE) != 0;
        this.allowLeadingZeros = (flags & JSONParser.ACCEPT_LEADING_ZERO) != 0;
        this.strictDel = (flags & JSONParser.REJECT_127_CHAR) != 0;
    }

    /** Moves to the next character. */
    public abstract void advance() throws IOException;

    /** Moves past a digit of a number. */
    public abstract void advanceDigit() throws IOException;

    /** Reads a token up to the next stop character into value. */
    public abstract void readToken(boolean[] stopChars) throws IOException;

    public abstract Object parseNumber(boolean[] specialChars) throws ParseException, IOException;

    /** Reads a quoted string (or, when lenient, an unquoted token) into value. */
    public abstract void parseString() throws ParseException, IOException;

    /** Advances until the end of the input or a stop character. */
    public final void readChars(boolean[] stopChars) throws IOException {
        while (this.current != 26 && !(this.current < stopChars.length && stopChars[this.current])) {
            advance();
        }
    }

    public final void skipWhitespace() throws IOException {
        while (this.current <= ' ' && this.current != 26) {
            advance();
        }
    }

    /** Rejects a number token with a leading zero ("01", "-01"), as the strict number rule does. */
    public final void validateEnd() throws ParseException {
        String str = this.value;
        int digit = str.startsWith("-") ? 1 : 0;
        if (str.length() > digit + 1 && str.charAt(digit) == '0' && Character.isDigit(str.charAt(digit + 1))) {
            throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_LEADING_0, str);
        }
    }

    public final Object parseDouble() {
        return Double.parseDouble(this.value);
    }

    /** Reads the count hex digits after current (the 'x' or 'u' of an escape) as one character. */
    public final char readHex(int count) throws ParseException, IOException {
        int result = 0;
        for (int i = 0; i < count; i++) {
            advance();
            int digit = this.current < 128 ? Character.digit(this.current, 16) : -1;
            if (this.current == 26) {
                throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_EOF, "EOF");
            }
            if (digit < 0) {
                throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_UNICODE, this.current);
            }
            result = result * 16 + digit;
        }
        return (char) result;
    }

    /** The characters of an escaped string; start is the index of the last one, -1 when empty. */
    public static final class CharBuffer {
        public int start = -1;
        private char[] chars = new char[32];

        public void append(char c) {
            if (++this.start == this.chars.length) {
                this.chars = java.util.Arrays.copyOf(this.chars, this.chars.length * 2);
            }
            this.chars[this.start] = c;
        }

        @Override
        public String toString() {
            return new String(this.chars, 0, this.start + 1);
        }
    }
}
