/*
 * Draws one caption cue onto a canvas, either a bitmap stretched into bitmapBounds or two prepared
 * text layouts. The public fields are layout results that other code fills in before draw is
 * called. The constructor fixes line spacing from two framework attributes and derives an edge
 * size from screen density. In the text path, the secondary layout carries outline or shadow
 * passes and the primary layout is drawn last, in textColor, on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextBubbleRenderer {
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    public StaticLayout primaryLayout;
    public StaticLayout secondaryLayout;
    public int layoutX;
    public int layoutY;
    public int backgroundInset;
    public Rect bitmapBounds;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public int textColor;
    public int backgroundColor;
    public int strokeColor;
    public int shadowColor;
    public int shadowMode;
    public float defaultTextSize;
    public float textSize;
    public float bottomPadding;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float density;
    public final float shadowDistance;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public TextBubbleRenderer(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{16843287, 16843288}, 0, 0);
        // Reads a dimension for extra line spacing (default 0) and a float multiplier (default 1)
        // from the context theme.
        this.lineSpacingExtra = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = obtainStyledAttributes.getFloat(1, 1.0f);
        obtainStyledAttributes.recycle();
        // Edge size is densityDpi * 2 / 160, rounded. Example: 480 dpi gives 960 / 160 = 6, and
        // 160 dpi gives 2.
        this.density = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        // The shadow blur radius and both shadow offsets all equal that edge size.
        this.shadowDistance = this.density;
        this.shadowOffset = this.shadowDistance;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean isText) {
        if (!isText) {
            // The bitmap path needs both bitmap and bitmapBounds set, or getClass throws
            // NullPointerException. A null source Rect draws the whole bitmap.
            this.bitmapBounds.getClass();
            this.bitmap.getClass();
            canvas.drawBitmap(this.bitmap, (Rect) null, this.bitmapBounds, this.bitmapPaint);
            return;
        }
        StaticLayout staticLayout = this.primaryLayout;
        StaticLayout staticLayout2 = this.secondaryLayout;
        // The text path draws nothing unless both layouts are present.
        if (staticLayout == null || staticLayout2 == null) {
            return;
        }
        boolean raised = true;
        // save and restoreToCount bracket the translation, so the caller's canvas matrix is
        // unchanged after draw returns.
        int save = canvas.save();
        canvas.translate(this.layoutX, this.layoutY);
        // The background rectangle is drawn only for a color with non-zero alpha. It spans the
        // primary layout's full height and extends backgroundInset past each side. Example: width
        // 200 with inset 10 covers -10 to 210.
        if (Color.alpha(this.strokeColor) > 0) {
            this.fillPaint.setColor(this.strokeColor);
            canvas.drawRect(-this.backgroundInset, 0.0f, staticLayout.getWidth() + this.backgroundInset, staticLayout.getHeight(), this.fillPaint);
        }
        int mode = this.shadowMode;
        // Mode 1 draws the secondary layout as a stroke of width density in shadowColor, forming
        // an outline beneath the primary text.
        if (mode == 1) {
            this.textPaint.setStrokeJoin(Paint.Join.ROUND);
            this.textPaint.setStrokeWidth(this.density);
            this.textPaint.setColor(this.shadowColor);
            this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            staticLayout2.draw(canvas);
        } else if (mode == 2) {
            // Mode 2 only sets the shadow layer; it takes effect when the primary layout is drawn
            // below.
            this.textPaint.setShadowLayer(this.shadowDistance, this.shadowOffset, this.shadowOffset, this.shadowColor);
        } else if (mode == 3 || mode == 4) {
            // Mode 3 puts opaque white (-1) up-left and shadowColor down-right; mode 4 swaps the
            // two colors. Example: with an edge size of 6, the offsets are -3 and +3 on both axes.
            if (mode != 3) {
                raised = false;
            }
            int firstShadowColor = raised ? -1 : this.shadowColor;
            int secondShadowColor = raised ? this.shadowColor : -1;
            float halfDistance = this.shadowDistance / 2.0f;
            this.textPaint.setColor(this.textColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            this.textPaint.setShadowLayer(this.shadowDistance, -halfDistance, -halfDistance, firstShadowColor);
            staticLayout2.draw(canvas);
            this.textPaint.setShadowLayer(this.shadowDistance, halfDistance, halfDistance, secondShadowColor);
        }
        // Fill style and textColor are reset here because modes 1, 3 and 4 changed the shared
        // paint. Modes outside 1 to 4 draw only the primary layout.
        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
        staticLayout.draw(canvas);
        // The shadow layer is cleared so it does not carry over into the next draw that uses this
        // paint.
        this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restoreToCount(save);
    }
}
