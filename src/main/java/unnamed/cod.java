/*
 * Registers a launcher for an activity result from inside a composable; the launcher survives
 * recomposition and hands the contract's parsed output to onResult.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * R8's holder of Activity Compose's rememberLauncherForActivityResult
 * (androidx.activity.compose.ActivityResultRegistryKt), read with the caller's composer.
 */
public final class cod {
    public static ManagedActivityResultLauncher b(ActivityResultContract contract, Function1 onResult,
            Composer composer) {
        // Launch it from a callback such as a click; launching during composition, before it has
        // registered, throws.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    private cod() {
    }
}
