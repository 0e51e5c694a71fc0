/*
 * Runs the supplied delay action once, with the ticker and the timing's duration.
 */
package unnamed

class RetryDelayLambda(
    private val delayAction: suspend (DensityDelegate2, DelayTime) -> Unit,
    private val ticker: DensityDelegate2,
    private val timing: TimingConfig
) {
    suspend fun run() {
        delayAction(ticker, DelayTime(timing.duration))
    }
}
