/*
 * Moves a cursor across whole text runs in a CharSequence through TextPaint.getTextRunCursor. The
 * context is always the full text, laid out left to right.
 */
package unnamed;

import android.text.TextPaint;

public final class TextRunCursorIterator extends CursorIterator {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorIterator(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int next(int n) {
        CharSequence charSequence = this.text;
        // Option 0 is TextPaint's CURSOR_AFTER, which returns the next valid cursor position after
        // n.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, n, 0);
    }

    @Override
    public final int previous(int n) {
        CharSequence charSequence = this.text;
        // Option 2 is CURSOR_BEFORE, which returns the valid cursor position before n.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, n, 2);
    }
}
