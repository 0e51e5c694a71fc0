/*
 * Splits a character sequence into lines on LF, CR or CR LF and returns each line as a String
 * without its delimiter. hasNext scans ahead from startIndex and caches the line end and delimiter
 * length, and next consumes that cached result and advances startIndex. state is 0 when nothing
 * has been computed yet, 1 when a line is ready and 2 when iteration is finished.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IterableMarker {
    public int state;
    public int startIndex;
    public int lineEnd;
    public int nextStart;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int delimiterLength = 2;
        // A negative nextStart means the previous line ran to the end of the text. Setting state
        // to 2 makes every later call return false without rescanning.
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int endIndex = charSequence.length();
        int index = this.startIndex;
        int length = charSequence.length();
        // A CR LF pair is a two-character delimiter; -1 marks the last line.
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            // delimiterLength stays 2 only for a CR followed directly by LF; a lone CR or LF sets
            // it to 1. The length check stops charAt from reading past a CR that ends the text.
            if (charAt != '\r' || (following = index + 1) >= charSequence.length() || charSequence.charAt(following) != '\n') {
                delimiterLength = 1;
            }
            endIndex = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = endIndex;
        return true;
    }

    @Override
    public final Object next() {
        // Example with "a\r\nb": "a" is returned and startIndex becomes 1 + 2 = 3. Next, "b" is
        // returned with nextStart -1, and the next hasNext returns false. "a\n" yields "a" and
        // then "", and empty text yields one "".
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int lineStart = this.startIndex;
            this.startIndex = end + this.nextStart;
            return this.text.subSequence(lineStart, end).toString();
        }
        IllegalStateHelper.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
