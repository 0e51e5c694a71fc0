/*
 * Java access to kotlin.Result internals: throwOnFailure rethrows a failure's exception,
 * exceptionOrNull reads it without throwing, and createFailure wraps a Throwable.
 */
package unnamed;

import kotlin.Result;

/** kotlin.Result helpers that the callers' state machines use, handed on to kotlin.ResultKt. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        // Any object that is not a Result.Failure, null included, counts as success here and
        // yields null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
