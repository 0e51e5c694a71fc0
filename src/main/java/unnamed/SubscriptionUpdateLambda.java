/*
 * Five-argument suspend lambda. invoke unboxes the second argument, builds a fresh instance with
 * the fifth argument as its continuation, and runs invokeSuspend once with the unit value.
 */
package unnamed;

public final class SubscriptionUpdateLambda extends lma implements sp4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ((Number) obj2).longValue();
        SubscriptionUpdateLambda lambda = new SubscriptionUpdateLambda(5, (qa2) obj5);
        iab unit = iab.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
        // The body only passes the incoming result to zdc.f and then returns unit.
        zdc.f(obj);
        return iab.a;
    }

    public SubscriptionUpdateLambda(int i, qa2 continuation) {
        super(i, continuation);
    }
}
