/*
 * Number and string scanning for a JSON parser over an in-memory string, built on the cursor that
 * JsonParserCore keeps. The cursor is position plus current, where current is the character at
 * position. parseNumber returns an Integer, a Long, a BigInteger or parseDouble's result; in
 * lenient mode it returns the raw text when other characters follow the number. parseString stores
 * the decoded string in value and uses a plain substring when the string holds no backslash.
 * Subclasses supply trimToken, which sets value to an input slice without surrounding whitespace.
 */
package json;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;
import java.math.BigInteger;

public abstract class JsonParserBase extends JsonParserCore {
    /**
     * Input length. Positions at or past it read as end of input in the subclass's advance, and it
     * is also the position reported for an unclosed string.
     */
    public int length;

    public JsonParserBase(int flags) {
        super(flags);
    }

    @Override
    public final void readToken(boolean[] parsingSpecialChars) throws IOException {
        // The start position is saved so that, once readChars has moved past the token, trimToken
        // can cut the token out with whitespace removed.
        int startPos = this.position;
        readChars(parsingSpecialChars);
        this.trimToken(startPos, this.position);
    }

    @Override
    public final Object parseNumber(boolean[] specialChars) throws ParseException, IOException {
        int startPosition = this.position;
        // The first character, a digit or a minus sign, is consumed without checking.
        this.advance();

        char chr;
        // Consumes the integer digits and leaves chr on the first non-digit.
        while ((chr = this.current) >= '0' && chr <= '9') {
            this.advanceDigit();
        }

        boolean readingInt = this.allowLeadingZeros;
        boolean lenient_ = lenient;

        boolean negative;
        // A '.', 'E' or 'e' makes the token a decimal, read by parseDouble; anything else sends it
        // down the integer path below.
        if (chr == '.' || chr == 'E' || chr == 'e') {
            if (chr == '.') {
                this.advance();

                for (; (chr = this.current) >= '0' && chr <= '9'; this.advanceDigit()) {
                    ;
                }
            }

            // Without an exponent, optional whitespace is skipped. If a character below 126
            // follows that is not end of input and not marked in the table, the token runs on, as
            // in "12.5abc": lenient mode returns that whole text and strict mode throws.
            if (chr != 'E' && chr != 'e') {
                this.skipWhitespace();
                if ((chr = this.current) >= 0 && chr < 126 && !specialChars[chr] && chr != 26) {
                    this.readChars(specialChars);
                    this.trimToken(startPosition, this.position);
                    if (lenient_) {
                        return this.value;
                    } else {
                        throw new ParseException(this.position, 1, this.value);
                    }
                } else {
                    // Otherwise the text from the start to here, with whitespace trimmed, is
                    // converted by parseDouble.
                    this.trimToken(startPosition, this.position);
                    return this.parseDouble();
                }
            } else {
                this.buffer.append('E');
                this.advance();
                chr = this.current;
                // After the exponent mark, a sign or digit must follow. For example "1e+5" goes
                // on, while "1ex" is read as a plain token. That token is returned as text in
                // lenient mode, with validateEnd called first when allowLeadingZeros is off, and
                // rejected in strict mode.
                if (chr != '+' && chr != '-' && (chr < '0' || chr > '9')) {
                    this.readChars(specialChars);
                    this.trimToken(startPosition, this.position);
                    if (lenient_) {
                        if (!readingInt) {
                            this.validateEnd();
                        }

                        return this.value;
                    } else {
                        throw new ParseException(this.position, 1, this.value);
                    }
                } else {
                    // The sign or first exponent digit is kept, the remaining exponent digits are
                    // consumed, and the same run-on check as for a fraction follows.
                    this.buffer.append(chr);
                    this.advance();

                    while ((chr = this.current) >= '0' && chr <= '9') {
                        this.advanceDigit();
                    }

                    this.skipWhitespace();
                    if ((chr = this.current) >= 0 && chr < 126 && !specialChars[chr] && chr != 26) {
                        this.readChars(specialChars);
                        this.trimToken(startPosition, this.position);
                        if (lenient_) {
                            return this.value;
                        } else {
                            throw new ParseException(this.position, 1, this.value);
                        }
                    } else {
                        this.trimToken(startPosition, this.position);
                        return this.parseDouble();
                    }
                }
            }
        } else {
            // Integer path: the same run-on check decides between returning text and converting
            // the digits.
            this.skipWhitespace();
            if ((chr = this.current) >= 0 && chr < 126 && !specialChars[chr] && chr != 26) {
                this.readChars(specialChars);
                this.trimToken(startPosition, this.position);
                if (lenient_) {
                    return this.value;
                } else {
                    throw new ParseException(this.position, 1, this.value);
                }
            } else {
                this.trimToken(startPosition, this.position);
                String str = this.value;
                int len = str.length();
                boolean calculateBigNumOnOverflow;
                int end;
                // The sign sets the longest text that may still fit in a long: 19 characters when
                // positive, since Long.MAX_VALUE has 19 digits, and 20 with a minus sign.
                if (this.value.charAt(0) == '-') {
                    end = 20;
                    negative = true;
                    // With allowLeadingZeros off, "-01" and "007" throw, while "0" and "-0" pass
                    // because they are too short to reach the check.
                    if (!readingInt && len >= 3 && this.value.charAt(1) == '0') {
                        throw new ParseException(this.position, 6, str);
                    }
                } else {
                    end = 19;
                    negative = false;
                    if (!readingInt && len >= 2 && this.value.charAt(0) == '0') {
                        throw new ParseException(this.position, 6, str);
                    }
                }

                // Text shorter than the limit always fits in a long, and longer text goes straight
                // to BigInteger. At exactly the limit, the last digit is held back by shortening
                // len and is checked after the loop.
                if (len < end) {
                    calculateBigNumOnOverflow = false;
                } else if (len > end) {
                    return new BigInteger(str, 10);
                } else {
                    calculateBigNumOnOverflow = true;
                    --len;
                }

                // digits are accumulated as a negative value so that Long.MIN_VALUE fits
                long resultNumber = 0L;

                int i;
                for (i = negative ? 1 : 0; i < len; ++i) {
                    // 48 - c is minus the digit, since '0' is 48. For example "42" gives 0*10-4 =
                    // -4, then -4*10-2 = -42.
                    resultNumber = resultNumber * 10L + (long)(48 - this.value.charAt(i));
                }

                // Worked limit: the first 18 digits of Long.MAX_VALUE give -922337203685477580.
                // Below that, any last digit overflows; at exactly that value the last digit may
                // be at most 7, or 8 when negative. So "9223372036854775807" stays a long and
                // "9223372036854775808" becomes a BigInteger.
                if (calculateBigNumOnOverflow) {
                    // the last digit would overflow a long
                    if (resultNumber <= -922337203685477580L && (resultNumber < -922337203685477580L || (negative ? this.value.charAt(i) > '8' : this.value.charAt(i) > '7'))) {
                        return new BigInteger(str, 10);
                    }
                    // The held-back last digit is added now that it is known to fit.
                    resultNumber = resultNumber * 10L + (long)(48 - this.value.charAt(i));
                }

                // With preferInteger on, values in int range come back as Integer. For example
                // "-5" gives Integer -5, while "3000000000" stays a Long.
                boolean useIntegerIfPossible = this.preferInteger;
                Number number;
                if (negative) {
                    if (useIntegerIfPossible && resultNumber >= -2147483648L) {
                        number = (int)resultNumber;
                    } else {
                        number = resultNumber;
                    }
                } else {
                    // Positive values are negated only here; the limit checks above keep
                    // -resultNumber from overflowing.
                    resultNumber = -resultNumber;
                    if (useIntegerIfPossible && resultNumber <= 2147483647L) {
                        number = (int)resultNumber;
                    } else {
                        number = resultNumber;
                    }
                }

                return number;
            }
        }
    }

    @Override
    public final void parseString() throws ParseException, IOException {
        // Entered with current on the opening quote. A single quote is accepted only when
        // acceptSingleQuote is set. Otherwise a string opened by one is read as a bare token in
        // lenient mode and rejected in strict mode.
        if (this.acceptSingleQuote || this.current != '\'') {
            char quotationMark = current;
            // Reads the input through a cast to StringJsonParser, so this method only works on
            // that subclass. indexOf finds the next quote of the same kind without regard to
            // escapes. If there is none, the string never closes and the error is reported at the
            // input length.
            int end = ((StringJsonParser) this).input.indexOf(quotationMark, this.position + 1);
            if (end == -1) {
                throw new ParseException(this.length, 3, null);
            }

            ((StringJsonParser) this).value = ((StringJsonParser) this).input.substring(this.position + 1, end);
            // A backslash anywhere in the slice, even one escaping the quote found above, sends
            // the string through the character-by-character loop; without one, the slice is
            // already the final value.
            int firstEscapeIndex = this.value.indexOf('\\');
            boolean rejectDelCharacter = this.strictDel;
            boolean allowControlCharacters = this.allowControlChars;
            if (firstEscapeIndex == -1) {
                // Without allowControlChars, any character from 0 to 31 throws, and DEL (127) also
                // throws when strictDel is set. The error is reported at the opening quote's
                // position plus the offset i.
                if (!allowControlCharacters) {
                    int length = this.value.length();

                    char c;
                    for (int i = 0; i < length; ++i) {
                        c = this.value.charAt(i);
                        if (c >= 0) {
                            if (c <= 31) {
                                throw new ParseException(this.position + i, 0, c);
                            }

                            if (c == 127 && rejectDelCharacter) {
                                throw new ParseException(this.position + i, 0, c);
                            }
                        }
                    }
                }

                // Jumps to the closing quote and steps past it, so current ends on the character
                // after the string.
                this.position = end;
                this.advance();
            } else {
                this.buffer.start = -1;

                while (true) {
                    this.advance();
                    char chr = this.current;
                    // A quote of the other kind is ordinary text, such as an apostrophe inside a
                    // double-quoted string. Only the opening kind ends the string, and current is
                    // then left on the next character.
                    if (chr == '"' || chr == '\'') {
                        if (quotationMark == chr) {
                            this.advance();
                            this.value = this.buffer.toString();
                            return;
                        }

                        this.buffer.append(chr);
                    } else if (chr == '\\') {
                        this.advance();
                        switch (this.current) {
                            case '"':
                                this.buffer.append('"');
                                break;
                            case '\'':
                                this.buffer.append('\'');
                                break;
                            case '/':
                                this.buffer.append('/');
                                break;
                            case '\\':
                                this.buffer.append('\\');
                                break;
                            case 'b':
                                this.buffer.append('\b');
                                break;
                            case 'f':
                                this.buffer.append('\f');
                                break;
                            case 'n':
                                this.buffer.append('\n');
                                break;
                            case 'r':
                                this.buffer.append('\r');
                                break;
                            case 'x':
                                this.buffer.append(this.readHex(2));
                                break;
                            case 't':
                                this.buffer.append('\t');
                                break;
                            case 'u':
                                this.buffer.append(this.readHex(4));
                                break;
                            default:
                                // unknown escapes are dropped
                                break;
                        }
                    } else if (chr == '\u007f') {
                        // DEL is dropped from the text when allowControlChars is set. Otherwise it
                        // is rejected under strictDel, and kept as is when strictDel is off.
                        if (allowControlCharacters) {
                            continue;
                        }

                        if (rejectDelCharacter) {
                            throw new ParseException(this.position, 0, this.current);
                        }

                        this.buffer.append(chr);
                    } else if (chr == '\u001a') {
                        // Character 26 is the end-of-input mark set by advance, so the string was
                        // never closed.
                        throw new ParseException(this.position - 1, 3, null);
                    } else if (chr <= '\u001f') {
                        // control characters are skipped when allowed
                        if (!allowControlCharacters) {
                            throw new ParseException(this.position, 0, this.current);
                        }
                    } else {
                        this.buffer.append(chr);
                    }
                }
            }
        } else if (lenient) {
            this.readToken(NO_SPECIAL_CHARS);
        } else {
            throw new ParseException(this.position, 0, this.current);
        }
    }

    /**
     * Must set value to the input from startPos up to endPos, exclusive, without leading or
     * trailing whitespace; readToken and parseNumber rely on that value.
     */
    public abstract void trimToken(int startPos, int endPos);
}
