/*
 * Runs one of several suspendable jobs chosen by an integer kind, each casting the shared target
 * to the type that job needs and reading the shared time value in its own way: as a wait before
 * acting, as an absolute end timestamp for a ticking loop, or as a value checked against the
 * current retry. A caller builds an instance with the three values and calls run. Most branches
 * return Unit, while kind 5 returns whatever its collection produces. Kind 1 never returns
 * normally and only stops when an exception, such as cancellation during its delay, escapes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Holds the job selector, a time value whose meaning depends on the selector, and the object the
 * job acts on.
 */
internal class SuspendTask4(
    private val kind: Int,
    private val time: Long,
    private val target: Any
) {
    /**
     * A target of the wrong type for the chosen kind fails the cast with ClassCastException before
     * any work is done.
     */
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as NestedScrollHolder
                viewModel.helper.postFling(time)
            }
            1 -> {
                val viewModel = target as AppViewModel
                val eventDao = viewModel.eventDao
                // Every 30 seconds, activate an inactive event whose scheduled start lies within the last five minutes.
                while (true) {
                    delay(30000)
                    // While the critical flag is set, the tick is skipped but the loop keeps
                    // waiting.
                    if (viewModel.criticalFlag.value) continue
                    try {
                        val now = System.currentTimeMillis()
                        val events = eventDao.getAllEventsSync()
                        val event = events.firstOrNull {
                            val startTime = it.scheduledStartTime ?: return@firstOrNull false
                            // The window is open at the older end; with now at 1,000,000 only
                            // start times from 700,001 to 1,000,000 qualify. Only the first match
                            // is activated per tick, so a second due event waits for the next
                            // pass.
                            startTime <= now && startTime > now - 5 * 60 * 1000 && !it.isActive
                        }

                        if (event != null) {
                            Log.i(
                                "AppViewModel",
                                "📅 Scheduler: Activating event '${event.eventName}' (Scheduled: ${event.scheduledStartTime})"
                            )
                            eventDao.switchActiveEvent(event.id)
                        }
                    } catch (e: Exception) {
                        // Errors from reading or switching events are logged and the loop carries
                        // on with the next tick.
                        DebugLog.logError("📅 Scheduler Error: ", e.message, "AppViewModel")
                    }
                }
            }
            2 -> {
                delay(time)
                (target as ChannelProducerImpl).close(null)
            }
            3 -> {
                delay(time)
                (target as AudioPlayerSession).release()
            }
            4 -> {
                delay(time)
                val ownerObj = target as ViewModelOwner
                // Holding the owner's lock keeps the connection check and the restart together,
                // and a stopping or stopped owner is never restarted.
                synchronized(ownerObj.lock) {
                    if (!ownerObj.isConnected() &&
                        (ownerObj.state != ConnectionState.STOPPED && ownerObj.state != ConnectionState.STOPPING)) {
                        Log.d("CXCP", "Restarting $ownerObj...")
                        // The old transport is closed before a new session starts, and state is
                        // reset only after that.
                        ownerObj.transport.close()
                        ownerObj.startSession()
                        ownerObj.resetState()
                    }
                }
            }
            5 -> {
                val engine = target as CameraEngine
                // Unlike the other kinds, this result is passed back to the caller instead of
                // Unit.
                return CoroutineBuilders.collectWith(
                    engine.frameSignal,
                    FrameCollectorTask(time, null)
                )
            }
            6 -> {
                val providerObj = target as v12
                if (ListCopier.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
                }
                // A true result logs completion; false logs a warning with the timeout in
                // milliseconds.
                val completed = CoroutineUtilsKt.withTimeoutBoolean(providerObj, time)
                if (completed) {
                    if (ListCopier.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
                    }
                } else {
                    if (ListCopier.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $time ms")
                    }
                }
            }
            7 -> {
                val stateVal = target as TimerState
                // Tick every 500 ms until the end time is reached.
                while (true) {
                    val now = System.currentTimeMillis()
                    if (now >= time) {
                        // A final tick is published at or after the end time; with the end 1,200
                        // ms away, ticks fall near 0, 500, 1,000 and 1,500 ms.
                        stateVal.setTick(System.currentTimeMillis())
                        return Unit
                    }
                    stateVal.setTick(System.currentTimeMillis())
                    delay(500)
                }
            }
            8 -> {
                val stateVal = target as CounterState2
                // Count down the remaining whole seconds until the end time.
                while (stateVal.remaining() > 0) {
                    // Each pass waits a second first, so the first update comes one second after
                    // start.
                    delay(1000)
                    var remainingMs = time - System.currentTimeMillis()
                    // Division truncates, so 1,500 ms left gives 1, and a negative remainder such
                    // as -1,500 gives -1, which is clamped to 0; the loop depends on remaining()
                    // reaching zero to end.
                    var seconds = (remainingMs / 1000).toInt()
                    if (seconds < 0) {
                        seconds = 0
                    }
                    stateVal.setRemaining(seconds)
                }
            }
            9 -> {
                delay(time)
                (target as PrintReportOutbox).flushOutbox()
            }
            10 -> {
                val vmObj = target as PrinterViewModel
                // When the time value no longer matches the current retry, this run leaves all
                // printer state untouched.
                if (!vmObj.connectionRetries.isCurrent(time)) {
                    return Unit
                }
                val scopeHolder = vmObj.dispatcherProvider
                ContextSwitcher.switchTo(
                    DispatcherHolder.of(scopeHolder.dispatchers),
                    CoroutineStep(2, 18, null)
                )
                vmObj.connectedPrinter.setValue(null)
                vmObj.printerStatus.setValue(null)
                vmObj.printerError.setValue(null)
                val pending = vmObj.discoveredPrinters
                // The discovered printers value is replaced only if it is still null, so an
                // existing list is kept.
                pending.compareAndSet(null, bi3.a)
            }
            11 -> {
                val flagObj = target as no
                flagObj.a(
                    DelayTime(time),
                    AnimationDefaults.spec
                )
            }
            12 -> {
                val density = target as DensityCoroutineScope
                // The two delays add up to time; if time is below 8 the first returns at once and
                // the wait is just the 8 ms.
                delay(time - 8)
                delay(8)
                val cont = density.continuation
                if (cont != null) {
                    val result = TimeResult(time)
                    // The continuation is resumed with a failure wrapping the time, and nothing
                    // happens when none is stored.
                    cont.resumeWith(Failure2(result))
                }
            }
            else -> {
                // Every kind outside 0 to 12 reaches here and passes the same arguments as kind
                // 11.
                val animatable = (target as AnimationAnimatable).animatable
                animatable.a(
                    DelayTime(time),
                    AnimationDefaults.spec
                )
            }
        }
        return Unit
    }
}
