/*
 * Draws a scaled preview of a paper layout into a DrawingScope. Every coordinate is given in the
 * preset's canvas pixels and multiplied by the ratio of the draw size to that canvas size. The
 * drawing first fills the whole area, then draws rounded label bands, each with a centred "BRAND"
 * text. The bands come from the offsets that MarginSteps picks for the layout's anchor. Next it
 * draws each guide slot as a filled and outlined rectangle with its 1-based number, and last a
 * dashed vertical centre line. Both text loops share one Paint whose text size is reset per loop.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;

// Canvas drawer yang menggambar kotak "BRAND", guide slot overlay dengan label slot (1, 2, 3),
// dan garis tengah putus-putus.
public final class CanvasLabelDrawer implements Function1 {
    /**
     * Colours are packed longs, passed straight through to the DrawingScope draw calls;
     * accentColor fills guide slots and lineColor outlines them and draws the centre line.
     */
    public final long accentColor;
    public final long fillColor;
    public final long labelColor;
    public final LockedFrameLayout layout;
    public final long lineColor;

    public CanvasLabelDrawer(LockedFrameLayout layout, long fillColor, long lineColor, long labelColor, long accentColor) {
        this.layout = layout;
        this.fillColor = fillColor;
        this.lineColor = lineColor;
        this.labelColor = labelColor;
        this.accentColor = accentColor;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a DrawingScope, and getClass()
        // forces a NullPointerException on null before any drawing starts.
        DrawingScope drawingScope = (DrawingScope) obj;
        drawingScope.getClass();
        // Offset dan ukuran dikemas sebagai dua float dalam satu long (x di 32 bit atas, y di bawah).
        float width = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
        PaperPreset paperPreset = this.layout.paperPreset;
        // Scale factors map preset pixels to draw pixels, e.g. a 1200-wide draw area over a
        // 600-pixel preset canvas gives scaleX 2.
        float scaleX = width / paperPreset.getCanvasWidthPx();
        float scaleY = Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)) / paperPreset.getCanvasHeightPx();
        // Fills the full area with fillColor before the bands and slots, so they are drawn on top
        // of it.
        DrawingScope.drawRectWithDefaults(drawingScope, this.fillColor, 0L, 0L, 0.0f, null, 126);
        ArrayList firstOffsets = MarginSteps.FIRST_OFFSETS;
        // Band positions depend on the layout's anchor, so changing the anchor moves every label
        // band.
        ArrayList offsetsFor = MarginSteps.offsetsFor(ReflectionHelpers.getAnchor(this.layout));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the grey colour and centre alignment apply to both the
        // band text and the slot numbers.
        Paint paint = new Paint(1);
        paint.setColor(Color.rgb(70, 82, 98));
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size scales with the width only, so with scaleX 2 the band text is 70 pixels.
        paint.setTextSize(35.0f * scaleX);
        Iterator it = offsetsFor.iterator();
        while (it.hasNext()) {
            LabelBand band = (LabelBand) it.next();
            int bandHeight = band.height;
            float bandY = band.y;
            // Each point and size is packed as two raw float bits, x in the high 32 bits and y in
            // the low 32, to match how the DrawingScope reads them.
            long topLeft = ((long) Float.floatToRawIntBits(band.x * scaleX) << 32) | (Float.floatToRawIntBits(bandY * scaleY) & 4294967295L);
            // Band width is fixed at 560 preset pixels whatever the band offset; only its height
            // comes from the band.
            long size = ((long) Float.floatToRawIntBits(560.0f * scaleX) << 32) | (Float.floatToRawIntBits(bandHeight * scaleY) & 4294967295L);
            float radius = scaleX * 12.0f;
            // The same scaled radius goes in both halves, giving circular corners of 12 preset
            // pixels scaled by the width.
            long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
            DrawingScope.drawRoundRectWithDefaults(drawingScope, this.labelColor, topLeft, size, cornerRadius, null, 240);
            // The x of band.x + 280 is the middle of the 560-wide band, and with centre alignment
            // the text sits horizontally centred; the y is the band's vertical middle plus 12 to
            // push the baseline down.
            CanvasInterop.nativeCanvas(drawingScope.getDrawContext().getCanvas()).drawText("BRAND", (band.x + 280.0f) * scaleX, (bandHeight / 2.0f + bandY + 12.0f) * scaleY, paint);
        }
        Iterator it2 = ((Iterable) this.layout.slots).iterator();
        while (it2.hasNext()) {
            GuideSlot guideSlot = (GuideSlot) it2.next();
            float slotY = guideSlot.y;
            float slotWidth = guideSlot.width;
            float slotHeight = guideSlot.height;
            long size = ((long) Float.floatToRawIntBits(slotWidth * scaleX) << 32) | (Float.floatToRawIntBits(slotHeight * scaleY) & 4294967295L);
            long topLeft = ((long) Float.floatToRawIntBits(guideSlot.x * scaleX) << 32) | (Float.floatToRawIntBits(slotY * scaleY) & 4294967295L);
            // The fill is drawn before the one-pixel stroke so the outline stays visible on top of
            // the accent colour.
            DrawingScope.drawRectWithDefaults(drawingScope, this.accentColor, topLeft, size, 0.0f, null, 120);
            DrawingScope.drawRectWithDefaults(drawingScope, this.lineColor, topLeft, size, 0.0f, new StrokeStyle(1.0f, 0.0f, 0, 0, null, 30), 104);
            // The text size is raised to 64 scaled pixels here and stays at that size for every
            // later slot.
            paint.setTextSize(64.0f * scaleX);
            // Slot indices are zero-based, so index 0 is labelled "1"; the number sits at the slot
            // centre with the baseline 24 preset pixels lower.
            CanvasInterop.nativeCanvas(drawingScope.getDrawContext().getCanvas()).drawText(String.valueOf(guideSlot.index + 1), (slotWidth / 2.0f + guideSlot.x) * scaleX, (slotHeight / 2.0f + slotY + 24.0f) * scaleY, paint);
        }
        // The line runs from the top (y 0) to the bottom at half the draw width, independent of
        // the preset scale.
        long start = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        float centerX = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) / 2.0f;
        float canvasHeight = Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L));
        // The dash pattern draws 4 pixels and then leaves a 5-pixel gap, repeating from phase 0.
        DrawingScope.drawLineWithDefaults(drawingScope, this.lineColor, start, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(canvasHeight) & 4294967295L), 1.0f, 0, new PathEffectWrapper(new DashPathEffect(new float[]{4.0f, 5.0f}, 0.0f)), 464);
        return UnitValue.INSTANCE;
    }
}
