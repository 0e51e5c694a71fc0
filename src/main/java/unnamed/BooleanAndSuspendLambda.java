/*
 * Computes first && !second for two Boolean arguments as a three-argument suspending function.
 * invoke builds a fresh instance bound to the given continuation and stores both values in Z$0 and
 * Z$1. It then runs invokeSuspend, which returns at once without suspending.
 */
package unnamed;

public final class BooleanAndSuspendLambda extends SuspendLambdaBase implements ComposableFunction3 {
    public boolean Z$0;
    public boolean Z$1;
    
    @Override
    public final Object invoke(Object obj, Object obj1, Object object) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj1;
        Continuation2 c = (Continuation2) object;
        BooleanAndSuspendLambda booleanAndSuspendLambda = new BooleanAndSuspendLambda(3, c);
        booleanAndSuspendLambda.Z$0 = first;
        booleanAndSuspendLambda.Z$1 = second;
        return booleanAndSuspendLambda.invokeSuspend(UnitValue.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = true;
        boolean first = Z$0;
        boolean second = Z$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The result stays true only for first = true and second = false; for example (true, true)
        // and (false, false) both give false.
        if (!first || second) {
            result = false;
        }
        return Boolean.valueOf(result);
    }

    public BooleanAndSuspendLambda(int i, Continuation2 c) {
        super(i, c);
    }
}
