/*
 * Bundles the scopes, dispatchers and executor used for coroutine work, plus a Handler and an
 * executor that are built lazily from the factories passed in. runBlockingOrNull blocks the
 * calling thread while work runs on the IO dispatcher, and turns thread interruption into a null
 * result.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

public final class CoroutineBridge2 {
    public final CoroutineDispatcherBase computeDispatcher;

    public final CoroutineDispatcherBase ioDispatcher;
    public final CoroutineDispatcherBase mainDispatcher;
    public final TaskScope primaryScope;
    public final TaskScope secondaryScope;
    public final SynchronizedLazy executorLazy;
    public final SynchronizedLazy handlerLazy;
    public final Executor executor;

    public CoroutineBridge2(final TaskScope primaryScope, final TaskScope secondaryScope, final Executor primaryExecutor, final CoroutineDispatcherBase ioDispatcher, final Executor networkExecutor, final CoroutineDispatcherBase networkDispatcher, final Executor executor, final CoroutineDispatcherBase mainDispatcher, final NoArgFunction handlerFactory, final MultiLambda2 executorFactory) {
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.ioDispatcher = ioDispatcher;
        // computeDispatcher is set from the networkDispatcher argument.
        this.computeDispatcher = networkDispatcher;
        this.executor = executor;
        this.mainDispatcher = mainDispatcher;
        final FactoryLambda handlerTask = new FactoryLambda(19, handlerFactory);
        // The factory is wrapped in a SynchronizedLazy, so the Handler is built on the first
        // getHandler call rather than here.
        this.handlerLazy = new SynchronizedLazy(handlerTask);


        final ExecutorLambda executorTask = new ExecutorLambda(executorFactory, 15);
        this.executorLazy = new SynchronizedLazy(executorTask);
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    public final Object runBlockingOrNull(final long time, final OneArgFunction function1) {
        try {
            // Lets the checked InterruptedException be caught below
            if (false) {
                throw (InterruptedException) null;
            }
            // time and function1 are captured in a TimeoutLambda, and the caller's thread waits
            // while it runs on ioDispatcher.
            return MetadataParser.runBlocking(this.ioDispatcher, new TimeoutLambda(8, time, null, this, function1));
        } catch (final InterruptedException cause) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", cause);
            return null;
        }
    }
}
