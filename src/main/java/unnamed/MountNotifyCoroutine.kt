/*
 * Launches a UsbCameraCoroutine task with the packed delay value. It then suspends until the
 * scheduler reports completion and launches a PhotoBoothSuspendTask with that result. Both tasks
 * share the same state and dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MountNotifyCoroutine(
    private val scope: CoroutineScope,
    private val state: StateHolder,
    private val dispatcher: Dispatcher
) {
    suspend fun run(scheduler: Scheduler, delayTime: DelayTime) {
        val delayListener = delayTime.packedValue
        CoroutineLauncher.launch(scope, null, null, UsbCameraCoroutine(
            5, delayListener, null, state, dispatcher), 3)
        
        // The first task is already running while this call suspends, so the second launch waits
        // only on the scheduler, not on the first task.
        val completed = scheduler.awaitCompletion()
        CoroutineLauncher.launch(scope, null, null, PhotoBoothSuspendTask(
            state, completed, dispatcher, null), 3)
    }
}
