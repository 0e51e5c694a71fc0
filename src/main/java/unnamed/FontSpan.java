/*
 * Text span that applies one font property to the paint, chosen by kind: kind 0 treats value as a
 * font feature settings string, and any other kind treats it as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        int kind = this.kind;
        Object value = this.value;

        switch (kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }

    /**
     * Drawing and measuring apply the same change, so text is measured with the font it is drawn
     * with; a value of the wrong type for kind fails with ClassCastException.
     */
    @Override
    public final void updateMeasureState(TextPaint paint) {
        int kind = this.kind;
        Object value = this.value;

        switch (kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }
}
