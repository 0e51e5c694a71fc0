/*
 * Coroutine block that, when started, asks the AccountViewModel to refresh its account. Each call
 * to invoke builds a fresh copy through create and runs it at once. Both variants behave the same,
 * and the block finishes without suspending.
 */
package unnamed;

public final class ReleasableSuspendAction extends SuspendLambdaBase implements BinaryLambda {
    public final int variant;
    public final AccountViewModel vm;

    public ReleasableSuspendAction(AccountViewModel vm, Continuation2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.vm = vm;
    }

    @Override
    public final Continuation2 create(Object p0, Continuation2 p1) {
        switch (this.variant) {
            case 0:
                // The scope argument is ignored; only the view model and the variant carry over to
                // the copy.
                return new ReleasableSuspendAction(this.vm, p1, 0);
            default:
                return new ReleasableSuspendAction(this.vm, p1, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                ((ReleasableSuspendAction) create((CoroutineScope) p1, (Continuation2) p2))
                    .invokeSuspend(unit);
                // Returns Unit whatever invokeSuspend produced.
                return unit;
            default:
                ((ReleasableSuspendAction) create((CoroutineScope) p1, (Continuation2) p2))
                    .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result carries a failure, so a failed resume never reaches
                // refreshAccount.
                ResultKt.throwOnFailure(result);
                this.vm.refreshAccount();
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.vm.refreshAccount();
                return unit;
            }
        }
    }
}
