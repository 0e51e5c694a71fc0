/* Stand-in for ML Kit face detection's FaceDetectorOptions (see FaceDetection). */
package com.google.mlkit.vision.face;

/**
 * This builder keeps only the landmark mode, contour mode and minimum face size, as public fields.
 * ML Kit's builder also sets performance mode, classification mode and tracking.
 */
public final class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;

    public final int landmarkMode;
    public final int contourMode;
    public final float minFaceSize;

    FaceDetectorOptions(int landmarkMode, int contourMode, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.minFaceSize = minFaceSize;
    }

    public static final class Builder {
        private int landmarkMode = LANDMARK_MODE_NONE;
        private int contourMode = CONTOUR_MODE_NONE;
        private float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int mode) {
            landmarkMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            contourMode = mode;
            return this;
        }

        public Builder setMinFaceSize(float size) {
            minFaceSize = size;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(landmarkMode, contourMode, minFaceSize);
        }
    }
}
