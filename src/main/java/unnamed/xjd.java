/*
 * Paints a finished text layout onto a Compose canvas; no measuring happens here, so the caller
 * passes the TextLayoutResult it has already computed.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextPainter;

/** R8's holder of Compose's text painting (androidx.compose.ui.text.TextPainter.paint). */
public final class xjd {
    public static void d(Canvas canvas, TextLayoutResult textLayoutResult) {
        TextPainter.INSTANCE.paint(canvas, textLayoutResult);
    }

    private xjd() {
    }
}
