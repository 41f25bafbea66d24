/*
 * Supplies the cursor steps JsonParserBase needs over a single String: advance and advanceDigit
 * move position and load current, and trimToken cuts a token out of input. input and length must
 * describe the same text before parsing starts.
 */
package json;

public final class StringJsonParser extends JsonParserBase {
    public String input;

    public StringJsonParser(int flags) {
        super(flags);
    }

    @Override
    public final void advance() {
        ++this.position;
        // 26 marks the end of the input
        if (this.position >= this.length) {
            this.current = 26;
        } else {
            this.current = this.input.charAt(this.position);
        }

    }

    @Override
    public final void advanceDigit() {
        ++this.position;
        if (this.position >= this.length) {
            this.current = 26;
        } else {
            this.current = this.input.charAt(this.position);
        }

    }

    @Override
    public final void trimToken(int startPos, int endPos) {
        while (true) {
            // Leading whitespace is skipped first, then trailing whitespace. For example (0,4)
            // over "  7 " gives "7". A range made only of spaces keeps its last character, since
            // at least one character is always left.
            if (startPos >= endPos - 1 || !Character.isWhitespace(this.input.charAt(startPos))) {
                while (endPos - 1 > startPos && Character.isWhitespace(this.input.charAt(endPos - 1))) {
                    --endPos;
                }

                this.value = this.input.substring(startPos, endPos);
                return;
            }

            ++startPos;
        }
    }
}
