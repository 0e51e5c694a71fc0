/*
 * Draws one glyph from a font-backed metadata repository in place of a run of text, sized to match
 * the surrounding font. getSize scales the glyph's stored width by the ratio of the paint's font
 * height to the glyph's stored height, and keeps both scale and width in fields. draw reuses that
 * width for any background fill, then renders the glyph's two chars with the repository's typeface
 * and puts the paint's own typeface back afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphReplacementSpan extends ReplacementSpan {
    /**
     * Scratch paint, created on first need and reused by later draws whenever other character
     * styles overlap this span.
     */
    public TextPaint textPaint;
    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetricsCache = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize stores the scaled width; draw uses it as the width of the background
     * rectangle.
     */
    public short width = -1;
    public float scale = 1.0f;

    public GlyphReplacementSpan(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        boolean z = charSequence instanceof Spanned;
        TextPaint spanPaint = null;
        resolvePaint:
        {
            if (z) {
                CharacterStyle[] spans = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
                // When no spans are found, or only this span, the incoming paint is used as is,
                // provided it is a TextPaint.
                if (spans.length != 0) {
                    // Other styles on this range: apply their draw state to a private copy of the paint.
                    if (spans.length != 1 || spans[0] != this) {
                        spanPaint = this.textPaint;
                        if (spanPaint == null) {
                            spanPaint = new TextPaint();
                            this.textPaint = spanPaint;
                        }
                        // Copying the caller's paint first means the style updates below change
                        // only the scratch copy. Metric-affecting spans are skipped, so only draw
                        // state such as colour is applied.
                        spanPaint.set(paint);
                        for (CharacterStyle characterStyle : spans) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                characterStyle.updateDrawState(spanPaint);
                            }
                        }
                        break resolvePaint;
                    }
                }
                if (paint instanceof TextPaint) {
                    spanPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                spanPaint = (TextPaint) paint;
            }
        }
        Paint drawPaint = spanPaint;
        // The background is filled only when the resolved paint has a nonzero bgColor, covering f
        // to f + width across and i3 to i5 down. Colour and style are switched temporarily and
        // restored so the glyph itself is drawn with the original settings.
        if (drawPaint != null && spanPaint.bgColor != 0) {
            float right = f + this.width;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(spanPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, right, i5, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        EmojiRegistry.instance().getClass();
        float baseline = i4;
        // When the paint was not a TextPaint, the caller's plain Paint is used instead.
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        EmojiMetadataRepo metadataRepo = glyphRasterizer.repo;
        Typeface typeface = (Typeface) metadataRepo.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in emojiChars, so index 3 starts at char 6. It is drawn at x
        // f on baseline i4.
        canvas.drawText((char[]) metadataRepo.emojiChars, glyphRasterizer.index * 2, 2, f, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetricsCache;
        paint.getFontMetricsInt(metrics);
        // For example, ascent -40 and descent 10 give a font height of 50.
        float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        FlatTable heightTable = glyphRasterizer.metadata();
        int heightOffset = heightTable.offsetOf(14);
        // The short at slot 14 of the metadata table is the glyph's stored height; an absent slot
        // (offset 0) reads as 0. A height of 50 against a stored 100 gives a scale of 0.5.
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        // Height is read a second time; the value is not used.
        FlatTable repeatTable = glyphRasterizer.metadata();
        int repeatOffset = repeatTable.offsetOf(14);
        if (repeatOffset != 0) {
            ((ByteBuffer) repeatTable.buffer).getShort(repeatOffset + repeatTable.position);
        }
        FlatTable widthTable = glyphRasterizer.metadata();
        int widthOffset = widthTable.offsetOf(12);
        // The stored width at slot 12 times the scale, cut down to a short; 72 × 0.5 gives 36. It
        // is saved for draw and also returned.
        short glyphWidth = this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        // A caller may pass null when it only wants the width. Otherwise the paint's line metrics
        // are copied so the glyph leaves the line height as the text set it.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return glyphWidth;
    }
}
