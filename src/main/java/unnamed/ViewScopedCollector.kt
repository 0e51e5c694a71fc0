/*
 * Runs flow collection for a view inside a coroutine scope that borrows the supplied scope's
 * context; collection goes through a block sharing one pending-job reference.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewScopedCollector(
    val view: View,
    val owner: ViewOwner,
    val scope: CoroutineScope
) : CoroutineScope {

    /**
     * Starts empty and is passed into the block that awaitCollect runs.
     */
    val pendingJob = AtomicReference<Any?>(null)

    // Runs until cancelled; never returns normally.
    suspend fun awaitCollect(flow: PrepareFileAction): Nothing =
        runInScope(
            ExclusiveSessionBlock(
                SessionInitializer(flow, 3, this),
                pendingJob,
                SuspendTaskContinuation(this, null, 9),
                null,
                22
            )
        )

    /**
     * Delegating means cancelling the supplied scope's job also cancels work launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
