/*
 * A metric-affecting span that makes the same change in both the draw and measure passes, so text
 * is measured as it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds skew.
public final class TextStyleSpan extends MetricAffectingSpan {

    public final int mode;
    public final float amount;

    public TextStyleSpan(float amount, int mode) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (mode) {
            case 0:
                // Paint ascent is negative, so a positive amount gives a negative shift, which
                // raises the text; ceil rounds toward zero, so ascent -20 and amount 0.33 give
                // -6.6, stored as -6.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * amount);
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + amount);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        switch (mode) {
            case 0:
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * amount);
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + amount);
                return;
        }
    }
}
