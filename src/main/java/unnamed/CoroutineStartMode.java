/*
 * Start modes for a coroutine, where invoke launches a two-argument suspend lambda according to
 * the mode. DEFAULT and ATOMIC create the coroutine and dispatch it through its interceptor. LAZY
 * does nothing here. UNDISPATCHED runs the lambda at once on the calling thread.
 */
package unnamed;

public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }

    public static void isLazy$annotations() {
    }

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <R, T> void invoke(BinaryLambda binaryLambda, R r, Continuation2<? super T> completion) {
        int ordinal = ordinal();
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (ordinal) {
            case 0:
                try {
                    // Dispatches cancellably, so the first resumption goes through the interceptor
                    // and can observe cancellation. A failure while creating or dispatching is
                    // reported to completion through resumeWithFailure.
                    DispatchedResume.resumeCancellableWith(ContinuationIntrinsics.intercepted(ContinuationIntrinsics.createCoroutineUnintercepted(binaryLambda, r, completion)), unitValue);
                    return;
                } catch (Throwable th) {
                    ContinuationFailures.resumeWithFailure(th, completion);
                    throw null;
                }
            case 1:
                // A lazy coroutine is not started here
                return;
            case 2:
                // Calling getClass on completion fails fast with a NullPointerException when
                // completion is null.
                completion.getClass();
                // Unlike DEFAULT, this resumes through the interceptor with plain resumeWith and
                // does not catch failures here.
                ContinuationIntrinsics.intercepted(ContinuationIntrinsics.createCoroutineUnintercepted(binaryLambda, r, completion)).resumeWith(unitValue);
                return;
            case 3: {
                completion.getClass();
                Object obj;
                try {
                    CoroutineContext context = completion.getContext();
                    // The completion's thread context is installed for the synchronous run and
                    // restored in finally, even when the lambda throws.
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, null);
                    try {
                        Object startUninterceptedOrReturn;
                        // Lambdas marked SuspendMarker are called directly after an arity check of
                        // 2. Other lambdas start through startUninterceptedOrReturn.
                        if (!(binaryLambda instanceof SuspendMarker)) {
                            startUninterceptedOrReturn = ContinuationIntrinsics.startUninterceptedOrReturn(binaryLambda, r, completion);
                        } else {
                            FunctionArity.assertArity(2, binaryLambda);
                            startUninterceptedOrReturn = binaryLambda.invoke(r, completion);
                        }
                        obj = startUninterceptedOrReturn;
                    } finally {
                        ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                    }
                } catch (Throwable th2) {
                    // A WrappedException is unwrapped so that completion fails with its cause.
                    if (th2 instanceof WrappedException) {
                        th2 = ((WrappedException) th2).cause;
                    }
                    completion.resumeWith(new Failure2(th2));
                    return;
                }
                // A direct result completes completion at once. COROUTINE_SUSPENDED means the
                // lambda will resume completion itself later.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(obj);
                    return;
                }
                return;
            }
            default:
                ExtractorFactory.fail();
                return;
        }
    }
}
