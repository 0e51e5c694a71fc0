package unnamed;

/**
 * Replaces the current composition, or the selection when there is none, with [text] and moves
 * the cursor relative to it: a positive [newCursorPosition] counts from the end of the inserted
 * text, any other value from its start.
 *
 * @param text the text to insert
 * @param newCursorPosition the new cursor position to set.
 */
public final class CommitTextCommand implements ResultCallback3 {
    public final CameraFrame text;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new CameraFrame(str), i);
    }

    @Override
    public final void onResult(EditingState editingState) {
        int start;
        CameraFrame text = this.text;
        // A composingStart of -1 means there is no composition, so the selection is replaced
        // instead.
        if (editingState.composingStart != -1) {
            editingState.replace(editingState.composingStart, editingState.composingEnd, text.content);
        } else {
            editingState.replace(editingState.selectionStart, editingState.selectionEnd, text.content);
        }
        // offset is -1 when the selection is not collapsed after the replace.
        int offset = editingState.selectionStart == editingState.selectionEnd ? editingState.selectionEnd : -1;
        // Example: with the cursor collapsed at 5 after inserting "xyz", newCursorPosition 1 gives
        // 5, 0 gives 2 and -1 gives 1. A value of 5 gives 9, which is clamped to the buffer
        // length.
        start = RangeUtils.coerceIn(this.newCursorPosition > 0 ? (offset + this.newCursorPosition) - 1 : (offset + this.newCursorPosition) - text.content.length(), 0, ((EditBuffer)editingState.buffer).length());
        editingState.setSelection(start, start);
    }

    /**
     * Compares the text content strings rather than the CameraFrame objects, which matches
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        String content = this.text.content;
        if (!ObjectsUtil.equal(content, ((CommitTextCommand)obj).text.content)) {
            z = false;
        } else if (this.newCursorPosition != ((CommitTextCommand)obj).newCursorPosition) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return (this.text.content.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String content = this.text.content;
        int hashCode = this.newCursorPosition;
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(content);
        sb.append("', newCursorPosition=");
        sb.append(hashCode);
        sb.append(")");
        return sb.toString();
    }

    public CommitTextCommand(CameraFrame audioFrame, int newCursorPosition) {
        this.text = audioFrame;
        this.newCursorPosition = newCursorPosition;
    }
}
