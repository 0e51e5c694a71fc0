/*
 * Adapts DrawCanvas calls onto the android.graphics.Canvas held in the mutable canvas field,
 * turning PaintHandle, PathHandle and BitmapHandle into framework objects on the way. Points
 * arrive packed in a long: x sits in the high 32 bits and y in the low 32 bits, as raw float bits
 * for shapes and as plain ints for image rects. The field starts as CanvasDefaults.emptyCanvas
 * until a caller assigns the real target. save, saveLayer and restore pass straight through, so
 * the caller must keep them balanced on the same canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasDrawing implements DrawCanvas {

    /**
     * Destination rect for drawImageRect. It is created together with srcRect on first use, and
     * each call overwrites it.
     */
    public Rect dstRect;
    /**
     * Allocated lazily by drawImageRect. Its null check also decides whether dstRect is created,
     * because the two are always made together.
     */
    public Rect srcRect;

    /**
     * Every method draws on this field at the moment it is called, so assigning a new canvas sends
     * all later calls there.
     */
    public Canvas canvas = CanvasDefaults.emptyCanvas;

    @Override
    public final void drawPath(PathHandle path, PaintHandle paint) {
        Canvas target = this.canvas;
        // The parameter is already typed PathHandle, so this test fails only for null, which goes
        // to ErrorHelpers.fail.
        if (path instanceof PathHandle) {
            target.drawPath(path.nativePath, PaintAccess.toFramework(paint));
        } else {
            ErrorHelpers.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHandle paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHandle paint) {
        // useCenter is false, so the arc is stroked or filled as a bare curve without wedge lines
        // to the center.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHandle paint) {
        Canvas target = this.canvas;
        target.drawRect(left, top, right, bottom, PaintAccess.toFramework(paint));
    }

    @Override
    public final void saveLayer(FloatBounds bounds, PaintHandle paint) {
        // The layer is bounded by the given rect and is composited with the paint at the matching
        // restore.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, PaintHandle paint) {
        this.canvas.drawOval(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void disableZ() {
        CanvasZOrder.setEnabled(this.canvas, false);
    }

    @Override
    public final void concat(float[] values) {
        // An identity matrix leaves the transform unchanged, so it is skipped without allocating a
        // Matrix.
        if (!MatrixChecks.isIdentity(values)) {
            Matrix matrix = new Matrix();
            MatrixConversions.setFrom(matrix, values);
            this.canvas.concat(matrix);
        }
    }

    @Override
    public final void clipPath(PathHandle path) {
        Canvas target = this.canvas;
        if (path instanceof PathHandle) {
            target.clipPath(path.nativePath, Region.Op.INTERSECT);
        } else {
            ErrorHelpers.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawCircle(float radius, long center, PaintHandle paint) {
        // The (int) casts keep the raw 32-bit patterns of the high and low halves, which
        // intBitsToFloat reads back as x and y.
        this.canvas.drawCircle(
                Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)),
                radius,
                (Paint) paint.nativePaint);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // clipOp 0 selects DIFFERENCE, which cuts the rect out; any other value intersects with
        // it.
        this.canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawLine(long start, long end, PaintHandle paint) {
        this.canvas.drawLine(
                Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (end >> 32)),
                Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)),
                (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(BitmapHandle image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHandle paint) {
        // Both rects are reused across calls, so drawing an image allocates nothing after the
        // first time.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas target = this.canvas;
        Bitmap bitmap = BitmapAccess.toFramework(image);
        Rect src = this.srcRect;
        // Offsets and sizes pack ints, with x or width high and y or height low. For example,
        // srcOffset (10<<32)|20 with srcSize (30<<32)|40 gives left 10, top 20, right 40 and
        // bottom 60.
        int srcLeft = (int) (srcOffset >> 32);
        src.left = srcLeft;
        int srcTop = (int) (srcOffset & 0xFFFFFFFFL);
        src.top = srcTop;
        src.right = srcLeft + (int) (srcSize >> 32);
        src.bottom = srcTop + (int) (srcSize & 0xFFFFFFFFL);
        Rect dst = this.dstRect;
        int dstLeft = (int) (dstOffset >> 32);
        dst.left = dstLeft;
        int dstTop = (int) (dstOffset & 0xFFFFFFFFL);
        dst.top = dstTop;
        dst.right = dstLeft + (int) (dstSize >> 32);
        dst.bottom = dstTop + (int) (dstSize & 0xFFFFFFFFL);
        target.drawBitmap(bitmap, src, dst, (Paint) paint.nativePaint);
    }

    @Override
    public final void enableZ() {
        CanvasZOrder.setEnabled(this.canvas, true);
    }

    @Override
    public final void drawImage(BitmapHandle image, PaintHandle paint) {
        // intBitsToFloat(0) is 0.0f, so the bitmap's top-left corner lands at the canvas origin.
        this.canvas.drawBitmap(BitmapAccess.toFramework(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) paint.nativePaint);
    }
}
