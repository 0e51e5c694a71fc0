/*
 * Subclass of CancellableContinuationImpl that only reorders its constructor arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the callers' name, built as they build it
 * (resume mode first, then the intercepted continuation).
 */
public class SuspendLambdaBase2 extends CancellableContinuationImpl {
    /**
     * Callers pass resumeMode first; super takes delegate first.
     */
    public SuspendLambdaBase2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
