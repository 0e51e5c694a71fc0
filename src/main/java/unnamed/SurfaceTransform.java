package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.Surface;

/**
 * Computes transforms between the camera buffer, the viewport and the preview surface.
 */
public final class SurfaceTransform {
    /**
     * Used when no scale type is chosen: the source fills the view, centred.
     */
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.FILL_CENTER;

    public Matrix sensorToBufferMatrix;
    public Rect viewPortRect;
    public Size sourceSize;
    public boolean mirrorEnabled;
    public int targetRotation;
    public boolean frontFacing;
    public int rotationDegrees;
    public ScaleType scaleType;

    /**
     * Calculates the surface-to-sensor matrix.
     */
    public final Matrix computeSensorMatrix(int targetRotation, Rect viewPortRect, Size bufferSize) {
        // Nothing is computed until the viewport, source size and rotation are set.
        if (!isReady()) {
            return null;
        }
        Matrix surfaceToSensor = new Matrix();
        Matrix sensorToAligned;
        if (!isReady()) {
            sensorToAligned = null;
        } else {
            sensorToAligned = new Matrix(sensorToBufferMatrix);
            sensorToAligned.postConcat(getTransformMatrix(targetRotation, bufferSize));
        }
        // Inverting sensor-to-aligned gives a surface-to-sensor mapping. This must happen before
        // the viewport normalisation is appended.
        sensorToAligned.invert(surfaceToSensor);
        Matrix alignedToSurface = new Matrix();
        // Normalises the viewport to a unit square. For example, a 1000x500 view maps (1000,500)
        // to (1,1).
        alignedToSurface.setRectToRect(new RectF(0, 0, viewPortRect.width(), viewPortRect.height()),
                new RectF(0, 0, 1f, 1f),
                Matrix.ScaleToFit.FILL);
        surfaceToSensor.postConcat(alignedToSurface);
        return surfaceToSensor;
    }

    /**
     * Returns the size of the {@link #viewPortRect} taking account of the sensor rotation.
     */
    public final Size getRotatedViewPortSize() {
        // For 90 or 270 degrees, width and height swap. For example, a 1920x1080 viewport becomes
        // 1080x1920.
        if (TransformUtils.isRotated(rotationDegrees)) {
            return new Size(
                    /*width=*/ viewPortRect.height(),
                    /*height=*/ viewPortRect.width());
        }
        // No rotation required. Return the same viewport size.
        return new Size(
                /*width=*/ viewPortRect.width(),
                /*height=*/ viewPortRect.height());
    }

    /**
     * Gets the viewport-to-aligned-source mapping.
     * <p>When the aspect ratios differ, the source is scaled and offset to match the viewport
     * according to {@link #scaleType}.
     * */
    public final Matrix getTransformMatrix(int targetRotation, Size bufferSize) {
        // Callers must make sure isReady() is true first.
        StateChecks.checkState(null, isReady());
        RectF alignedSourceRect;
        if (TransformUtils.isAspectRatioMatched(bufferSize, true, getRotatedViewPortSize())) {
            // If the aspect ratio matches, the whole buffer is used.
            alignedSourceRect = new RectF(0, 0, bufferSize.getWidth(),
                    bufferSize.getHeight());
        } else {
            // Calculate the crop rect. When the aspect ratio doesn't match the aligned input is
            // scaled and/or cropped to match the viewPort. We need to calculate the pre-viewPort
            // crop rect and apply it as a pre-viewPort transformation.
            RectF sourceRect = new RectF(0, 0, bufferSize.getWidth(),
                    bufferSize.getHeight());
            Size rotatedViewPortSize = getRotatedViewPortSize();
            RectF rotatedViewPortRect = new RectF(0, 0,
                    rotatedViewPortSize.getWidth(), rotatedViewPortSize.getHeight());
            Matrix preViewPortTransform = new Matrix();

            Matrix.ScaleToFit cropRectRotationScaleType = Matrix.ScaleToFit.FILL;
            // Any other scale type keeps ScaleToFit.FILL and only logs a warning.
            switch (scaleType) {
                case FIT_CENTER:
                case FILL_CENTER:
                    cropRectRotationScaleType = Matrix.ScaleToFit.CENTER;
                    break;
                case FIT_END:
                case FILL_END:
                    cropRectRotationScaleType = Matrix.ScaleToFit.END;
                    break;
                case FIT_START:
                case FILL_START:
                    cropRectRotationScaleType = Matrix.ScaleToFit.START;
                    break;
                default:
                    CameraLog.warn("PreviewTransform", "Unexpected crop rect: " + scaleType);
                    break;
            }
            // FIT maps the rotated viewport rect onto the source.
            // FILL maps the source onto the rotated viewport rect and inverts the result.
            if (scaleType == ScaleType.FIT_CENTER
                    || scaleType == ScaleType.FIT_START
                    || scaleType == ScaleType.FIT_END) {
                // For example, a 1920x1080 source and a 1000x1000 rotated viewport with CENTER map
                // the viewport to (420,0,1500,1080), a centred square inside the source.
                preViewPortTransform.setRectToRect(rotatedViewPortRect, sourceRect,
                        cropRectRotationScaleType);
            } else {
                // With the same 1920x1080 source and 1000x1000 viewport, the inverse maps the
                // viewport to (0,-420,1920,1500), which extends past the source vertically.
                preViewPortTransform.setRectToRect(sourceRect, rotatedViewPortRect,
                        cropRectRotationScaleType);
                // Inverting in place is fine because Matrix.invert reads before it writes.
                preViewPortTransform.invert(preViewPortTransform);
            }
            // Map the rotated viewport rect into source coordinates.
            preViewPortTransform.mapRect(rotatedViewPortRect);

            alignedSourceRect = rotatedViewPortRect;

            // For ROTATION_90 the rect is flipped horizontally within the buffer.
            if (targetRotation == Surface.ROTATION_90) {
                // Mirrors horizontally about the buffer centre. For example, with width 1920,
                // (0,0,1080,1080) becomes (840,0,1920,1080).
                alignedSourceRect = new RectF(
                        /*left=*/ bufferSize.getWidth() - alignedSourceRect.right,
                        /*top=*/ alignedSourceRect.top,
                        /*right=*/ bufferSize.getWidth() - alignedSourceRect.left,
                        /*bottom=*/ alignedSourceRect.bottom);
            }
        }

        // Map the viewport onto the aligned source, rotated by rotationDegrees.
        Matrix matrix = TransformUtils.getRectToRect(new RectF(viewPortRect),
                alignedSourceRect, rotationDegrees, /*flipOddRotation=*/ false);

        // Flip front camera when mirror mode is on.
        if (mirrorEnabled && frontFacing) {
            // Under 90 or 270 degrees the axes swap, so a vertical flip in viewport space shows up
            // as horizontal on screen.
            if (TransformUtils.isRotated(rotationDegrees)) {
                // If the rotation is 90/270 degrees, use vertical flip.
                matrix.preScale(/*sx=*/ 1, /*sy=*/ -1,
                        /*px=*/ viewPortRect.centerX(), viewPortRect.centerY());
            } else {
                // Otherwise, horizontal flip.
                matrix.preScale(/*sx=*/ -1, /*sy=*/ 1,
                        /*px=*/ viewPortRect.centerX(), viewPortRect.centerY());
            }
        }
        return matrix;
    }

    /**
     * Gets the aligned-to-sensor transform.
     */
    public final Matrix getSourceTransformMatrix() {
        StateChecks.checkState(null, isReady());
        RectF sourceRectF = new RectF(0, 0, sourceSize.getWidth(),
                sourceSize.getHeight());
        // Front-facing cameras use the negated target rotation. Other cameras use rotationDegrees.
        // The rect maps onto itself, so only rotation is applied.
        return TransformUtils.getRectToRect(sourceRectF, sourceRectF,
                /*rotationDegrees=*/ frontFacing
                        ? -RotationUtils.toDegrees(targetRotation)
                        : rotationDegrees,
                /*flipOddRotation=*/ false);
    }

    /**
     * Maps the source rect through the viewport transform.
     */
    public final RectF getMappedRect(int targetRotation, Size bufferSize) {
        StateChecks.checkState(null, isReady());
        Matrix transformMatrix = getTransformMatrix(targetRotation, bufferSize);
        // Maps the full sourceSize rect, not bufferSize, through the viewport transform.
        RectF mappedRect = new RectF(0, 0,
                sourceSize.getWidth(),
                sourceSize.getHeight());
        transformMatrix.mapRect(mappedRect);
        return mappedRect;
    }

    public final boolean isReady() {
        // A target rotation of -1 counts as unset when frontFacing is on.
        boolean hasRotation = !(frontFacing && targetRotation == -1);
        // A null viewPortRect or sourceSize always makes the transform not ready.
        return viewPortRect != null && sourceSize != null
                && hasRotation;
    }
}
