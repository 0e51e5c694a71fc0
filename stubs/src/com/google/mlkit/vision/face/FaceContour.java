/* Stand-in for ML Kit face detection's FaceContour (see FaceDetection). */
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

/**
 * Unlike ML Kit's FaceContour, this one has a public constructor.
 */
public final class FaceContour {
    private final int faceContourType;
    private final List<PointF> points;

    public FaceContour(int faceContourType, List<PointF> points) {
        this.faceContourType = faceContourType;
        this.points = points;
    }

    public int getFaceContourType() {
        return faceContourType;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
