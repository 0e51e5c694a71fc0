/*
 * Holds two helpers that always throw and never return. One raises KotlinNothingValueException,
 * and the other raises UnsupportedOperationException with the caller's message, so code after
 * either call cannot run.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The Kotlin compiler's throw after a call that returns Nothing (kotlin.KotlinNothingValueException)
 * and WorkManager's refusal of an unsupported update (androidx.work's WorkerUpdater: an
 * UnsupportedOperationException), under the name the app's callers use.
 */
public final class gq2 {
    public static void c() {
        throw new KotlinNothingValueException();
    }

    public static void f(String message) {
        throw new UnsupportedOperationException(message);
    }

    private gq2() {
    }
}
