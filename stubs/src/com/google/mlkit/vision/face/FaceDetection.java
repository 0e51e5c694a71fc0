/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which no registry serves.
 * It has no detection engine: every detector it hands out finds no faces, so callers take their
 * "no face" path. Only the members the app calls are here.
 */
package com.google.mlkit.vision.face;

/** Stand-in for ML Kit's FaceDetection entry point. */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
