/*
 * Coroutine block that resolves a handle and passes the resolved value through a caller-supplied
 * function, returning that function's result. The handle arrives as the first argument of invoke,
 * is stored as receiver on a copy made by create, and is read back in invokeSuspend. Both variants
 * run the same steps.
 */
package unnamed;

public final class RouteResultTransform extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Set only on copies made by create, so invokeSuspend must run on such a copy; on the original
     * it is null and the getClass check throws.
     */
    public Object receiver;
    public final int variant;
    public final Function1 $block;

    public RouteResultTransform(int variant, Continuation2 continuation, Function1 block) {
        super(2, continuation);
        this.variant = variant;
        this.$block = block;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        switch (this.variant) {
            case 0:
                RouteResultTransform copy = new RouteResultTransform(0, completion, this.$block);
                copy.receiver = value;
                return copy;
            default:
                RouteResultTransform copy2 = new RouteResultTransform(1, completion, this.$block);
                copy2.receiver = value;
                return copy2;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Returns whatever invokeSuspend returns, which is the value produced by $block.
                return ((RouteResultTransform) create((DelegatingHandle) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((RouteResultTransform) create((DelegatingHandle) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DelegatingHandle delegatingHandle = (DelegatingHandle) this.receiver;
                // getClass acts as a null check, throwing NullPointerException before the cast if
                // no handle was stored.
                delegatingHandle.getClass();
                // The handle must also be a ResultProvider, or the cast throws ClassCastException.
                return this.$block.invoke(((ResultProvider) delegatingHandle).resolve());
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                DelegatingHandle delegatingHandle = (DelegatingHandle) this.receiver;
                delegatingHandle.getClass();
                return this.$block.invoke(((ResultProvider) delegatingHandle).resolve());
            }
        }
    }
}
