/*
 * Records the first and last position of a marker character in a text, then reinserts that
 * character at those positions in a buffer.
 */
package unnamed;

public final class CursorMarker {

    public final int endOffset;
    public final int startOffset;
    public final String marker;

    public CursorMarker(LocaleConfig pair) {
        String localeText = pair.text;
        char cursorChar = pair.markerChar;

        this.startOffset = StringUtils.indexOf(localeText, cursorChar, 0, 6);
        this.endOffset = StringUtils.lastIndexOf(localeText, cursorChar, 0, 6);
        this.marker = String.valueOf(cursorChar);
    }

    public final void apply(dsa buffer) {

        TextStorage text = buffer.c;
        int length = text.length();

        int cStart = startOffset;
        String currentMarker = marker;

        if (cStart >= 0 && cStart <= length) {
            buffer.c(cStart, cStart, currentMarker);
        }

        int cEnd = endOffset;
        // With a single occurrence both offsets are equal, so only one marker is inserted; the
        // length is read again because the first call may have changed the text.
        if (cEnd > cStart) {

            int length2 = text.length();

            if (cEnd >= 0 && cEnd <= length2) {
                buffer.c(cEnd, cEnd, currentMarker);
            }
        }
    }
}
