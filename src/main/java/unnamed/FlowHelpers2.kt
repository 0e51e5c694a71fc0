/*
 * Holds shared FlowDefaults, FlowCallbacks and FlowListeners instances as static fields, a
 * suspending helper that hands a ResultHolder to a UsbCameraCoroutine run on a flow and turns the
 * value left in it into an Offset, and an extension that combines a visitor with a FlowOperator
 * built from its arguments.
 */
package unnamed

object FlowHelpers2 {

    @JvmField
    val defaults = FlowDefaults()

    @JvmField
    val callbacks = FlowCallbacks(1)

    @JvmField
    val listeners = FlowListeners(1)

    /**
     * The holder's value is read only after runWith returns, so the result is whatever the
     * coroutine object wrote by then, packed by the same flow before wrapping.
     */
    suspend fun awaitDelayed(flow: FlowSource, delayMs: Long): Offset {
        val consumed = ResultHolder()
        flow.runWith(DispatchMode2.Default, UsbCameraCoroutine(3, delayMs, null, flow, consumed))
        return Offset(flow.toPackedOffset(consumed.value))
    }

    fun MergeableVisitor.wrapFlow(
        transform: RequestConfig,
        failureInfo: Scheduler,
        controlState: Boolean,
        busy: Boolean,
        onComplete: ActionCallback,
    ): MergeableVisitor =
        combineWith(
            FlowOperator(
                initialScale = transform,
                targetId = failureInfo,
                isRecoverable = controlState,
                requireEnableWarmUp = busy,
                notifyOnComplete = onComplete,
            )
        )
}
