/*
 * Acquires the InputLock in Default mode when mode is 0, otherwise in UserInput mode.
 */
package unnamed

class DispatcherHopLambda(
    val mode: Int,
    val dispatcher: InputLock,
) {
    suspend fun run() {
        when (mode) {
            0 -> dispatcher.acquire(InputMode.Default)
            else -> dispatcher.acquire(InputMode.UserInput)
        }
    }
}
