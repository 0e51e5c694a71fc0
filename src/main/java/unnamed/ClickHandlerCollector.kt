/*
 * Routes each emitted value to one of many handlers picked by kind, casting target and value to
 * the types that branch expects. Most branches write a state holder, call a view model or
 * controller, or forward the value to another flow or channel. A few branches keep their own
 * rules: retry loops for lock-free state updates, a language check that recreates the activity,
 * and a counter of active interactions.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import com.norvilor.photobooth.MainActivity
import com.norvilor.photobooth.MyApplication
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.domain.model.AppConfig
import com.norvilor.photobooth.domain.printer.PrintProgress

/**
 * Both target and value are cast without checks, so a kind paired with the wrong target or value
 * type throws ClassCastException on the first emission.
 */
class ClickHandlerCollector(val target: Any?, val kind: Int) : Emitter2 {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val name = value as String
                val state = target as tw6<String>
                val mimeTypes = MimeTypeCatalog.types
                // Kind 0 stores the emitted string in the state holder as is.
                state.value = name
            }
            1 -> {
                val controller = target as InputViewController
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodApi34.handle(controller.getInputMethodManager(), controller.primary as View)
                }
            }
            2 -> (target as TaskScheduler).handleUpdate()
            3 -> (target as no).f(ShadowDefaults.defaultShadow.scaleFor((value as ViewportState).progress))
            4 -> {
                val msg = value as StatusEvent
                val holder = target as StatusHolder
                val j = holder.events
                // Updates and results go on to the events flow, a reset emits Unit on resetSignal,
                // and any other StatusEvent subtype is dropped.
                when {
                    msg is StatusUpdate -> j.emit(msg)
                    msg is StatusResult -> j.emit(msg)
                    msg is StatusReset -> holder.resetSignal.emit(Unit)
                }
            }
            5 -> {
                val info = value as CursorAnchorInfo
                val fctx = target as FrameEditContext
                fctx.scheduler.getInputMethodManager().updateCursorAnchorInfo(fctx.scheduler.view as View, info)
            }
            6 -> {
                val lockable = target as LockController
                // The lock is applied only when the controller is not already in LockedState, so
                // repeated emissions do not apply it again.
                if (lockable.lockState.currentValue() !is LockedState) {
                    lockable.applyLock(true)
                }
            }
            7 -> (target as PollingViewModel).restartJob()
            8 -> {
                // A null emission is replaced by NullSentinel.marker, so the channel gets the
                // marker in place of null.
                val wrapped = value ?: NullSentinel.marker
                (target as ChannelProducerImpl).channel.send(wrapped)
            }
            9 -> {
                val savedIds = value as Map<String, Boolean>
                val mutable = (target as FloatCallback).uiState
                // Retry loop: if another writer changes the value between the read and
                // compareAndSet, the loop reads it again, so that write is not lost.
                while (true) {
                    val prev = mutable.value
                    if (mutable.compareAndSet(prev, (prev as FrameCatalogUiState).copy(savedFrameIds = savedIds))) break
                }
            }
            10 -> {
                val desired = value as String
                val activity = target as MainActivity
                val configuration = activity.resources.configuration
                val locales = configuration.getLocales()
                val applied = if (locales.isEmpty()) {
                    null
                } else {
                    locales.get(0)?.getLanguage()
                }
                // Java's Locale has long reported Indonesian as "in", so both sides are mapped to
                // "id" before comparing; for example, applied "in" and desired "id" match and
                // nothing happens.
                val appliedCanonical = if (applied == "in") "id" else applied
                // An empty locale list gives null, which never triggers a recreate.
                if (appliedCanonical != null && appliedCanonical != (if (desired == "in") "id" else desired)) {
                    val desiredCanonical = if (desired == "in") "id" else desired
                    Log.d("MainActivityLocale", StringFormatter2.concat("language drift: applied=", appliedCanonical, " desired=", desired, " — recreating"))
                    // The canonical code is stored, so a desired "in" is saved as "id".
                    activity.getSharedPreferences("locale_preferences", 0).edit().putString("selected_language", desiredCanonical).apply()
                    activity.recreate()
                }
            }
            11 -> {
                val threshold = (value as Number).toFloat()
                (target as ThresholdHolder).thresholdState.applyValue(threshold)
            }
            12 -> {
                val sessions = value as List<SessionAssetEntity>
                val application = target as MyApplication
                // Earliest creation time among the assets, or null when there are none
                val oldestCreatedAt = sessions.minOfOrNull { it.createdAt }
                // If the list is empty, oldestCreatedAt is null and null is passed on.
                UploadReminderScheduler.scheduleUploadReminder(application, oldestCreatedAt)
            }
            13 -> {
                val userId = value as String
                val viewModel = target as PaymentConfigViewModel
                // Loading starts only for a non-blank id while no load is running, so emissions
                // during a load do not start a second one.
                if (!StringUtils.isBlank(userId) && !(viewModel.uiState.value as PaymentConfigState).isLoading) {
                    viewModel.load(userId)
                }
            }
            14 -> {
                val status = value as Boolean
                (target as PrintReportOutbox).flushOutbox()
            }
            15 -> {
                val devices = value as List<ReconnectPolicy>
                val printers = (target as PrinterViewModel).printers
                // One entry per address, preferring the first one that has a non-blank name
                val deduped = devices.groupBy { it.address }.values.map { group ->
                    group.maxBy { device ->
                        if (!StringUtils.isBlank(device.name)) 1 else 0
                    }
                }
                // For example, two devices at address A named "" and "P1" become one entry, "P1",
                // because maxBy keeps the first element with the top score.
                printers.value = deduped
            }
            16 -> {
                val progress = value as PrintProgress
                val callback = target as Function1<PrintProgress, Unit>
                callback.invoke(progress)
            }
            17 -> {
                val state = value as InteractionState2
                val gate = target as CounterState2
                // Start and enter add one, while end, exit and cancel subtract one, so start,
                // enter, exit leaves the count at 1; other states leave it unchanged.
                if (state is StartInteraction || state is EnterInteraction) {
                    gate.setCount(gate.getCount() + 1)
                } else if (state is EndInteraction || state is ExitInteraction || state is CancelInteraction) {
                    gate.setCount(gate.getCount() - 1)
                }
            }
            18 -> (target as PaymentReadinessViewModel).refresh()
            19 -> {
                val config = value as AppConfig
                val vm = target as SessionViewModel
                vm.uiState.value = (vm.uiState.value as SessionUiState).copy(supportInfo = config.supportInfo)
            }
            20 -> {
                val sessionId = value as String
                (target as SessionFlowViewModel).isPending.value = false
            }
            21 -> (target as UserSettingsAutoSync).runAutoSync()
            22 -> {
                val event = value as PresetBase
                val entry = target as ListenerEntry
                // Holding entry.lock makes storing activeWrapper and dispatching one step for
                // others that take the same lock; a connected event has its handle wrapped, stored
                // and dispatched in a new ConnectedEvent, and other events pass through unchanged.
                synchronized(entry.lock) {
                    if (event is ConnectedEvent) {
                        val wrapper = HandleWrapper(event.payload as ConnectionHandle)
                        entry.activeWrapper = wrapper
                        entry.dispatch(ConnectedEvent(wrapper))
                    } else {
                        entry.dispatch(event)
                    }
                }
            }
            else -> {
                val email = value as String?
                val vm = target as WeddingViewModel
                // The sequence is bumped, the old sync job is cancelled and the per-user fields
                // are cleared before the state is reset, so no data from the previous user
                // remains.
                val newSequence = vm.sequence + 1
                vm.sequence = newSequence
                vm.syncJob?.cancel(null)
                vm.userId = email
                vm.pendingToken = null
                vm.requestIdCache.cachedId = null
                vm.release()
                vm.state.value = WeddingUiState()
                // A non-null email starts a new request; null leaves the reset state with only a
                // sign-in prompt message set through the retry loop.
                if (email != null) {
                    vm.launchRequest(MultiStateSuspendLambda(vm, null, 14))
                } else {
                    while (true) {
                        val prev = vm.state.value
                        if (vm.state.compareAndSet(prev, (prev as WeddingUiState).copy(message = "Masuk untuk membuka Wedding Studio."))) break
                    }
                }
            }
        }
    }
}
