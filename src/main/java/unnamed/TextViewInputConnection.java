/*
 * Wraps a TextView's InputConnection so that both deletion calls go first to EmojiDeletion with
 * the view's editable text. The wrapped connection deletes only when that returns false.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

// Input connection that lets emoji handling process deletions before the wrapped connection does.
public final class TextViewInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public TextViewInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        // EmojiCompat.get() is reached only when EmojiCompat is configured; otherwise editorInfo
        // is left unchanged.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return EmojiDeletion.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Passes true here and false in the char-based variant, matching which method the editor
        // called.
        return EmojiDeletion.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
