/* Stand-in for ML Kit face detection's Face (see FaceDetection). */
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Unlike ML Kit's Face, this one is built by a public constructor, and it keeps no tracking id,
 * smiling or eye-open probabilities.
 */
public final class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final SparseArray<FaceLandmark> landmarks;
    private final SparseArray<FaceContour> contours;

    public Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY, float headEulerAngleZ,
            SparseArray<FaceLandmark> landmarks, SparseArray<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    public FaceContour getContour(int contourType) {
        return contours.get(contourType);
    }
}
