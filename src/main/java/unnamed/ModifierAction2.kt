/*
 * Runs, against target, the suspend body that kind selects.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app's suspend lambdas that capture one object, one body per [kind] that the call sites
 * launch: 18 runs every diagnostics check. [completion] is the compiler's continuation slot,
 * unused here (each launch builds its own).
 */
class ModifierAction2(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 18 needs a DiagnosticsViewModel as target (ClassCastException otherwise); any
            // other kind fails with IllegalArgumentException only when invoked, not when built.
            18 -> (target as DiagnosticsViewModel).runAllChecks()
            else -> throw IllegalArgumentException("ModifierAction2: no body for kind $kind")
        }
    }
}
