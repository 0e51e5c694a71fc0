/*
 * Forces each line to a fixed height by rescaling ascent and descent while keeping their ratio.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent;
        int i6 = i5 - fontMetricsInt.ascent;
        // Zero or negative font height is left alone, which also avoids a division by zero.
        if (i6 <= 0) {
            return;
        }
        int iCeil = (int) ((float) Math.ceil(this.lineHeight));
        int iCeil2 = (int) Math.ceil((double) i5 * (iCeil * 1.0f / i6));
        fontMetricsInt.descent = iCeil2;
        // Example: descent 10, ascent -30 and lineHeight 60.4 give height 61, descent ceil(10 * 61
        // / 40) = 16 and ascent 16 - 61 = -45.
        fontMetricsInt.ascent = iCeil2 - iCeil;
    }
}
