/*
 * Four of the methods build a CoroutineScope from a context in the same way and differ only in
 * name. isActive reports the state of a scope's job, and runScoped lets Java callers reach
 * coroutineScope by passing an explicit Continuation. The class holds no state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The coroutine-scope helpers that the callers use, handed on to kotlinx.coroutines. */
public final class FlowHelper {
    private FlowHelper() {
    }

    /**
     * kotlinx.coroutines adds a new Job when the context has none, so cancelling the returned
     * scope cancels everything launched in it.
     */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOn(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope getScopeFor(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * True when the scope's Job is active; a scope whose context has no Job always reports true.
     */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** coroutineScope { block }: runs the suspend block in a child scope and waits for its children. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the block suspends, otherwise the block's result; the
        // caller must pass the Continuation of its own suspend call.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
