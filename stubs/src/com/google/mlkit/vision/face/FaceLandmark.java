/* Stand-in for ML Kit face detection's FaceLandmark (see FaceDetection). */
package com.google.mlkit.vision.face;

import android.graphics.PointF;

/**
 * Unlike ML Kit's FaceLandmark, this one has a public constructor.
 */
public final class FaceLandmark {
    private final int landmarkType;
    private final PointF position;

    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    public int getLandmarkType() {
        return landmarkType;
    }

    public PointF getPosition() {
        return position;
    }
}
