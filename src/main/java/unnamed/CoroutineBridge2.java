package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineBridge2 {
    public final CoroutineDispatcher computeDispatcher;

    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineScope primaryScope;
    public final CoroutineScope secondaryScope;
    public final SynchronizedLazy executorLazy;
    public final SynchronizedLazy handlerLazy;
    public final Executor executor;

    /**
     * computeDispatcher is set from networkDispatcher, so it has no separate compute dispatcher.
     * The handler and executor are built lazily from their factories.
     */
    public CoroutineBridge2(final CoroutineScope primaryScope, final CoroutineScope secondaryScope, final Executor primaryExecutor, final CoroutineDispatcher ioDispatcher, final Executor networkExecutor, final CoroutineDispatcher networkDispatcher, final Executor executor, final CoroutineDispatcher mainDispatcher, final Function0 handlerFactory, final MultiLambda2 executorFactory) {
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.ioDispatcher = ioDispatcher;
        this.computeDispatcher = networkDispatcher;
        this.executor = executor;
        this.mainDispatcher = mainDispatcher;
        final FactoryLambda handlerTask = new FactoryLambda(19, handlerFactory);
        // SynchronizedLazy runs handlerFactory once, on the first getHandler call, even when
        // threads race.
        this.handlerLazy = new SynchronizedLazy(handlerTask);


        final ExecutorLambda executorTask = new ExecutorLambda(executorFactory, 15);
        this.executorLazy = new SynchronizedLazy(executorTask);
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * The caller waits for function1 to run under TimeoutLambda on ioDispatcher, and time goes
     * through unchanged to TimeoutLambda. It returns null only on thread interruption, and any
     * other exception propagates.
     */
    public final Object runBlockingOrNull(final long time, final Function1 function1) {
        try {
            // Lets the checked InterruptedException be caught below
            if (false) {
                throw (InterruptedException) null;
            }
            return MetadataParser.runBlocking(this.ioDispatcher, new TimeoutLambda(8, time, null, this, function1));
        } catch (final InterruptedException cause) {
            // The interruption is logged at info level with its cause, not rethrown.
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", cause);
            return null;
        }
    }
}
