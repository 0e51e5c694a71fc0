/*
 * Waits for a first pointer down and continues only for modes 1 and 3. It then waits for the next
 * event under the view configuration's long-press timeout; a GestureTimeoutException at that point
 * launches block's task in scopeContext and then waits for the pointer to go up, consuming that
 * event. The completion flow starts at false and is set back to false on every exit from the try.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun DensityCoroutineScope.lifecycleRepeatCoroutine(
    scopeContext: CoroutineScope,
    block: DispatcherRunner,
) {
    val completion = MutableStateFlowFactory.create(false)

    val timeoutMillis: Long
    val viewConfig = this.getViewConfig()
    timeoutMillis = viewConfig.longPressTimeout()

    val lifecycleState = PointerEventPass.Initial
    val configHolder = GestureWaits.awaitFirstDown(this, lifecycleState) as TimingConfig

    val mode = configHolder.mode
    // Other modes return before the try, so the finally block never runs for them.
    if (mode != 1 && mode != 3) {
        return
    }
    try {
        try {
            val configScope = ScopedCollector(lifecycleState, null, 1)
            this.runWithTimeout(timeoutMillis, configScope)
        } catch (e: GestureTimeoutException) {
            // UNDISPATCHED starts the task at once on the current thread, which runs it until its
            // first suspension.
            CoroutineLauncher.launch(
                scopeContext,
                null,
                CoroutineStartMode.UNDISPATCHED,
                BoothCoroutineTask(completion, block, null, 14)
            )
            val currentConfig = GestureWaits.waitForUp(this, lifecycleState) as TimingConfig?
            currentConfig?.consume()
        }
    } finally {
        (completion as SharedStateImpl).updateState(null, false)
    }
}
