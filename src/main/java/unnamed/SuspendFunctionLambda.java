/*
 * A three-argument suspend lambda with three variants chosen by the variant field. invoke casts
 * its arguments for that variant, builds a fresh instance bound to the given continuation and runs
 * invokeSuspend on it at once, returning Unit. invokeSuspend does the same in every variant: it
 * rethrows a failed result and returns Unit without suspending.
 */
package unnamed;

public final class SuspendFunctionLambda extends SuspendLambdaBase implements ThreeArgFunction {
    public final int variant;

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2;
        UnitValue unitValue;
        switch (this.variant) {
            case 0: {
                object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception when the incoming result is a failure;
                // otherwise execution falls through to Unit.
                ResultKt.throwOnFailure(object);
                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }
            case 1: {
                object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                unitValue = UnitValue.INSTANCE;
                return unitValue;
            }
        }
        object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        unitValue = UnitValue.INSTANCE;
        return unitValue;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object object4;
        Object object5;
        Object object6;
        UnitValue unitValue;
        switch (this.variant) {
            case 0: {
                object6 = (CoroutineScope)object;
                object5 = ((Offset)object2).packedValue;
                object4 = (Continuation2)object3;
                unitValue = UnitValue.INSTANCE;
                // A fresh instance per call gives each invocation its own continuation.
                new SuspendFunctionLambda(3, 0, (Continuation2)object4).invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                object6 = (CoroutineScope)object;
                float f = ((Number)object2).floatValue();
                object5 = (Continuation2)object3;
                unitValue = UnitValue.INSTANCE;
                new SuspendFunctionLambda(3, 1, (Continuation2)object5).invokeSuspend(unitValue);
                return unitValue;
            }
        }
        // The default variant expects a DensityDelegate2 rather than a CoroutineScope as its first
        // argument; any other type throws a ClassCastException.
        object6 = (DensityDelegate2)object;
        object5 = ((Offset)object2).packedValue;
        object4 = (Continuation2)object3;
        unitValue = UnitValue.INSTANCE;
        new SuspendFunctionLambda(3, 2, (Continuation2)object4).invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * n goes to the base class, where invoke always passes 3, and n2 selects the variant.
     */
    public SuspendFunctionLambda(int n, int n2, Continuation2 continuation2) {
        super(n, continuation2);
        this.variant = n2;
    }
}
