package unnamed;

import android.content.pm.PackageManager;

/**
 * BiometricFeatures — Wrapper around Android `PackageManager` to check biometric hardware
 * capabilities.
 */
public abstract class BiometricFeatures {

    public static boolean hasFaceFeature(PackageManager pm) {
        return pm.hasSystemFeature("android.hardware.biometrics.face");
    }

    public static boolean hasIrisFeature(PackageManager pm) {
        return pm.hasSystemFeature("android.hardware.biometrics.iris");
    }
}
