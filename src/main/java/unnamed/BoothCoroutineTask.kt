/*
 * Runs many unrelated suspending jobs of the photo booth through one continuation class: each
 * instance captures up to three values plus a case number, create copies them into a fresh
 * instance for every run, and invokeSuspend hands control to the matching private step method.
 * Each step is a resumable state machine: it works until a call returns COROUTINE_SUSPENDED, keeps
 * what it still needs in firstArg, secondArg and label, and on the next invokeSuspend picks up
 * from that label with the resumed result. The jobs cover token sync, sign-in and code resend,
 * routing after the splash, drag gestures, bring-into-view requests, camera shutdown and opening,
 * DSLR config replay, USB reset, channel sends, history checks and DataStore reads and updates. A
 * label a step does not list raises the resume-before-invoke error.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

import com.norvilor.photobooth.data.repository.AiFrameTokenRepository
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import com.norvilor.photobooth.utils.CrashReporter

import io.github.jan.supabase.auth.user.UserInfo

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Coroutine body shared by several suspending tasks; [caseIndex] selects which task runs and
 * [label] holds the resume point of its state machine.
 */
class BoothCoroutineTask : SuspendLambda, Function2 {
    /**
     * Resume point of the running step: every step method starts at 0, stores the next value just
     * before a call that may return COROUTINE_SUSPENDED, and on re-entry switches on it to skip
     * finished work.
     */
    @JvmField
    var label = 0

    /**
     * Fixed per instance; invokeSuspend maps it to one step method and create uses it to decide
     * which captured fields the fresh copy keeps. An index outside 0 to 28 runs updateDataStore.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Per case, either a captured value, the value handed to create, or scratch space that carries
     * a local across a suspension (the token in syncToken, the iterator in shutdownCameras, the
     * signature in replayDslrOverrides). Steps null it before suspending once the stashed value is
     * no longer needed.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Same mixed role as firstArg: a captured value for most cases, the create value for cases 1,
     * 8, 20 and 28, and scratch space in shutdownCameras and collectDataStore.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * The only captured value that is never reassigned after construction; most steps read their
     * main collaborator from it.
     */
    @JvmField
    val thirdArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        // Two-value form: firstArg stays null until create or the step method assigns it.
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * One-value form used by cases 1, 8, 18, 20 and 28; firstArg and secondArg both start as null.
     */
    constructor(thirdArg: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.thirdArg = thirdArg
    }

    /**
     * Three-value form, used by create for the cases that carry all captured values over
     * unchanged.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Each run gets a new instance, so its label and scratch fields start clean while the captured
     * values are carried over. The incoming value (the receiver passed to invoke) is kept only by
     * the cases that read it: cases 1, 8, 20 and 28 put it into secondArg, cases 4 to 7, 11, 16
     * and 25 to 27 put it into firstArg, and the other listed cases drop it. Any unlisted index is
     * rebuilt with index 29 and its value in firstArg, which updateDataStore reads as the scope.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (caseIndex) {
            0, 3, 9, 10, 12, 13, 15, 17, 19, 21, 22, 23, 24 ->
                BoothCoroutineTask(firstArg, secondArg, thirdArg, completion, caseIndex)
            // Cases 2 and 14 rebuild with firstArg null, because refreshTokenStatus and
            // lockInputWhileUpdating use it only as scratch.
            2, 14 -> BoothCoroutineTask(secondArg, thirdArg, completion, caseIndex)
            // Case 18 keeps only thirdArg, because shutdownCameras uses firstArg and secondArg
            // purely to carry its loop across suspensions.
            18 -> BoothCoroutineTask(thirdArg, completion, caseIndex)
            1, 8, 20, 28 -> BoothCoroutineTask(thirdArg, completion, caseIndex).also { it.secondArg = value }
            4, 5, 6, 7, 11, 16, 25, 26, 27 ->
                BoothCoroutineTask(secondArg, thirdArg, completion, caseIndex).also { it.firstArg = value }
            else -> BoothCoroutineTask(secondArg, thirdArg, completion, 29).also { it.firstArg = value }
        }
    }

    /**
     * p1 becomes the value seen by create and p2 is the caller's continuation; the fresh copy is
     * started with Unit, so every label 0 branch finds a non-failure result for throwOnFailure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as BoothCoroutineTask).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * result is the value or failure that the last suspended call resumed with; on the first run
     * it is Unit. A step returns COROUTINE_SUSPENDED to pause, or returns its final value to
     * complete the coroutine.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> awaitThenDispose(result)
            1 -> syncToken(result)
            2 -> refreshTokenStatus(result)
            3 -> invokeThenCancel(result)
            4 -> collectSnapshot(result)
            5 -> invokeDragStart(result)
            6 -> invokeDragUpdate(result)
            7 -> collectStateSource(result)
            8 -> produceLoadedValue(result)
            9 -> routeAfterSplash(result)
            10 -> runManualSync(result)
            11 -> refreshSession(result)
            12 -> signIn(result)
            13 -> resendCode(result)
            14 -> lockInputWhileUpdating(result)
            15 -> lockInputWhileFocused(result)
            16 -> animateAfterCollect(result)
            17 -> bringIntoView(result)
            18 -> shutdownCameras(result)
            19 -> collectCameraStatus(result)
            20 -> replayDslrOverrides(result)
            21 -> openCamera(result)
            22 -> savePhoto(result)
            23 -> awaitUsbReady(result)
            24 -> hardResetUsb(result)
            25 -> emitChannelFlow(result)
            26 -> sendElement(result)
            27 -> checkLocalHistory(result)
            28 -> collectDataStore(result)
            else -> updateDataStore(result)
        }
    }

    /**
     * Awaits handler.handle(input) and then disposes the optional DisposableHandle in thirdArg.
     * Disposal runs whether handle finished without suspending or resumed later through the label
     * 1 branch.
     */
    private fun awaitThenDispose(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed result is rethrown here before any work starts.
                ResultKt.throwOnFailure(result)
                val handler = firstArg as SuspendingHandler
                val input = secondArg as HandlerInput
                label = 1
                if (handler.handle(input, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null handle is allowed and is simply skipped.
        val disposable = thirdArg as DisposableHandle?
        disposable?.dispose()
        return Unit.INSTANCE
    }

    /**
     * Three stages run in sequence: fetch a token from sync.tokenSource, persist it with
     * tokenStore.save, then run a TokenStoreLambda for the same token and store on the IO
     * dispatcher. Labels 1, 2 and 3 resume after each stage in turn. A missing or failed token
     * stops after the first stage with Unit.
     */
    private fun syncToken(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val sync = thirdArg as TokenSync
        val store = sync.tokenStore
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val token: String
        when (label) {
            0, 1 -> {
                var fetched: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    // An exception thrown while starting the fetch and a failure delivered on
                    // resume (the else branch) both become ResultFailure, so the two paths meet at
                    // the same null check.
                    fetched = try {
                        val source = sync.tokenSource
                        secondArg = null
                        firstArg = null
                        label = 1
                        val value = source.fetchToken(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    fetched = try {
                        ResultKt.throwOnFailure(result)
                        result as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failed fetch counts as no token
                if (fetched is ResultFailure) {
                    fetched = null
                }
                // Example: fetchToken yields null or throws, fetched becomes null, and the job
                // returns Unit without saving anything.
                token = fetched as String? ?: return unit
                secondArg = null
                // Kept in firstArg so the label 2 branch can recover the token after save
                // suspends.
                firstArg = token
                label = 2
                if (store.save(token, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                // Restores the token stashed before save suspended; a save failure is rethrown on
                // the next line.
                token = firstArg as String
                ResultKt.throwOnFailure(result)
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                return unit
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both fields are cleared before the last stage because nothing is read after it resumes;
        // label 3 only checks the result.
        secondArg = null
        firstArg = null
        label = 3
        if (BuildersKt.withContext(DefaultIoScheduler.INSTANCE, TokenStoreLambda(token, store, null, 4), this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Loads the token status through repository.loadTokenStatus with false as its flag and writes
     * the outcome, possibly null, into the MutableState from thirdArg. The state is copied to
     * firstArg before the call so the label 1 branch can reach it after resumption.
     */
    private fun refreshTokenStatus(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val status: Any?
        val state: MutableState
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                state = thirdArg as MutableState
                val repository = secondArg as AiFrameTokenRepository
                firstArg = state
                label = 1
                status = repository.loadTokenStatus(false, this)
                if (status === suspended) {
                    return suspended
                }
            }
            1 -> {
                state = firstArg as MutableState
                ResultKt.throwOnFailure(result)
                status = result
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        state.setValue(status as AiFrameTokenStatus?)
        return Unit.INSTANCE
    }

    /**
     * Runs the captured block with its argument, then cancels the scope in thirdArg with a
     * ScopeCancellation cause. The cancel happens only after the block returns normally, because a
     * failure result is rethrown by throwOnFailure first.
     */
    private fun invokeThenCancel(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val block = firstArg as Function2
                val argument = secondArg
                label = 1
                if (block.invoke(argument, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        CoroutineScopeKt.cancel(thirdArg as CoroutineScope, ScopeCancellation())
        return Unit.INSTANCE
    }

    /**
     * Turns the reader in secondArg into a snapshotFlow and collects it with a FlowCollectorLambda
     * built from a fresh ObjectRef, the scope and the callback in thirdArg. The method completes
     * only when that flow completes, so it stays suspended for as long as the collection runs.
     */
    private fun collectSnapshot(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val latest = ObjectRef()
                val flow = SnapshotStateKt.snapshotFlow(secondArg as Function0)
                val collector = FlowCollectorLambda(latest, scope, thirdArg as Function2, 0)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Calls the three-argument block with the drag scope of the DragGestureNode in thirdArg and
     * the pointer offset in firstArg, and completes when the block does.
     */
    private fun invokeDragStart(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val offset = firstArg as PointerOffset
                val block = secondArg as Function3
                val dragScope = (thirdArg as DragGestureNode).dragScope as DragScope
                label = 1
                if (block.invoke(dragScope, offset, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Drag update variant: firstArg is a Pair whose first element is the pointer offset and whose
     * second element is passed unchanged as the block's third argument, alongside the node's drag
     * scope.
     */
    private fun invokeDragUpdate(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val pair = firstArg as Pair
                val offset = pair.first as PointerOffset
                val extra = pair.second
                val block = secondArg as Function4
                val dragScope = (thirdArg as DragGestureNode).dragScope as DragScope
                label = 1
                if (block.invoke(dragScope, offset, extra, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Observes the StateSource through a snapshotFlow built with SnapshotReader and hands each
     * emission to a FlowCollectorLambda that holds the producer scope, the source and the
     * MutableState from thirdArg. Runs until that flow completes.
     */
    private fun collectStateSource(result: Any?): Any? {
        val source = secondArg as StateSource
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val producer = firstArg as ProduceStateScope
                val flow = SnapshotStateKt.snapshotFlow(SnapshotReader(source, 1))
                val collector = FlowCollectorLambda(producer, source, thirdArg as MutableState, 1)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Runs the DataLoader from thirdArg on the IO dispatcher through LoaderLambda and publishes
     * the loaded value, null included, to the ProduceStateScope.
     */
    private fun produceLoadedValue(result: Any?): Any? {
        var producer = secondArg as ProduceStateScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val loaded: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val loader = thirdArg as DataLoader
                // The producer moves from secondArg to firstArg before the call, so the label 1
                // branch reads it back from firstArg; the non-null assertion below relies on this
                // hand-over.
                secondArg = null
                firstArg = producer
                label = 1
                loaded = BuildersKt.withContext(DefaultIoScheduler.INSTANCE, LoaderLambda(loader, null, 21), this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            1 -> {
                producer = firstArg as ProduceStateScope?
                ResultKt.throwOnFailure(result)
                loaded = result
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        producer!!.setValue(loaded)
        return Unit.INSTANCE
    }

    /**
     * Chooses the first screen after the splash. A true local onboardingCompleted flag goes
     * straight to dashboard. Otherwise the signed-in user's metadata is checked: if it marks
     * onboarding done, the local flag is written first and then dashboard opens; if not,
     * onboarding opens. Labels 1 and 2 resume after reading the flag and after writing it.
     */
    private fun routeAfterSplash(result: Any?): Any? {
        val preferences = firstArg as AppPreferences
        val navController = secondArg as NavController
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0, 1 -> {
                val completed: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // FlowKt.first takes only the first value of the preference flow and then
                    // stops collecting.
                    completed = FlowKt.first(preferences.onboardingCompleted, this)
                    if (completed === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    completed = result
                }
                if (completed as Boolean) {
                    navController.navigate("dashboard", NavOptionsLambda(9))
                    return Unit.INSTANCE
                }
                // Fall back to the flag stored in the signed-in user's metadata
                val info: UserInfo? = (thirdArg as AppContainer).auth.currentUserOrNull()
                // Stays false when no user is signed in, the user has no metadata, the key is
                // missing, or reading it throws.
                var completedRemotely = false
                if (info != null) {
                    val userMetadata: JsonObject? = info.userMetadata
                    if (userMetadata != null) {
                        // A JSON boolean true and the string "true" both have content "true", so
                        // either form counts; numbers, JSON null, objects and arrays do not.
                        completedRemotely = try {
                            val element: JsonElement? = userMetadata["onboarding_completed"]
                            element is JsonPrimitive &&
                                (element.content == "true" || element.toString() == "true")
                        } catch (e: Exception) {
                            false
                        }
                    }
                }
                if (!completedRemotely) {
                    navController.navigate("onboarding", NavOptionsLambda(11))
                    return Unit.INSTANCE
                }
                // The local flag is written only after the remote check passes, so the next launch
                // can take the fast path above without the user metadata.
                label = 2
                if (preferences.setOnboardingCompleted(true, this) === suspended) {
                    return suspended
                }
            }
            2 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        navController.navigate("dashboard", NavOptionsLambda(10))
        return Unit.INSTANCE
    }

    /**
     * Runs one sync of the target with the given options on the IO dispatcher, tagged with
     * SyncTrigger.MANUAL and using the sync manager from the AppContainer in firstArg. Completes
     * with Unit once that sync returns.
     */
    private fun runManualSync(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val syncManager = (firstArg as AppContainer).syncManager
                val trigger = SyncTrigger.MANUAL
                val target = secondArg as SyncTarget
                val options = thirdArg as SyncOptions
                label = 1
                if (BuildersKt.withContext(
                        DefaultIoScheduler.INSTANCE,
                        SyncLambda(target, options, trigger, syncManager, null),
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Applies a session update through the repository's serial executor, but only when
     * repository.needsUpdate(update) reports that one is needed; otherwise it completes at once.
     * Errors thrown while starting or delivered on resume are caught, so the caller sees Unit
     * either way.
     */
    private fun refreshSession(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val viewModel = secondArg as AuthViewModel
                val update = thirdArg as SessionUpdate
                try {
                    val repository = viewModel.repository
                    firstArg = null
                    label = 1
                    var outcome: Any? = unit
                    // When no update is needed, outcome stays Unit and the job completes without
                    // suspending.
                    if (repository.needsUpdate(update)) {
                        outcome = repository.serialExecutor.run(AuthLambda(repository, update, null, 3), this)
                        // Any non-suspended return from the executor is replaced by Unit, so only
                        // a real suspension leaves early.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Refresh failures are ignored
                }
            }
            1 -> try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                // Refresh failures are ignored
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }

    /**
     * Sets the UI state to AuthLoading, calls repository.signIn with secondArg and thirdArg, and
     * maps the AuthResult: success hands over to viewModel.onSignedIn under label 2, and an
     * AuthFailure becomes an error state. A result that is neither, such as null, leaves the
     * loading state in place.
     */
    private fun signIn(result: Any?): Any? {
        val viewModel = firstArg as AuthViewModel
        val uiState = viewModel.uiState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                uiState.updateState(null, AuthLoading.INSTANCE)
                val repository = viewModel.repository
                label = 1
                outcome = repository.signIn(secondArg as String?, thirdArg as String?, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                outcome = result
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val authResult = outcome as AuthResult?
        if (authResult !is AuthSuccess) {
            if (authResult is AuthFailure) {
                val error = authResult.error
                // HTTP failures surface only their status code through AuthErrorCode; other errors
                // go through ErrorMessages.describe and become a text message.
                if (error is AuthHttpException) {
                    uiState.updateState(null, AuthErrorCode(error.statusCode))
                } else {
                    uiState.updateState(null, AuthErrorMessage(ErrorMessages.describe(error)))
                }
            }
        } else {
            label = 2
            // onSignedIn may suspend; the label 2 branch only checks its result and finishes.
            if (viewModel.onSignedIn(this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Asks the repository to resend a code to the target in secondArg, records when the next
     * resend is allowed in viewModel.cooldownUntil, and copies that time, the success flag and any
     * error text into the current verification state.
     */
    private fun resendCode(result: Any?): Any? {
        val target = secondArg as String?
        val viewModel = firstArg as AuthViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val repository = viewModel.repository
                label = 1
                outcome = repository.resendCode(target, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                outcome = result
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val authResult = outcome as AuthResult?
        val succeeded = authResult is AuthSuccess
        // Time until another resend is allowed; 0 means no cooldown is known
        val retryAt: Long
        if (succeeded) {
            // Success sets a fixed cooldown of 60000 ms, i.e. 60 seconds, stored as an absolute
            // wall-clock time in milliseconds.
            retryAt = System.currentTimeMillis() + 60000L
        } else if (authResult is AuthFailure) {
            // Looks for the first "after N seconds" in the failure message. Example: a message
            // ending in "after 45 seconds" at now = 1000000 gives 1000000 + 45 * 1000 = 1045000.
            // No match, a null message, or digits too long for a Long (toLongOrNull gives null)
            // all yield 0.
            val pattern = Pattern.compile("after (\\d+) seconds")
            var message = authResult.error.message
            if (message == null) {
                message = ""
            }
            val matcher: Matcher = pattern.matcher(message)
            val match = RegexKt.findNext(matcher, 0, message)
            var seconds: Long? = null
            if (match != null) {
                val group = match.groupValues().get(1) as String?
                if (group != null) {
                    seconds = StringNumberConversionsKt.toLongOrNull(10, group)
                }
            }
            retryAt = if (seconds != null) {
                System.currentTimeMillis() + seconds * 1000L
            } else {
                0L
            }
        } else {
            retryAt = 0L
        }
        // Written for every outcome, 0 included, so an earlier cooldown for the same target is
        // replaced.
        viewModel.cooldownUntil.put(target, retryAt)
        var errorMessage: String? = null
        var failure = authResult as? AuthFailure
        if (failure != null) {
            // When a cooldown was parsed, the failure is shown only through that cooldown and
            // errorMessage stays null; without a cooldown, the described error text is used.
            if (retryAt != 0L) {
                failure = null
            }
            if (failure != null) {
                errorMessage = ErrorMessages.describe(failure.error)
            }
        }
        val uiState = viewModel.uiState
        // Only CodeSentState and LinkSentState are rebuilt with the new values; any other state,
        // or null, is set back unchanged.
        var state = thirdArg as VerificationState?
        if (state is CodeSentState) {
            state = CodeSentState(state.primary, state.secondary, retryAt, succeeded, errorMessage)
        } else if (state is LinkSentState) {
            state = LinkSentState(state.primary, retryAt, succeeded, errorMessage)
        }
        uiState.setValue(state)
        return Unit.INSTANCE
    }

    /**
     * Marks input as updating in the MutableStateFlow and acquires the PriorityMutex at
     * PreventUserInput priority. Afterwards, if the mutex is held, it passes an UnlockLambda over
     * the mutex to FlowExtensions.runWith together with the flow. A failure while setting the flag
     * or locking is kept, the same release is attempted, and then the failure is rethrown; label 3
     * rethrows it after the release resumes.
     */
    private fun lockInputWhileUpdating(result: Any?): Any? {
        val inputState = secondArg as MutableStateFlow
        val mutex = thirdArg as PriorityMutex
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    (inputState as StateFlowImpl).updateState(null, true)
                    label = 1
                    // Suspends until the mutex is granted; the label 1 branch resumes here and
                    // catches a failed lock into failure.
                    if (mutex.lock(MutatePriority.PreventUserInput, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            3 -> {
                val pending = firstArg as Throwable
                ResultKt.throwOnFailure(result)
                throw pending
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure != null) {
            // Release the input lock before rethrowing
            if (mutex.isLocked()) {
                // The failure must survive the release suspension, so it is parked in firstArg for
                // the label 3 branch.
                firstArg = failure
                label = 3
                if (FlowExtensions.runWith(inputState, UnlockLambda(mutex, null, 0), this) === suspended) {
                    return suspended
                }
            }
            throw failure
        }
        // On the normal path the release runs only when the mutex is actually held; label 2
        // resumes after the release and finishes.
        if (mutex.isLocked()) {
            label = 2
            if (FlowExtensions.runWith(inputState, UnlockLambda(mutex, null, 0), this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * When the field is focused, sets the locked flag and acquires the mutex at PreventUserInput
     * priority. After that, or right away when the field is not focused, the lock is dropped again
     * only if the flag is set, the mutex is held and focus is gone. Example: focus is lost while
     * waiting for the mutex, so on resume the flag is cleared and the mutex is unlocked at once;
     * if focus remains, the lock is kept.
     */
    private fun lockInputWhileFocused(result: Any?): Any? {
        val focus = firstArg as FocusState
        val mutex = thirdArg as PriorityMutex
        val locked = secondArg as MutableState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if (focus.isFocused()) {
                    locked.setValue(true)
                    label = 1
                    if (mutex.lock(MutatePriority.PreventUserInput, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if ((locked.getValue() as Boolean) && mutex.isLocked() && !focus.isFocused()) {
            locked.setValue(false)
            mutex.unlock()
        }
        return Unit.INSTANCE
    }

    /**
     * Collects the flow into a ValueCollector that drives the Animatable from thirdArg, then runs
     * the completion callback in secondArg. A CancellationException from collecting or from the
     * callback instead animates the Animatable back to 0 with default settings under label 2. Any
     * other exception propagates without the reset.
     */
    private fun animateAfterCollect(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var cancelled = false
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    val flow = firstArg as Flow
                    val collector = ValueCollector(thirdArg as Animatable, 3)
                    // The flow reference is dropped before suspending because it is not needed
                    // after collection.
                    firstArg = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }
            1 -> try {
                ResultKt.throwOnFailure(result)
            } catch (e: CancellationException) {
                cancelled = true
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The callback runs only after a collection that finished without cancellation.
        if (!cancelled) {
            try {
                (secondArg as Function0).invoke()
            } catch (e: CancellationException) {
                cancelled = true
            }
        }
        if (cancelled) {
            // Animate back to the start when collection is cancelled
            val animatable = thirdArg as Animatable
            firstArg = null
            label = 2
            if (Animatable.animateToWithDefaults(animatable, 0.0f, null, null, null, this, 14) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Brings the child bounds produced by LocalRectLambda into view. If there are no bounds, or
     * the node reports them as already visible, it completes at once. Otherwise it queues a
     * BringIntoViewRequest holding a cancellable continuation, starts the node's animation if none
     * is running, and suspends until that continuation is resumed or cancelled.
     */
    private fun bringIntoView(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val responderNode = firstArg as BringIntoViewResponderNode
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val node = responderNode.responder
                val boundsLambda = LocalRectLambda(responderNode, secondArg as NodeCoordinator, thirdArg as BoundsProvider)
                label = 1
                val bounds = boundsLambda.invoke() as Rect?
                var outcome: Any?
                if (bounds != null && !ContentInViewNode.isMaxVisibleDefault(node, bounds, 0L, 0L, 3)) {
                    // The continuation is intercepted so a later resume is dispatched through this
                    // coroutine's dispatcher; initCancellability lets the cancellation handler
                    // below take effect.
                    val continuation = CancellableContinuationImpl(1, IntrinsicsKt.intercepted(this))
                    continuation.initCancellability()
                    val request = BringIntoViewRequest(boundsLambda, continuation)
                    val queue = node.requestQueue
                    val requests = queue.requests as MutableVector
                    // Bounds are read again just before queueing; if they are gone by now, the
                    // continuation is resumed immediately and nothing is queued.
                    val currentBounds = boundsLambda.invoke() as Rect?
                    if (currentBounds == null) {
                        continuation.resumeWith(unit)
                    } else {
                        // Registers a cancellation handler built from the queue and this request
                        // before the request is inserted.
                        continuation.invokeOnCancellation(QueueLambda(queue, 17, request))
                        val range = RangesKt.until(0, requests.size)
                        val first = range.first
                        var index = range.last
                        var inserted = false
                        // Walk from the newest request and insert after the first one that contains this one
                        if (first <= index) {
                            while (true) {
                                val existing = (requests.content[index] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                                if (existing != null) {
                                    // Containment is tested by intersection. Example: existing
                                    // (0,0,100,100) and new (10,10,20,20) intersect in the new
                                    // rect, so the new request goes right after the existing one.
                                    // If the new rect were (0,0,200,200), the intersection would
                                    // equal the existing rect, nothing would be cancelled and the
                                    // walk would move on.
                                    val intersection = currentBounds.intersect(existing)
                                    if (intersection == currentBounds) {
                                        requests.add(index + 1, request)
                                        inserted = true
                                        break
                                    }
                                    // Partial or no overlap: the existing request and every newer
                                    // one after it are cancelled with the shared cause, then the
                                    // walk continues toward older requests.
                                    if (intersection != existing) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        var i = requests.size - 1
                                        if (i >= index) {
                                            while (true) {
                                                (requests.content[i] as BringIntoViewRequest).continuation.cancel(cause)
                                                if (i == index) {
                                                    break
                                                }
                                                i--
                                            }
                                        }
                                    }
                                }
                                if (index == first) {
                                    break
                                }
                                index--
                            }
                        }
                        // No containing request was found, which includes an empty queue, so the
                        // request goes to the front.
                        if (!inserted) {
                            requests.add(0, request)
                        }
                        if (!node.isAnimationRunning) {
                            node.launchAnimation(0L)
                        }
                    }
                    // getResult is COROUTINE_SUSPENDED until the request is resumed; any direct
                    // value is normalised to Unit.
                    outcome = continuation.getResult()
                    if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                        outcome = unit
                    }
                } else {
                    outcome = unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }

    /**
     * Shuts down a camera backend in two phases. First it copies the active camera trackers under
     * backend.lock and awaits each tracker's closure in turn, logging a warning when one reports
     * false. Then it completes the device manager's close signal, posts a CloseAllRequest to its
     * queue, and waits for that request's completion under label 2.
     */
    private fun shutdownCameras(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val backend = thirdArg as Camera2Backend
                // The list is read under the backend lock; iteration happens outside the lock and
                // across suspensions.
                val cameras = synchronized(backend.lock) {
                    backend.activeCameras
                }
                iterator = cameras.iterator()
            }
            1 -> {
                val tracker = secondArg as CameraCloseTracker
                // Resuming after awaitClosure: the iterator and current tracker come back from
                // firstArg and secondArg, and the loop below continues with the next tracker.
                iterator = firstArg as Iterator<*>
                ResultKt.throwOnFailure(result)
                if (!(result as Boolean)) {
                    Log.w("CXCP", "Failed to await closure from " + tracker + "!")
                }
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit.INSTANCE
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val tracker = iterator.next() as CameraCloseTracker
            Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from " + tracker)
            // Both values are stashed before awaitClosure may suspend, which lets the label 1
            // branch continue the same iteration.
            firstArg = iterator
            secondArg = tracker
            label = 1
            val closed = tracker.awaitClosure(this)
            if (closed === suspended) {
                return suspended
            }
            if (!(closed as Boolean)) {
                Log.w("CXCP", "Failed to await closure from " + tracker + "!")
            }
        }
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val deviceManager = (thirdArg as Camera2Backend).deviceManager
        val unit = Unit.INSTANCE
        (deviceManager.state.holder.closeSignal as CompletableDeferredImpl).complete(unit)
        val request = CloseAllRequest()
        val done = request.completion
        // If the queue rejects the request, done is completed here so the await below does not
        // wait on a request that was never queued.
        if ((deviceManager.queue.channel as BufferedChannel).trySend_JP2dKIU(request) is ChannelResultFailed) {
            Log.e("CXCP", "Camera close all request failed!")
            done.complete(unit)
        }
        firstArg = null
        secondArg = null
        label = 2
        if (done.await(this) === suspended) {
            return suspended
        }
        return Unit.INSTANCE
    }

    /**
     * Collects the monitor's status flow with a StatusCollector built from the string in secondArg
     * and the listener in thirdArg, and completes when that flow does.
     */
    private fun collectCameraStatus(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val flow: ChannelFlow = (firstArg as CameraStatusMonitor).statusFlow as StatusFlow
                val collector = StatusCollector(secondArg as String?, 1, thirdArg as CameraStatusListener)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Shared warning for exceptions from any replay stage. Cancellation is rethrown before it can
     * reach this point, and a logged failure leaves the latch untouched.
     */
    private fun logReplayFailure(e: Throwable) {
        Log.w("OURBOOTHCAM", "🎛️ DSLR config replay failed: " + e.message, e)
    }

    /**
     * Replays saved DSLR config overrides onto a connected camera at most once per distinct set.
     * Saved entries are filtered to capture keys, reduced to a sorted signature, and compared with
     * controller.lastReplayedSignature; the connection state decides whether to clear the latch,
     * wait, skip or apply. Applying runs ApplyOverridesTask on the IO dispatcher, and the
     * signature is latched afterwards only when DslrConfigReplay.shouldLatch accepts the failed
     * and skipped counts.
     */
    private fun replayDslrOverrides(result: Any?): Any? {
        val controller = thirdArg as CaptureController
        // Holds the config applier, the saved overrides and the connection state
        val request = secondArg as Triple?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        val signature: String
        val replayed: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // With no request there is nothing to replay, and the latch is left alone.
                if (request == null) {
                    return unit
                }
                val applier = request.first as DslrConfigApplier
                val saved = request.second as Map<*, *>
                val connection = request.third as CameraConnectionState
                val overrides = LinkedHashMap<Any?, Any?>()
                for (entry in saved.entries) {
                    val key = entry.key as String
                    // Keys are matched after trimming and lowercasing in Locale.US, so the device
                    // locale cannot change the match, but the original key is kept in the map.
                    // Example: if captureKeys holds "iso", a saved key " ISO " matches and is
                    // stored as " ISO ".
                    val normalized = StringsKt.trim(key).toString().lowercase(Locale.US)
                    if (DslrConfigReplay.captureKeys.contains(normalized)) {
                        overrides.put(entry.key, entry.value)
                    }
                }
                // Signature of the filtered overrides; matching the last one means they were already replayed
                signature = CollectionsKt.joinToString(
                    CollectionsKt.sortedWith(overrides.entries, EntryComparator(28)),
                    "\u001f",
                    null,
                    null,
                    EntryFormatter(8),
                    30,
                )
                val lastSignature = controller.lastReplayedSignature
                val empty = overrides.isEmpty()
                // Connection is checked first. NO_DEVICE or ERROR clear the latch even when
                // nothing else changed, any state other than ENGINE_READY or PREVIEWING waits, and
                // only a ready connection compares the signature. Example: after ERROR clears the
                // latch, reaching ENGINE_READY again with the same overrides replays them, because
                // lastSignature is then null.
                val decision: Any =
                    if (connection != CameraConnectionState.NO_DEVICE && connection != CameraConnectionState.ERROR) {
                        if (connection != CameraConnectionState.ENGINE_READY &&
                            connection != CameraConnectionState.PREVIEWING
                        ) {
                            ReplayWaitConnection.INSTANCE
                        } else if (lastSignature == signature) {
                            ReplayAlreadyDone.INSTANCE
                        } else if (empty) {
                            ReplayNoOverrides.INSTANCE
                        } else {
                            ReplayApply.INSTANCE
                        }
                    } else {
                        ReplayClearLatch.INSTANCE
                    }
                if (decision == ReplayClearLatch.INSTANCE) {
                    controller.lastReplayedSignature = null
                    return unit
                }
                if (decision == ReplayWaitConnection.INSTANCE || decision == ReplayAlreadyDone.INSTANCE) {
                    return unit
                }
                if (decision == ReplayNoOverrides.INSTANCE) {
                    // An empty set is latched too, so the next call with no overrides stops at the
                    // signature check without logging again.
                    controller.lastReplayedSignature = signature
                    Log.d("OURBOOTHCAM", "🎛️ DSLR config replay skipped: no saved overrides")
                    return unit
                }
                if (decision != ReplayApply.INSTANCE) {
                    NoWhenBranchOutline.raise()
                    return null
                }
                Log.i(
                    "DSLRCFG",
                    "CAPTURE read overrides=" + overrides + " (saved=" + saved.keys +
                        ", capture-surface scope) activeSource=DSLR state=" + connection.name
                )
                try {
                    val screen = "CaptureScreen:" + connection.name
                    secondArg = null
                    // The signature is parked in firstArg so the label 1 branch can latch it after
                    // the IO work resumes; secondArg is cleared because it is no longer read.
                    firstArg = signature
                    label = 1
                    replayed = BuildersKt.withContext(
                        DefaultIoScheduler.INSTANCE,
                        ApplyOverridesTask(overrides, applier, screen, null),
                        this,
                    )
                    if (replayed === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logReplayFailure(e)
                    return unit
                }
            }
            1 -> {
                signature = firstArg as String
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logReplayFailure(e)
                    return unit
                }
                replayed = result
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val replay = replayed as OverrideReplayResult
            val applied = replay.applied
            val skipped = replay.skipped
            val failed = replay.failed
            Log.i("DSLRCFG", "CAPTURE replay result: applied=" + applied + " failed=" + failed + " skipped=" + skipped)
            // Leaving the latch unset means a later call with the same overrides applies them
            // again.
            if (DslrConfigReplay.shouldLatch(failed, skipped)) {
                controller.lastReplayedSignature = signature
            } else {
                Boxing.boxInt(
                    Log.w("DSLRCFG", "CAPTURE replay left unlatched (retryable): failed=" + failed + " skipped=" + skipped)
                )
            }
            // Only the failures chosen by reportableFailures reach the listener; an empty list
            // skips the callback.
            val failures = DslrConfigReplay.reportableFailures(failed)
            if (!failures.isEmpty()) {
                (controller.listener.onReplayFailures as Function1).invoke(failures)
                return unit
            }
            return unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logReplayFailure(e)
            return unit
        }
    }

    /**
     * Asks the CameraManagerCompat to open the camera with the callback and returns null straight
     * away. If opening throws, it logs the camera, derives an error code with
     * CameraErrors.errorCodeOf, and for a non-zero code reports a CAMERA2_EXCEPTION CameraError to
     * callback.onFailed; a zero code is only logged. Every path returns null.
     */
    private fun openCamera(result: Any?): Any? {
        val callback = thirdArg as CameraOpenCallback
        val cameraId = secondArg as String?
        val error: Exception
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    val cameraManager = (firstArg as Camera2DeviceOpener).cameraManager as CameraManagerCompat
                    label = 1
                    cameraManager.openCamera(cameraId, callback)
                    return null
                } catch (e: Exception) {
                    error = e
                }
            }
            1 -> try {
                ResultKt.throwOnFailure(result)
                return null
            } catch (e: Exception) {
                error = e
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        Log.w("CXCP", "Failed to open " + CameraId.describe(cameraId), error)
        val errorCode = CameraErrors.errorCodeOf(error)
        if (errorCode != 0) {
            callback.onFailed(null, CameraError(CameraErrorType.CAMERA2_EXCEPTION, CameraErrorCode(errorCode), error, 2))
        }
        CameraErrors.errorCodeOf(error)
        return null
    }

    /**
     * Saves a photo through the backend, with the mirror flag read from the current BoothSettings
     * in the MutableState at call time, so a later settings change does not affect this save. Both
     * the direct path and the resumed path end by wrapping the saved value in Result.
     */
    private fun savePhoto(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val saved: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val backend = firstArg as CameraBackend
                val file = secondArg as File?
                val settings: State = thirdArg as MutableState
                val mirrorOutput = (settings.getValue() as BoothSettings).mirrorOutput
                label = 1
                saved = backend.savePhoto(file, mirrorOutput, this)
                if (saved === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // On resume the result arrives as a Result, and its value is unwrapped before
                // being wrapped again below.
                saved = (result as Result).value
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Result(saved)
    }

    /**
     * Only for a UsbCameraBackend: waits for the first value of the preferences' readySignal, then
     * sets the MutableState in thirdArg to true. Any other backend, or null, completes at once
     * without touching the state.
     */
    private fun awaitUsbReady(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if ((firstArg as CameraBackend?) is UsbCameraBackend) {
                    val readySignal = (secondArg as AppPreferences).readySignal
                    label = 1
                    if (FlowKt.first(readySignal, this) === suspended) {
                        return suspended
                    }
                    (thirdArg as MutableState).setValue(true)
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                (thirdArg as MutableState).setValue(true)
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Records a breadcrumb, hard-resets the USB backend with reason "operator-reconnect", and on
     * success asks the controller to reconnect. A failure from either step is logged and reported
     * to CrashReporter instead of being thrown. The busy state in thirdArg is set to false on
     * every exit, including when reporting itself throws, in which case that error is rethrown
     * after the reset.
     */
    private fun hardResetUsb(result: Any?): Any? {
        val busy = thirdArg as MutableState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    CrashReporter.breadcrumb("Capture", "usb_hard_reset")
                    val backend = firstArg as UsbCameraBackend
                    label = 1
                    if (backend.hardReset("operator-reconnect", this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reconnect runs only when the hard reset finished without error; an exception from
        // reconnect joins the same reporting path.
        if (failure == null) {
            try {
                (secondArg as CaptureController).reconnect("usb hard reset")
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            try {
                Log.e("OURBOOTHCAM", "❌ USB hard reset failed: " + failure.message, failure)
                CrashReporter.reportError("Capture", "usb_hard_reset", "hardReset failed: " + failure.message, failure)
            } catch (e: Throwable) {
                busy.setValue(false)
                throw e
            }
        }
        busy.setValue(false)
        return Unit.INSTANCE
    }

    /**
     * Opens the ChannelFlow's producer channel in the scope from firstArg and emits everything it
     * delivers into the collector from secondArg; completes with Unit once emitAllImpl does.
     */
    private fun emitChannelFlow(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val collector = secondArg as FlowCollector
                val channel = (thirdArg as ChannelFlow).produceImpl(scope)
                label = 1
                var outcome = ChannelsKt.emitAllImpl(collector, channel, true, this)
                if (outcome !== suspended) {
                    outcome = unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }

    /**
     * Sends the element to the channel and returns a ChannelResult holding Unit on success, or a
     * ChannelResultClosed carrying the cause when the send fails, either at once or on resume.
     * Exceptions therefore come back as a value instead of being thrown.
     */
    private fun sendElement(result: Any?): Any? {
        var value: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val channel = secondArg as SendChannel
                val element = thirdArg
                outcome = try {
                    label = 1
                    if (channel.send(element, this) === suspended) {
                        return suspended
                    }
                    value
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            }
            1 -> outcome = try {
                ResultKt.throwOnFailure(result)
                value
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (outcome is ResultFailure) {
            val error = Result.exceptionOrNull(outcome)
            value = ChannelResultClosed(error)
        }
        return ChannelResult(value)
    }

    /**
     * Runs the dashboard's local history check. A null phone collection means a full checkAll,
     * throttled by the 30-second window, while a non-null one checks just those phones. The result
     * is discarded; only a failure is logged under DashboardVM, and the job completes with Unit
     * either way.
     */
    private fun checkLocalHistory(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val phones = secondArg as Collection<*>?
                val historySync = (thirdArg as DashboardViewModel).historySync
                outcome = try {
                    val checked: Any?
                    if (phones == null) {
                        firstArg = null
                        label = 1
                        // A full check is skipped when the last one ran less than 30 seconds ago
                        val lastCheck = historySync.lastCheckAt
                        // A lastCheckAt of 0 means there was no earlier check, so a check always
                        // runs. Example: lastCheckAt 100000 and elapsedRealtime 120000 differ by
                        // 20000 ms, which is under 30000, so an all-zero HistoryCheckResult is
                        // used without suspending.
                        checked = if (lastCheck != 0L && SystemClock.elapsedRealtime() - lastCheck < 30000L) {
                            HistoryCheckResult(0, 0, 0, 0)
                        } else {
                            historySync.checkAll(null, this)
                        }
                    } else {
                        firstArg = null
                        label = 2
                        checked = historySync.checkPhones(phones, this)
                    }
                    if (checked === suspended) {
                        return suspended
                    }
                    checked as HistoryCheckResult?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            }
            // Both the full check and the per-phone check resume here; the label only records
            // which call was made.
            1, 2 -> outcome = try {
                ResultKt.throwOnFailure(result)
                result as HistoryCheckResult?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // exceptionOrNull yields null for a plain HistoryCheckResult or for null, so only a
        // ResultFailure reaches the log.
        val error = Result.exceptionOrNull(outcome)
        if (error != null) {
            LogOutline.log("Local history check failed: ", error.message, "DashboardVM")
        }
        return Unit.INSTANCE
    }

    /**
     * Reads the DataStore's current state in the store's own scope context. Only DataStoreData is
     * usable: its value is emitted first, then later values from the in-memory cache's state flow
     * follow through emitAll, filtered against the emitted state and wrapped with a
     * DataStoreCompletionLambda completion handler. The collector and state are kept in secondArg
     * and firstArg while the first emit may suspend.
     */
    private fun collectDataStore(result: Any?): Any? {
        val dataStore = thirdArg as DataStoreImpl
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        val collector: FlowCollector
        val state: DataStoreState
        when (label) {
            0, 1 -> {
                val current: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    collector = secondArg as FlowCollector
                    label = 1
                    current = BuildersKt.withContext(
                        dataStore.scope.getCoroutineContext(),
                        DataStoreLambda(dataStore, null, 2),
                        this,
                    )
                    if (current === suspended) {
                        return suspended
                    }
                } else {
                    collector = secondArg as FlowCollector
                    ResultKt.throwOnFailure(result)
                    current = result
                }
                val currentState = current as DataStoreState
                // For non-data states, a read exception is rethrown to the collector and
                // FinalState ends the flow without emitting anything; an uninitialized, stale or
                // unknown state raises an error.
                if (currentState !is DataStoreData) {
                    if (currentState !is UninitializedState) {
                        if (currentState is ReadExceptionState) {
                            throw currentState.readException
                        }
                        if (currentState is FinalState) {
                            return unit
                        }
                        if (currentState is StaleDataState) {
                            IllegalStateOutline.raise(
                                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                            return null
                        }
                        NoWhenBranchOutline.raise()
                        return null
                    }
                    IllegalStateOutline.raise(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    return null
                }
                state = currentState
                secondArg = collector
                firstArg = currentState
                label = 2
                if (collector.emit(currentState.value, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                state = firstArg as DataStoreData
                collector = secondArg as FlowCollector
                ResultKt.throwOnFailure(result)
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                return unit
            }
            else -> {
                IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Continue with later updates of the cached state after the first emitted value
        val stateFlow = dataStore.inMemoryCache.stateFlow
        val started = TransformedFlow(DataStoreLambda(dataStore, null, 0), stateFlow)
        val filtered = FlowOperator(started, 6, ReferenceLambda(2, 7, null))
        // StateFilterLambda receives the state that was just emitted, so the follow-up flow is
        // keyed to that first value.
        val afterCurrent = TransformedFlow(filtered, StateFilterLambda(state, null, 17), 1)
        val values = FlowWrapper(afterCurrent, 1)
        val completion = OnCompletionFlow(values, DataStoreCompletionLambda(dataStore, null))
        secondArg = null
        firstArg = null
        label = 3
        // Label 3 resumes only to check for a failure and finish.
        if (FlowExtensions.emitAll(collector, completion, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Queues an update with the transform from thirdArg on the DataStore write actor, waits for
     * its acknowledgement, and returns the awaited value. The message carries the transform, a
     * fresh CompletableDeferred ack, a snapshot of the cached state and the caller's coroutine
     * context.
     */
    private fun updateDataStore(result: Any?): Any? {
        val dataStore = secondArg as DataStoreImpl
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val ack = CompletableDeferredImpl()
                val current = dataStore.inMemoryCache.currentState()
                // Cached data is passed on as StaleDataState with the same version; any other
                // state is passed on as it is.
                val state = if (current is DataStoreData) StaleDataState(current.version) else current
                val message = UpdateMessage(thirdArg as Function2, ack, state, scope.getCoroutineContext())
                val actor = dataStore.writeActor
                val sent = (actor.messageQueue as BufferedChannel).trySend_JP2dKIU(message)
                if (sent is ChannelResultClosed) {
                    val error = ChannelResult.exceptionOrNull(sent)
                    // A channel closed without a cause is reported as a ClosedSendChannelException
                    // with the message "Channel was closed normally".
                    throw error ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (sent !is ChannelResultFailed) {
                    // Start the actor loop when this is the first queued message
                    if (((actor.remainingMessages as AtomicIntBox).value as AtomicInteger).getAndIncrement() == 0) {
                        BuildersKt.launch(actor.scope as CoroutineScope, null, null, ActorLambda(actor, null, 23), 3)
                    }
                    label = 1
                    // ack.await may return COROUTINE_SUSPENDED, which is passed straight back as
                    // outcome; the label 1 branch then returns the resumed value.
                    outcome = ack.await(this)
                } else {
                    IllegalStateOutline.raise("Check failed.")
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                outcome = result
            }
            else -> IllegalStateOutline.raise("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
