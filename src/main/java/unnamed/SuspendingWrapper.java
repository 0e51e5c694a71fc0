/*
 * Resumption object for CacheSource.load: invokeSuspend keeps the incoming result, sets the sign
 * bit of label and calls load again with itself. It passes the suspension marker through and
 * otherwise wraps the loaded value in ChannelUtils.
 */
package unnamed;

public final class SuspendingWrapper extends InterceptedContinuation {
    public Object result;
    public int label;
    public final CacheSource owner;

    public SuspendingWrapper(CacheSource cacheSource, Continuation2 continuation) {
        super(continuation);
        this.owner = cacheSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = CacheSource.load(this.owner, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new ChannelUtils(loaded);
    }
}
