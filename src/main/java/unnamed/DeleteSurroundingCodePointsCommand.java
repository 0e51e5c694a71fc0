/*
 * Edit command that deletes a count of code points before the selection start and after the
 * selection end. A surrogate pair counts as one code point. The constructor rejects negative
 * counts. onResult first converts each count into a char count, clamped at the text bounds, and
 * then deletes the text after the selection before the text ahead of it.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements ResultCallback3 {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths are passed to ArgumentChecks.throwIllegalArgument together with both
        // values.
        if(lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            ArgumentChecks.throwIllegalArgument(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.").toString());
        }
    }

    @Override
    public final void onResult(EditBuffer buffer) {
        int selectionStart = buffer.selectionStart;
        int afterCount = 0;
        int beforeCount = 0;
        // Count chars before the cursor, treating surrogate pairs as one code point.
        for(int i = 0; i < this.lengthBeforeCursor; ++i) {
            int next = beforeCount + 1;
            // Clamps at the start of the text; for example, with the cursor at 1 and one code
            // point requested, beforeCount becomes 1.
            if(buffer.selectionStart <= next) {
                beforeCount = buffer.selectionStart;
                break;
            }
            // Tests the two chars just ahead of the counted region; with the cursor at 5 and
            // nothing counted yet, chars 3 and 4 are tested, and a surrogate pair there adds 2.
            char high = buffer.charAt(selectionStart - 1 - next);
            selectionStart = buffer.selectionStart;
            char low = buffer.charAt(selectionStart - next);
            if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeCount += 2;
            }
            else {
                beforeCount = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // Count chars after the cursor, treating surrogate pairs as one code point.
        for(int i = 0; i < this.lengthAfterCursor; ++i) {
            int next = afterCount + 1;
            // Clamps at the end of the text, so at most length minus selectionEnd chars are
            // removed.
            if(buffer.selectionEnd + next >= ((TextContent)buffer.text).length()) {
                afterCount = ((TextContent)buffer.text).length() - buffer.selectionEnd;
                break;
            }
            // Tests the pair starting right after the counted region; a high and low surrogate
            // together add 2.
            char high = buffer.charAt(selectionEnd + next - 1);
            char low = buffer.charAt(selectionEnd + next);
            if(Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterCount += 2;
            }
            else {
                afterCount = next;
            }
        }
        // The text after the selection is deleted first, because it lies past selectionStart and
        // leaves the before-range indices unchanged.
        buffer.delete(selectionEnd, afterCount + selectionEnd);
        // selectionStart is read again from the buffer after the first delete, before the second
        // range is computed.
        selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - beforeCount, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        if(this.lengthBeforeCursor != ((DeleteSurroundingCodePointsCommand)other).lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == ((DeleteSurroundingCodePointsCommand)other).lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines the two lengths as before * 31 + after, consistent with equals.
        return this.lengthBeforeCursor * 0x1F + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return HashCombiner.formatPair(this.lengthBeforeCursor, "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthAfterCursor, ", lengthAfterCursor=", ")");
    }
}
