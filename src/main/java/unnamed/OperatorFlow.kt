/*
 * Wraps an upstream Operator and a suspend block, and getMessageId picks how they are combined
 * when collect is called. Mode 0 runs the block on a checked emitter and then forwards upstream
 * values, while the other modes pass the block to a wrapping collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class OperatorFlow<T>(
    private val vmMessages: Operator<T>,
    private val jobLogs: suspend (Any?) -> Any?,
    private val getMessageId: Int
) : Operator<T> {

    constructor(jobLogs: suspend (Any?) -> Any?, vmMessages: Operator<T>) : this(vmMessages, jobLogs, 0)

    override suspend fun collect(emitter: Emitter<T>) {
        when (this.getMessageId) {
            0 -> {
                // Runs the block on a checked emitter before collecting the upstream values
                val safeEmitter = StatementExecutor(emitter, coroutineContext)
                // The finally releases the checked emitter even if the block throws, and upstream
                // collection starts only after the block returns normally.
                try {
                    this.jobLogs.invoke(safeEmitter)
                } finally {
                    safeEmitter.releaseIntercepted()
                }
                this.vmMessages.collect(emitter)
            }
            1 -> {
                val resetSignature = Flag()
                this.vmMessages.collect(EmitterGroup(resetSignature, emitter, this.jobLogs, 7))
            }
            else -> {
                this.vmMessages.collect(UploadStateCollector(emitter, 9, this.jobLogs))
            }
        }
    }
}
