/*
 * Wraps a source and a transform as one Flow2 whose collect chooses its behaviour by kind. Each
 * branch casts source and transform to the types it expects, so a mismatch throws
 * ClassCastException. Most branches collect the source through a step collector that wraps the
 * downstream collector. Others combine an array of flows, pass upstream failures to a handler or
 * retry collection. Any kind without its own branch maps values through the settings store.
 */
package unnamed

import unnamed.AppSettingsStore
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class TaggedFlow(val source: Any, val kind: Int, val transform: Any) : Flow2 {
    override suspend fun collect(collector: Emitter2) {
        when (kind) {
            0 -> (source as Flow2).collect(ValueMapper(collector, transform as AppViewModel))
            1 -> (source as UpstreamFlow).collect(StepCollector(collector, 0, transform as AssistantRequest))
            14 -> (source as Flow2).collect(StepCollector(collector, 21, transform as String))

            13 -> (source as Flow2).collect(StepCollector(collector, 17, transform as AppDatabase2))

            10 -> (source as Flow2).collect(StepCollector(collector, 13, transform as Array<String>))

            3 -> (source as Flow2).collect(StepCollector(collector, 4, transform as Collector))

            2 -> (source as Flow2).collect(StepCollector(collector, 3, transform as DeviceConnectState))

            6 -> {
                // An abort thrown by our own step collector ends collection quietly.
                val owner = StepCollector(transform as CollectAction, collector, 8)
                try {
                    (source as InnerFlow).collect(owner)
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this exact owner instance is swallowed, and aborts
                    // from other collectors keep propagating. ensureActive still throws if the
                    // coroutine has been cancelled.
                    if (e.owner !== owner) throw e
                    coroutineContext.ensureActive()
                }
            }

            4 -> {
                // An upstream failure is handed to the handler instead of being rethrown.
                val value = collectFirstOrNull(source as Flow2, collector)
                if (value != null) (transform as ThreeArgFunction).invoke(collector, value)
            }

            5 -> {
                // Re-collect after a failure for as long as the handler asks for another attempt.
                var attempt = 0L
                while (true) {
                    // A null result means the source finished without a failure, so collect
                    // returns normally.
                    val error = collectFirstOrNull(source as Flow2, collector) ?: return
                    // attempt counts earlier retries from 0. If the source fails twice and then
                    // completes, the handler sees attempts 0 and 1, and the third pass returns.
                    val shouldRetry = (transform as FourArgFunction).invoke(collector, error, attempt)
                    if (!shouldRetry) throw error
                    attempt++
                }
            }

            12 -> (source as MutableValueFlow<*>).collect(FrameSpecCollector(collector, transform as InstantShootViewModel, 1))

            11 -> {
                val stateSource = source as ReadOnlyStateFlow
                // This collects the wrapped delegate rather than the wrapper, with mode 0, while
                // kind 12 uses mode 1.
                stateSource.delegate.collect(FrameSpecCollector(collector, transform as InstantShootViewModel, 0))
            }

            7 -> {
                // Kinds 7, 8 and 9 differ only in the transform's arity, passed as 2, 3 or 4.
                combineInto(collector, ArrayFactory.NULL_ARRAY, CombineTransform(null, transform as Function2Arg, 2), source as Array<Flow2>)
            }

            8 -> {
                combineInto(collector, ArrayFactory.NULL_ARRAY, CombineTransform(null, transform as Function3Arg, 3), source as Array<Flow2>)
            }

            9 -> {
                combineInto(collector, ArrayFactory.NULL_ARRAY, CombineTransform(null, transform as Function4Arg, 4), source as Array<Flow2>)
            }

            else -> (source as Flow2).collect(SessionStateFlowMapper(collector, transform as AppSettingsStore))
        }
    }
}
