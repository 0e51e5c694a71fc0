/*
 * Static pass-through that asks the given BiometricManager whether the requested authenticator
 * types can authenticate, returning its status code.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthenticator {
    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
