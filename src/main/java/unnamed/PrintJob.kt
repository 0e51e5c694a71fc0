/*
 * Runs a print request as a suspendable block. invoke builds a fresh copy tied to the given
 * continuation and starts it. invokeSuspend asks appDatabase's printUseCase for a flow and
 * collects it into a PrintStatusCollector. The state field tracks progress: 0 starts the work, 1
 * means the collect had suspended and is now resuming, and any other value is rejected.
 */
package unnamed

import com.norvilor.photobooth.domain.printer.PrintOutputIntent
import com.norvilor.photobooth.domain.printer.PrintUseCase

class PrintJob(
    val appDatabase: AppDatabase2,
    val jobName: String,
    val copies: Int,
    val flag: String,
    val settings: PrintOutputIntent?,
    val listener: Boolean,
    val async: Boolean,
    val sheetsMode: String,
    val handler: String,
    val lock: OneArgFunction,
    val store: PrintState,
    val callback: TwoArgFunction,
    completion: TaskContinuation
) : CoroutineLambda(2, completion), TwoArgFunction {

    var state = 0

    /**
     * Every captured parameter is copied, so each start works on its own instance whose state
     * begins at 0.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return PrintJob(
            appDatabase = this.appDatabase,
            jobName = this.jobName,
            copies = this.copies,
            flag = this.flag,
            settings = this.settings,
            listener = this.listener,
            async = this.async,
            sheetsMode = this.sheetsMode,
            handler = this.handler,
            lock = this.lock,
            store = this.store,
            callback = this.callback,
            completion = completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as TaskContinuation) as PrintJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(pass: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val label = this.state
        if (label != 0) {
            if (label != 1) {
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming after a suspended collect only rethrows a failure and then returns Unit,
            // without starting the print again.
            ResultChecks.throwOnFailure(pass)
        } else {
            ResultChecks.throwOnFailure(pass)
            val viewModel = this.appDatabase
            val useCase: PrintUseCase = viewModel.printUseCase
            val progressStore = this.store
            // Progress updates go through a block built from the store, appDatabase and callback.
            val progress = SuspendBlock(progressStore, viewModel, this.callback, null, 17)
            // The sixth parameter keeps its default value
            val flow = useCase.print(
                jobName,
                copies,
                flag,
                settings,
                listener,
                async = async,
                sheetsMode = sheetsMode,
                handler = handler,
                lock = lock,
                onProgress = progress
            )
            val collector = PrintStatusCollector(viewModel, progressStore)
            // State is set before collect so that, if collect suspends, resumption takes the
            // label-1 branch instead of repeating the print call.
            this.state = 1
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
