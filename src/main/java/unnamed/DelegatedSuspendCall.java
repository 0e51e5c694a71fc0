/*
 * Runs a suspendable keyed operation on the FrameRepository behind source.store. Tag 0 loads the
 * key and returns the loaded value; any other tag removes it and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DelegatedSuspendCall extends SuspendLambdaBase implements BinaryLambda {
    public final int $tag;
    public final SerialCodec source;
    public final String key;

    public DelegatedSuspendCall(SerialCodec source, String key, Continuation2 completion, int tag) {
        super(2, completion);
        this.$tag = tag;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        String key = this.key;
        SerialCodec source = this.source;
        // Any tag other than 0 becomes 1 in the copy, so create keeps only the choice between load
        // and remove.
        switch (this.$tag) {
            case 0:
                return new DelegatedSuspendCall(source, key, completion, 0);
            default:
                return new DelegatedSuspendCall(source, key, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$tag) {
            case 0:
                // Each call runs a fresh copy bound to the given continuation, so this instance is
                // never the one that executes.
                return ((DelegatedSuspendCall) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                ((DelegatedSuspendCall) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String key = this.key;
        SerialCodec source = this.source;
        switch (this.$tag) {
            case 0:
                CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when result carries a failure, so the repository is
                // touched only after a successful resume.
                ResultKt.throwOnFailure(result);
                return ((FrameRepository) ((DataSourceHolder) source.store)).load(key);
            default:
                CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((FrameRepository) ((DataSourceHolder) source.store)).remove(key);
                return UnitValue.INSTANCE;
        }
    }
}
