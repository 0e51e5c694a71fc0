/*
 * Builds the suspend lambdas that callers launch in a coroutine scope, flow or drag receiver; each
 * factory only captures its arguments and does its work when the returned block runs. The blocks
 * change admin PINs, check permissions, generate, upload and store photocards, capture shots and
 * save photographer sessions, register a recomposition runner, drive seekable transitions and
 * gesture loops, observe snapshot reads, refresh subscriptions, dispatch drags and recover
 * stranded uploads. The blocks share no state with each other. Each one reads and writes state on
 * the repository, view model, controller or host passed in, often under that object's own lock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Vibrator
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.database.PhotographerSessionEntity
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.model.SetAdminPinRequest
import com.norvilor.photobooth.data.model.SetAdminPinResponse
import com.norvilor.photobooth.data.model.VerifyPinResponse
import com.norvilor.photobooth.data.repository.EntitlementsResponse
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.utils.CrashReporter
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration
import com.norvilor.photobooth.utils.photocard.PhotocardPendingJob
import com.norvilor.photobooth.worker.PhotocardResumeWorker
import com.norvilor.photobooth.worker.UploadWorker
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.exceptions.UnauthorizedRestException
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stores a new admin PIN. The current PIN is checked first when one is given, and afterwards the
 * new PIN must verify, otherwise the change counts as not confirmed.
 */
fun saveAdminPinBlock(
    repository: AdminPinRepository,
    currentPin: String?,
    tenantId: String,
    newPin: String,
): suspend CoroutineScope.() -> Unit = {
    val json = repository.json
    val token = repository.accessToken() ?: throw AdminPinException(AdminPinError.SAVE_FAILED, null)
    if (currentPin != null) {
        // The current PIN is verified on the IO dispatcher before any save request is built. A
        // locked result is checked first, so its retry delay is reported even when valid is also
        // false.
        val check = withContext(Dispatchers.IO, VerifyPinTask(repository, tenantId, currentPin, null)) as VerifyPinResponse
        if (check.locked) {
            throw AdminPinException(AdminPinError.LOCKED, check.retryAfterSeconds)
        }
        if (!check.valid) {
            throw AdminPinException(AdminPinError.CURRENT_PIN, null)
        }
    }
    val builder = Request.Builder()
    builder.url(AdminPinRepository.baseUrl() + "/v1/tenant/set-pin")
    builder.header("Authorization", "Bearer $token")
    val body = SetAdminPinRequest(tenantId, newPin, currentPin)
    builder.method(
        "POST",
        json.encodeToString(SetAdminPinRequest.serializer(), body).toRequestBody(AdminPinRepository.JSON_MEDIA_TYPE),
    )
    val request = builder.build()
    try {
        // use closes the response even when the check below throws, so the connection is released
        // either way.
        repository.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful ||
                !json.decodeFromString(SetAdminPinResponse.serializer(), response.body!!.string()).success
            ) {
                // A non-2xx status and a 2xx body whose success flag is false both end here as
                // SAVE_FAILED.
                throw AdminPinException(AdminPinError.SAVE_FAILED, null)
            }
        }
    } catch (e: IOException) {
        // A network failure during the call leaves it unknown whether the server stored the PIN,
        // so it is reported as NOT_CONFIRMED instead of SAVE_FAILED.
        throw AdminPinException(AdminPinError.NOT_CONFIRMED, null)
    }
    val confirmation = try {
        // After a successful save the new PIN is verified again. Any failure of that check other
        // than cancellation becomes NOT_CONFIRMED.
        withContext(Dispatchers.IO, VerifyPinTask(repository, tenantId, newPin, null)) as VerifyPinResponse
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the coroutine is not reported as a PIN
        // error.
        throw e
    } catch (e: Exception) {
        throw AdminPinException(AdminPinError.NOT_CONFIRMED, null)
    }
    if (!confirmation.valid) {
        // The save went through, but the server does not accept newPin, so the change is not
        // treated as done.
        throw AdminPinException(AdminPinError.NOT_CONFIRMED, null)
    }
}

/** Reads the runtime permissions and either continues setup or asks for the missing ones. */
fun checkPermissionsBlock(
    statusState: MutableState<PermissionStatus>,
    context: Context,
    setupController: SetupController,
    checkSkippedState: MutableState<Boolean>,
    promptState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!checkSkippedState.value) {
        // The CAMERA and POST_NOTIFICATIONS checks compare against 0, which is
        // PackageManager.PERMISSION_GRANTED. Below API 33 notifications need no runtime grant and
        // count as granted. Nothing here runs when checkSkippedState is true.
        statusState.value = PermissionStatus(
            ContextCompat.checkSelfPermission(context.applicationContext, "android.permission.CAMERA") == 0,
            PermissionChecks.hasStorageAccess(context),
            Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context.applicationContext, "android.permission.POST_NOTIFICATIONS") == 0,
        )
        // Setup continues only when all three flags hold. Otherwise promptState is raised, and
        // this block does not request anything itself.
        if (statusState.value.allGranted()) {
            setupController.proceed()
        } else {
            promptState.value = true
        }
    }
}

/** Resumes a pending photocard generation from the background worker. */
fun resumePhotocardBlock(
    job: PhotocardPendingJob,
    worker: PhotocardResumeWorker,
    generation: PhotocardPendingGeneration,
    outputDir: File,
): suspend CoroutineScope.() -> Pair<Any?, CardSlot> = {
    val slot = if (job.cardSlot == "A") CardSlot.A else CardSlot.B
    val result = worker.generator.generate(generation, job, outputDir, ProgressCallback(15))
    Pair(result, slot)
}

/** Regenerates a card unless its artwork file already exists. */
fun regenerateCardBlock(
    job: PhotocardPendingJob,
    viewModel: PhotocardViewModel,
    generation: PhotocardPendingGeneration,
    sessionId: String,
): suspend CoroutineScope.() -> Unit = {
    val slot = if (job.cardSlot == "A") CardSlot.A else CardSlot.B
    val ready = viewModel.stateHolder.store.state.value as? PhotocardReady
    val card = if (slot == CardSlot.A) ready?.cardA else ready?.cardB
    val finished = card as? CardReady
    if (finished == null || !File(finished.filePath).isFile) {
        // Regeneration starts when the store is not in PhotocardReady, when the slot holds no
        // CardReady, or when the card's file is gone from disk. startRegeneration is called before
        // generating, and completeCard is called only after the generator returns.
        viewModel.startRegeneration(slot)
        // The card is written into the session's folder, and progress is reported per slot and
        // session through the callback.
        val generated = viewModel.generator.generate(
            generation,
            job,
            viewModel.sessionFolder(generation.sessionUuid),
            CardProgressCallback(viewModel, sessionId, slot, 1),
        ) as GeneratedCard
        // The job's chargeCarrier is passed along with the generated card when the slot is
        // completed.
        viewModel.completeCard(sessionId, slot, job.chargeCarrier, generated)
    }
}

/**
 * Uploads the card for targetId and targetPath from the session folder and reports progress under
 * cardKey. The uploader is read from cardUploader only when the block runs, and the block returns
 * whatever upload returns.
 */
fun uploadCardBlock(
    viewModel: PhotocardViewModel,
    targetId: String,
    targetPath: String,
    sessionUuid: String,
    cardKey: String,
): suspend CoroutineScope.() -> Any? = {
    val uploader = viewModel.cardUploader.value
    uploader.upload(
        targetId,
        targetPath,
        viewModel.sessionFolder(sessionUuid),
        sessionUuid,
        UploadProgressCallback(viewModel, 4, cardKey),
    )
}

/**
 * Stores the artwork path and URL for the slot in the session DAO, keyed by the slot's enum name,
 * so "A" or "B".
 */
fun saveCardArtworkBlock(
    viewModel: PhotocardViewModel,
    sessionId: String,
    slot: CardSlot,
    artworkPath: String,
    artworkUrl: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.photocardSessionDao.updateCardArtwork(sessionId, slot.name, artworkPath, artworkUrl)
}

/** Fires the shutter once any warm-up has finished; the shot ticket is always released. */
fun instantShootBlock(
    viewModel: PhotographerViewModel,
    shotId: String,
    vibrator: Vibrator,
    settings: ShotSettings,
    ticket: ShotTicket,
): suspend CoroutineScope.() -> Unit = {
    try {
        // A null warm-up job means capture starts at once. Otherwise capture waits until warm-up
        // has finished.
        viewModel.warmUpJob?.join()
        viewModel.captureShot(shotId, vibrator, settings)
    } catch (e: CancellationException) {
        // A cancelled gesture is logged and rethrown. Any other failure is logged, reported and
        // posted as CaptureFailed with a localized reason, and is not rethrown.
        viewModel.logCaptureEvent("GESTURE_CANCELLED", shotId)
        throw e
    } catch (e: Exception) {
        Log.e(viewModel.tag, "\u274c Shutter failed: " + e.message, e)
        CrashReporter.reportError("capture_failed", "{\"stage\":\"instant_shoot_shutter\"}", e)
        viewModel.events.post(
            CaptureFailed(shotId, viewModel.appContext.getString(R.string.capture_failed_generic_reason)),
        )
    } finally {
        // The ticket leaves pendingShots on success, failure or cancellation. activeShot is
        // cleared only while it still refers to this ticket, so a newer shot that already took
        // over is kept.
        viewModel.pendingShots.remove(ticket)
        if (viewModel.activeShot == ticket) {
            viewModel.activeShot = null
        }
    }
}

/** Saves the finished photographer session and returns the result of the log call. */
fun saveSessionBlock(
    viewModel: PhotographerViewModel,
    photoPaths: List<*>,
    layoutKey: String,
): suspend CoroutineScope.() -> Int = {
    val tag = viewModel.tag
    try {
        // The group name is taken from the flow's first value and trimmed. A blank result is
        // stored as null, while the log line still shows the trimmed text.
        val group = (viewModel.settingsStore.groupNameFlow.first() as String).trim().toString()
        val sessionUuid = viewModel.sessionUuid.value as String
        val groupOrNull = if (group.isBlank()) null else group
        // frameId is null when no frame is selected.
        val frameId = (viewModel.selectedFrame.value as PhotographerFrameEntity?)?.id
        // The first photo path becomes the cover. An empty list gives a null cover.
        val coverPhoto = photoPaths.firstOrNull() as String?
        val eventName = viewModel.eventName.value as String?
        val session = PhotographerSessionEntity(
            sessionUuid = sessionUuid,
            customerName = null,
            customerContact = null,
            groupName = groupOrNull,
            frameId = frameId,
            coverPhotoPath = coverPhoto,
            layoutKey = layoutKey,
            eventName = eventName,
            createdAt = System.currentTimeMillis(),
            uploadedAt = 0L,
            plan = "FREE",
        )
        // A new session starts with uploadedAt 0 and plan "FREE", with no customer name or
        // contact.
        viewModel.photographerSessionDao.insertSession(session)
        // Log.d returns an int, and that value is the block's result.
        Log.d(tag, "\ud83d\udcbe Session saved: " + session.sessionUuid + " (group='" + group + "')")
    } catch (e: Exception) {
        // Failures are logged without the stack trace and then rethrown, so the caller still sees
        // them.
        Log.e(tag, "\u274c Failed to save session: " + e.message)
        throw e
    }
}

/**
 * Renders the request's frames starting at index 0 with the given source, layout and listener. The
 * task is only told whether an overlay bitmap exists, and the block returns the render result.
 */
fun renderFrameBlock(
    source: RenderSource,
    request: RenderRequest,
    layout: RenderLayout,
    listener: RenderListener,
    overlay: Bitmap?,
): suspend CoroutineScope.() -> Any? = {
    FrameRenderTask(source, request.frames, 0, source, layout, listener, overlay != null).render(source)
}

/**
 * Registers the calling job as the host's runner, observes snapshot applies while [body] runs and
 * unregisters everything again when it ends.
 */
fun recompositionRunnerBlock(
    host: RecompositionHost,
    body: RunnerBody,
    parentClock: ParentClock,
): suspend CoroutineScope.() -> Unit = {
    val callingJob = coroutineContext.job
    synchronized(host.stateLock) {
        // Under stateLock, a stored close cause is rethrown first. Then a phase at or below
        // ShuttingDown is rejected, then an existing runner. Only after all three checks does the
        // calling job become the runner.
        val cause = host.closeCause
        if (cause != null) {
            throw cause
        }
        if ((host.phase.value as HostPhase) <= HostPhase.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
        }
        if (host.runnerJob != null) {
            throw IllegalStateException("Recomposer already running")
        }
        host.runnerJob = callingJob
        // Pending work must be empty when the runner registers. Otherwise RuntimeChecks fails.
        if (host.pendingWorkLocked() != null) {
            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
        }
    }
    val observer = ApplyObserver(host, 18)
    GlobalSnapshots.advance(GlobalSnapshots.noOp)
    synchronized(GlobalSnapshots.lock) {
        // The apply-observer list is replaced by a new list that includes this observer, under the
        // global snapshot lock.
        GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
    }
    val handle = ObserverHandle(observer, 12)
    val info = host.info
    // Appends the host info to the shared ordered set without locking.
    do {
        // Compare-and-set loop on the shared ordered set. If info is already linked, updated is
        // current and the loop exits without writing. An empty set gets info as both first and
        // last, with both links at the end marker. Otherwise info is appended after last. For
        // example, {a} becomes {a, info} with a=(END, info) and info=(a, END). A failed
        // compareAndSet means another thread changed the set, so the loop retries with a fresh
        // read.
        val running = RecompositionHost.runningHosts
        val current = running.value as OrderedSet
        val links = current.links
        val updated = if (links.containsKey(info)) {
            current
        } else if (current.isEmpty()) {
            OrderedSet(info, info, links.put(info, Links(EndOfChain.MARKER, EndOfChain.MARKER)))
        } else {
            val last = current.last
            val lastLinks = links.get(last) as Links
            OrderedSet(
                current.first,
                info,
                links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, EndOfChain.MARKER)),
            )
        }
    } while (current !== updated && !running.compareAndSet(current, updated))
    try {
        // The known compositions are copied under the lock and walked outside it. Every recorded
        // scope that has an owner is invalidated before body starts; scopes without an owner are
        // skipped.
        val compositions = synchronized(host.stateLock) { host.knownCompositionsLocked() }
        for (i in 0 until compositions.size) {
            for (entry in (compositions[i] as ComposedUnit).observations.scopes) {
                val scope = entry as? ScopeEntry
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
        }
        // coroutineScope runs body and returns only when body and all its children have finished.
        coroutineScope(RunnerStart(body, parentClock, null, 21))
    } finally {
        // Cleanup runs even if body throws. The apply observer is disposed, the runner slot is
        // cleared only if it still holds this job, and pending work is checked again.
        handle.dispose()
        synchronized(host.stateLock) {
            if (host.runnerJob === callingJob) {
                host.runnerJob = null
            }
            if (host.pendingWorkLocked() != null) {
                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The host info is removed from the running registry as the last cleanup step.
        RunningRegistry.remove(host.info)
    }
}

/** Moves a seekable transition to [target], animating the remaining fraction when needed. */
fun seekToTargetBlock(
    controller: SeekController,
    target: Any?,
    transition: TransitionHandle,
): suspend CoroutineScope.() -> Unit = {
    val previous = controller.targetHolder.value
    if (target != previous) {
        // For a new target, any running seek is cancelled, the fraction goes back to 0, the
        // transition is retargeted at play time 0, and the previous target becomes the current
        // state.
        controller.cancelSeek()
        controller.setFraction(0.0f)
        transition.updateTarget(target)
        transition.setPlayTimeNanos(0L)
        controller.setCurrent(previous)
        controller.targetHolder.value = target
    }
    val composed = controller.mutex.withLock { controller.composedTarget }
    if (target != composed) {
        // If the composed target has not caught up with target, one frame is awaited.
        // Long.MIN_VALUE marks that no frame was seen yet, so the frame clock is asked directly in
        // that case; otherwise awaitNextFrame is used.
        if (controller.lastFrameNanos == Long.MIN_VALUE) {
            frameClockOf(coroutineContext).withFrameNanos(controller.frameCallback)
        } else {
            controller.awaitNextFrame()
        }
        // The animation is prepared only after that frame has passed.
        controller.prepareAnimation()
    }
    if (controller.currentState.value != target) {
        // Nothing more happens when the current state already equals target.
        val progress = controller.fraction
        // A fraction of 1 or more needs no catch-up animation, and runAnimation below runs with
        // whatever seekAnimation holds.
        if (progress.floatValue < 1.0f) {
            var animation = controller.seekAnimation
            // A new animation setup happens when there is none or when the existing one has a
            // spec. A spec-less existing animation is kept as is.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekController.DEFAULT_VELOCITY
                if (spec != null) {
                    val running = animation!!
                    val startVelocity = running.velocityVector ?: velocity
                    // With a spec, the starting velocity is taken from that spec at the
                    // animation's current play time toward TARGET_VALUE. Without a spec,
                    // DEFAULT_VELOCITY is used.
                    velocity = spec.velocityAt(
                        running.playTimeNanos,
                        running.valueVector,
                        SeekController.TARGET_VALUE,
                        startVelocity,
                    ) as FloatVector
                } else if (animation != null && animation.playTimeNanos != 0L) {
                    val duration = animation.durationNanos
                    val seconds = (if (duration == Long.MIN_VALUE) controller.totalDurationNanos else duration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = FloatVector(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val vector = animation.valueVector
                // The animation restarts from the current fraction, with its spec cleared, marked
                // not complete and play time set back to 0.
                animation.spec = null
                animation.isComplete = false
                animation.startValue = progress.floatValue
                vector.set(progress.floatValue, 0)
                animation.durationNanos = controller.totalDurationNanos
                val duration = animation.durationNanos
                animation.playTimeNanos = 0L
                animation.velocityVector = velocity
                // Only the remaining part of the duration is scheduled. For example, a fraction of
                // 0.25 with a duration of 400,000,000 ns gives 300,000,000 ns.
                animation.remainingNanos = ((1.0 - progress.floatValue) * duration).roundToLong()
                controller.seekAnimation = animation
            }
        }
        // Once the animation finishes, target becomes the current state, the fraction is reset,
        // the transition end is signalled and the seek is closed.
        controller.runAnimation()
        controller.setCurrent(target)
        controller.setFraction(0.0f)
        transition.onTransitionEnd()
        controller.finishSeek()
    }
}

/**
 * Runs tap detection on the pointer scope. Presses go to PressHandler with the press source and
 * interaction, and taps go to TapHandler, which receives both states.
 */
fun tapGestureBlock(
    pointerScope: GestureInputScope,
    pressSource: PressSource,
    interaction: TapInteraction,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    pointerScope.detectTaps(
        onPress = PressHandler(pressSource, interaction, null),
        onTap = TapHandler(interaction, firstState, secondState, 24),
    )
}

/**
 * Emits the value of [block] and then a new value each time the snapshot state it read changes.
 */
fun observeReadsBlock(block: ReadBlock): suspend FlowCollector<Any?>.() -> Unit = {
    val tracker = ReadTracker(15, false)
    tracker.observer = ObservedReads()
    val changes = Channel<Any?>(1)
    try {
        // The first read runs block while recording which state it reads, and its value is always
        // emitted.
        var previous = tracker.readObserved(changes, block)
        emit(previous)
        while (true) {
            // Suspends until a change signal arrives. The channel buffers one signal, so changes
            // that arrive before the next read share that single slot.
            changes.receive()
            val current = tracker.readObserved(changes, block)
            // A new value is emitted only when it differs by equals from the last emitted one.
            if (current != previous) {
                emit(current)
                previous = current
            }
        }
    } catch (e: Throwable) {
        (tracker.observer as ReadObserverManager?)?.stopObserving(changes)
        // On any throwable, including cancellation, observation is stopped and the manager is read
        // again. A null manager at this point means it was already disposed, which StateChecks
        // reports as a failure.
        val manager = tracker.observer as ReadObserverManager?
        if (manager == null) {
            StateChecks.fail("Called dispose on a manager that has been disposed of")
        }
        manager!!.dispose()
        // The observer is cleared after dispose, and the original throwable is rethrown.
        tracker.observer = null
        throw e
    }
}

/**
 * Collects the source's update flow into ValueCollector, which receives the target, the source,
 * this scope, key and the shared latest reference.
 */
fun forwardValuesBlock(
    source: ValueSource,
    target: ValueTarget,
    key: Any?,
    latest: Ref.ObjectRef<Any?>,
): suspend CoroutineScope.() -> Unit = {
    source.updates().flow.collect(ValueCollector(target, source, this, key, latest, 2))
}

/**
 * Loads subscription and entitlements for [account] and applies them only while that account is
 * still the signed-in one.
 */
fun refreshSubscriptionBlock(
    repository: SubscriptionRepository,
    account: AccountSession,
    user: UserInfo,
): suspend CoroutineScope.() -> Any = {
    val lastError = Ref.ObjectRef<Exception?>()
    val subscription = requestGuarded(
        repository,
        account,
        lastError,
        SubscriptionFetch(repository, user, null, 12),
    ) as SubscriptionInfo?
    val entitlements = requestGuarded(
        repository,
        account,
        lastError,
        EntitlementsFetch(repository, null, 6),
    ) as EntitlementsResponse?
    val resolved = Ref.ObjectRef<Any?>()
    val guard = repository.accountGuard
    val apply = SubscriptionApply(repository, subscription, entitlements, resolved, lastError, 12)
    val applied = synchronized(guard) {
        // The signed-in user is checked and the results are applied inside the same lock on the
        // guard. This way apply never runs after a different account has taken over.
        val signedIn = repository.supabase.auth.currentUserOrNull()
        if (guard.isCurrent(account, signedIn?.id)) {
            apply.invoke()
            true
        } else {
            false
        }
    }
    if (!applied) {
        // When the account changed, nothing is applied and a failure is returned.
        RefreshFailure(Exception("Account changed during subscription refresh"))
    } else {
        val info = (resolved.element as ResolvedSubscription?)?.info
        if (info != null) {
            if (info.orgId != repository.watchedOrgId) {
                val signedIn = repository.supabase.auth.currentUserOrNull()
                if (repository.accountGuard.isCurrent(account, signedIn?.id)) {
                    val orgId = info.orgId
                    val watcher = repository.orgWatchJob
                    // A new watcher is launched when the org differs from the watched one or when
                    // the old watcher is gone or finished. The old watcher is cancelled and
                    // watchedOrgId is updated before the launch.
                    if (orgId != repository.watchedOrgId || watcher == null || !watcher.isActive) {
                        repository.orgWatchJob?.cancel()
                        repository.watchedOrgId = orgId
                        repository.orgWatchJob = repository.scope.launch(
                            block = OrgSubscriptionWatcher(null, repository, orgId),
                        )
                    }
                }
            }
            // Success depends only on resolved subscription info; a failed entitlements fetch
            // alone does not turn it into a failure.
            RefreshSuccess(info)
        } else {
            // Without info, the error recorded last is returned. When both fetches failed, that is
            // the entitlements error, because that fetch runs second.
            RefreshFailure(lastError.element ?: Exception("No subscription found"))
        }
    }
}

/**
 * Runs [request] and returns its result, or records the failure in [lastError] and returns null.
 * Authorization failures for the still signed-in account are also announced to the repository.
 */
suspend fun requestGuarded(
    repository: SubscriptionRepository,
    account: AccountSession,
    lastError: Ref.ObjectRef<Exception?>,
    request: suspend () -> Any?,
): Any? {
    try {
        return request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Errors for an account that is no longer signed in are still recorded, but they are
        // neither announced nor logged.
        val signedIn = repository.supabase.auth.currentUserOrNull()
        if (repository.accountGuard.isCurrent(account, signedIn?.id)) {
            // Three forms count as an authorization failure: UnauthorizedRestException, an
            // AuthRestException with a listed error code, or any RestException with status 401.
            if (e is UnauthorizedRestException ||
                e is AuthRestException && e.errorCode in SubscriptionRepository.AUTH_ERROR_CODES ||
                e is RestException && e.statusCode == 401
            ) {
                repository.unauthorizedEvents.emit(Unit)
            }
            Log.w("SubscriptionRepository", "Subscription refresh request failed (" + e.javaClass.simpleName + ")")
        }
        // Each failure overwrites the error stored by an earlier request that shared lastError.
        lastError.element = e
        return null
    }
}

/**
 * Runs the pointer scope's gesture loop with the press and release callbacks and the caller's
 * press scope. This coroutine scope is passed along to the loop.
 */
fun pressGestureLoopBlock(
    pointerScope: GestureInputScope,
    onPress: Function3<Any?, Any?, Any?, Any?>,
    onRelease: Function1<Any?, Any?>,
    pressScope: PressScope,
): suspend CoroutineScope.() -> Unit = {
    pointerScope.awaitGestures(GestureLoop(this, onPress, onRelease, pressScope, null))
}

/**
 * A fresh PressScope is created each time the block runs, and the loop gets the down, press and
 * tap callbacks.
 */
fun tapAndPressBlock(
    pointerScope: GestureInputScope,
    onDown: Function1<Any?, Any?>,
    onPress: Function3<Any?, Any?, Any?, Any?>,
    onTap: Function1<Any?, Any?>,
): suspend CoroutineScope.() -> Unit = {
    val pressScope = PressScope(pointerScope)
    pointerScope.awaitGestures(GestureLoop(this, pressScope, onDown, onPress, onTap, null, 2))
}

/**
 * Dispatches drag deltas until a stop event arrives, feeding every received event to the
 * velocity tracker and merging events that are already queued.
 */
fun dragEventLoopBlock(
    session: DragSession,
    logic: AxisLogic,
    latest: Ref.ObjectRef<Any?>,
): suspend DeltaReceiver.() -> Unit = {
    while (true) {
        // Each pass first dispatches the current delta, which may already include merged events.
        // The delta is projected onto the logic's axis and then converted back through the
        // session's logic.
        val delta = logic.project(logic.orient((latest.element as DragDelta).offset))
        val sessionLogic = session.logic
        sessionLogic.axisDelta(sessionLogic.orient(dispatch(1, sessionLogic.flip(sessionLogic.toAxisOffset(delta)))))
        // A stop event's delta has already been dispatched at this point, so the loop ends without
        // losing it.
        if ((latest.element as DragDelta).isStopped) {
            break
        }
        // Suspends until the next event arrives from the session's channel.
        latest.element = coroutineScope(ReceiveEvent(session.events, null, 23))
        val event = latest.element as DragDelta
        val tracker = session.velocityTracker
        val time = event.timeMillis
        val offset = event.offset
        // The offset packs x in the high and y in the low 32 bits.
        tracker.xTracker.addPoint(Float.fromBits((offset shr 32).toInt()), time)
        tracker.yTracker.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // At most one already queued event is taken without suspending. It is fed to the velocity
        // tracker and merged into latest with plus, so it is dispatched together with the event
        // above.
        val pending = DragSession.drainPending(session.events)
        if (pending != null) {
            val pendingTracker = session.velocityTracker
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            pendingTracker.xTracker.addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            pendingTracker.yTracker.addPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            latest.element = (latest.element as DragDelta).plus(pending)
        }
    }
}

/**
 * Re-enqueues upload sessions that still have recoverable assets but no unfinished upload work.
 * Returns how many sessions were re-enqueued.
 */
fun uploadWatchdogBlock(manager: UploadManager): suspend CoroutineScope.() -> Int = {
    val lookup = runCatching { manager.sessionAssetDao.sessionsWithRecoverableAssets(0L) }
    val readError = lookup.exceptionOrNull()
    if (readError != null) {
        // A failed read gives 0 and no work is changed.
        Log.w("UploadManager", "watchdog: could not read recoverable sessions: " + readError.message)
        0
    } else {
        val sessions = lookup.getOrThrow() as List<*>
        if (sessions.isEmpty()) {
            // With no recoverable sessions the watchdog returns 0 without querying WorkManager.
            0
        } else {
            var requeued = 0
            for (entry in sessions) {
                val sessionId = entry as String
                val active = runCatching {
                    // The work name is "upload_session_" plus the session id, and get blocks until
                    // the infos arrive. An empty list makes any false, so such a session is
                    // treated as idle.
                    manager.workManager.getWorkInfosForUniqueWork("upload_session_" + sessionId).get()
                        .map { it.state }
                        .any { !it.isFinished }
                }.getOrElse { e ->
                    Log.w("UploadManager", "watchdog: work lookup failed for " + sessionId + ": " + e.message)
                    // A failed lookup counts as no active work, so the session is re-enqueued.
                    false
                }
                if (!active) {
                    requeued++
                    manager.requeueSession(sessionId)
                }
            }
            // The count is logged and reported only when at least one session was re-enqueued. For
            // example, 2 of 5 sessions gives stranded 2 and recoverable 5.
            if (requeued > 0) {
                Log.w("UploadManager", "watchdog: re-enqueued " + requeued + " stranded session(s) of " + sessions.size)
                try {
                    CrashReporter.reportEvent(
                        "watchdog_stranded",
                        "{\"stranded\":" + requeued + ",\"recoverable\":" + sessions.size + "}",
                    )
                } catch (e: Throwable) {
                    // Reporting is best effort.
                }
            }
            // The block's result is the number of sessions re-enqueued.
            requeued
        }
    }
}

/** Uploads one asset and always gives the permit back. */
fun uploadAssetBlock(
    worker: UploadWorker,
    sessionId: String,
    asset: SessionAssetEntity,
    progress: UploadProgress,
    permits: Semaphore,
): suspend CoroutineScope.() -> Unit = {
    try {
        // The asset is uploaded on its own as a one-item list, with the shared progress object.
        worker.uploadAssets(sessionId, listOf(asset), 3, progress)
    } finally {
        // The permit is released even when the upload throws or is cancelled, so the caller must
        // have acquired it before launching this block.
        permits.release()
    }
}
