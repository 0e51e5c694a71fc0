package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheSource owner;

    public SuspendingWrapper(CacheSource cacheSource, Continuation continuation) {
        super(continuation);
        this.owner = cacheSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this continuation as resumed, so load continues from its
        // saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        Object loaded = CacheSource.load(this.owner, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        // A suspended marker passes through unwrapped; every real result is wrapped.
        return new ChannelUtils(loaded);
    }
}
