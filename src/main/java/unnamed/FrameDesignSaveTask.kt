/*
 * Saves a designed frame as a resumable state machine: the state field records which awaited step
 * to continue after, and the other mutable fields carry values across suspensions. A fresh run
 * starts at state 0 and may load plan limits (state 1). It then runs the save block (3), the file
 * block (4) and success feedback (5), in that order. A thrown exception leads to error feedback
 * (8). States 2, 6, 7, 9 and 10 mark the final cleanup, so the resume after it only resets
 * isLoading and returns or rethrows.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import java.util.concurrent.CancellationException

/**
 * Coroutine body that saves a designed frame. In photobooth mode it first checks the plan limits,
 * then writes the frame on the IO dispatcher and reports the outcome on the main dispatcher.
 * A temporary file that was never committed is cleaned up at the end, and the loading state is reset.
 */
class FrameDesignSaveTask(
    @JvmField val mode: FrameType,
    @JvmField val frame: FrameEntity?,
    @JvmField val context: Context,
    @JvmField val limitsLoader: EntitlementsLimitsLoader,
    @JvmField val planLimitsState: tw6,
    @JvmField val isEditing: Boolean,
    @JvmField val saveInput: FrameSaveInput,
    @JvmField val frameName: String,
    @JvmField val frameCategory: String,
    @JvmField val isPhotographerFrame: Boolean,
    @JvmField val database: AppDatabase,
    @JvmField val photographerFrame: PhotographerFrameEntity?,
    @JvmField val destinationName: String,
    @JvmField val successMessage: String,
    @JvmField val saveListener: FrameSaveListener,
    @JvmField val errorMessage: String,
    @JvmField val isLoading: tw6,
    completion: qa2?
) : lma(2, completion), op4 {

    /**
     * Holders saved before every suspension so that a resume at state 1, 3, 4, 5 or 8 restores the
     * same instances the blocks wrote into; both are nulled before the cleanup step because the
     * terminal states never read them.
     */
    @JvmField var tempFileRef: zv8? = null
    @JvmField var committedFlag: vv8? = null
    /**
     * Set to a real throwable only on the outer catch path just before state 10; the state 10
     * branch rethrows it after the cleanup resumes.
     */
    @JvmField var pendingFailure: Throwable? = null
    /**
     * Value handed back by the state 2 branch; it is assigned only when the limit-reached path
     * reaches cleanup.
     */
    @JvmField var pendingResult: iab? = null
    @JvmField var state: Int = 0

    /**
     * The incoming value is ignored; the copy starts at state 0 with every field null.
     */
    override fun create(value: Any?, completion: qa2?): qa2 {
        return FrameDesignSaveTask(
            mode, frame, context, limitsLoader, planLimitsState, isEditing, saveInput, frameName,
            frameCategory, isPhotographerFrame, database, photographerFrame, destinationName,
            successMessage, saveListener, errorMessage, isLoading, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke builds a fresh instance, so a save never reuses step fields from an earlier
        // run.
        return (create(p1 as tc2, p2 as qa2) as FrameDesignSaveTask).invokeSuspend(iab.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = uc2.COROUTINE_SUSPENDED
        val unit = iab.a
        val tempFile: zv8
        val committed: vv8
        when (state) {
            0 -> {
                // Only the first entry creates the two holders; SaveFrameBlock fills them, and the
                // file check and cleanup read them later.
                tempFile = uva.k(result)
                committed = vv8()
            }
            1, 3, 4, 5, 8 -> {
                committed = committedFlag!!
                tempFile = tempFileRef!!
            }
            // Resumed after cleanup that followed a reached limit.
            2 -> {
                val finished = pendingResult
                zdc.f(result)
                isLoading.setValue(false)
                return finished
            }
            // Resumed after cleanup on the normal (6), out-of-memory (7) or error-feedback (9)
            // path; each only resets loading.
            6, 7, 9 -> {
                zdc.f(result)
                isLoading.setValue(false)
                return unit
            }
            // Resumed after cleanup on the unexpected-failure path, so the saved failure is
            // rethrown once loading is reset.
            10 -> {
                val failure = pendingFailure!!
                zdc.f(result)
                isLoading.setValue(false)
                throw failure
            }
            else -> {
                i80.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Step the coroutine was resumed at; each phase below runs only once per save.
        val resumedAt = state
        // Step used for the final cleanup of the temporary file.
        var cleanupState = 6
        try {
            // Error feedback has finished, so every save phase is skipped and cleanup uses state
            // 9.
            if (resumedAt == 8) {
                zdc.f(result)
                cleanupState = 9
            } else {
                try {
                    var limits: PlanLimits? = null
                    if (resumedAt == 0) {
                        // Limits are checked only for a new photobooth frame; editing an existing
                        // frame or any other mode leaves limits null and the save proceeds.
                        if (mode == FrameType.PHOTOBOOTH && frame == null) {
                            tempFileRef = tempFile
                            committedFlag = committed
                            state = 1
                            val loaded = azd.j(as2.b, LoadLimitsBlock(limitsLoader, null, 1), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            limits = loaded as PlanLimits
                        }
                    } else if (resumedAt == 1) {
                        zdc.f(result)
                        limits = result as PlanLimits
                    }

                    // A resume at state 3, 4 or 5 also arrives here with limits null. For example,
                    // resumedAt 4 skips the save and file blocks and goes straight to feedback.
                    if (limits != null && limits.isLimitReached()) {
                        // Limit reached: publish the limits and stop without saving.
                        planLimitsState.setValue(limits)
                        // The limit-reached path skips the save blocks, but the temporary-file
                        // cleanup still runs afterwards.
                        cleanupState = 2
                    } else {
                        if (resumedAt <= 1) {
                            val saveBlock = SaveFrameBlock(
                                mode, isEditing, context, saveInput, tempFile, frame, frameName,
                                frameCategory, isPhotographerFrame, database, photographerFrame, committed, null
                            )
                            tempFileRef = tempFile
                            committedFlag = committed
                            state = 3
                            if (azd.j(as2.b, saveBlock, this) === suspended) {
                                return suspended
                            }
                        } else if (resumedAt == 3) {
                            zdc.f(result)
                        }

                        if (resumedAt <= 3) {
                            // Without a temporary file, state 4 is never entered and control goes
                            // directly to success feedback.
                            val file = tempFile.a as FrameTempFile?
                            if (file != null) {
                                tempFileRef = tempFile
                                committedFlag = committed
                                pendingFailure = null
                                state = 4
                                val fileBlock = FrameFileBlock(destinationName, file.path, context, database, null, 21)
                                if (azd.j(as2.b, fileBlock, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (resumedAt == 4) {
                            zdc.f(result)
                        }

                        if (resumedAt <= 4) {
                            val feedback = UiFeedbackBlock(context, successMessage, saveListener, null, 18, false)
                            tempFileRef = tempFile
                            committedFlag = committed
                            pendingFailure = null
                            state = 5
                            if (azd.j(pf6.a, feedback, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // Reached only when resumedAt is 5, after the success feedback has
                            // completed.
                            zdc.f(result)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown instead of showing error feedback; the outer catch
                    // still removes the temporary file.
                    throw e
                } catch (e: OutOfMemoryError) {
                    // The toast is shown without suspending, and cleanup is then marked with state
                    // 7.
                    Toast.makeText(context, R.string.frame_design_memory_failed, Toast.LENGTH_LONG).show()
                    cleanupState = 7
                } catch (e: Exception) {
                    val feedback = UiFeedbackBlock(context, errorMessage, e, null, 19, false)
                    tempFileRef = tempFile
                    committedFlag = committed
                    pendingFailure = null
                    // State 8 makes the next resume take the branch that skips straight to cleanup
                    // with state 9.
                    state = 8
                    if (azd.j(pf6.a, feedback, this) === suspended) {
                        return suspended
                    }
                    cleanupState = 9
                }
            }
        } catch (e: Throwable) {
            // Remove an uncommitted temporary file without being cancelled, then rethrow.
            if (!committed.a) {
                // The file is removed only when the save never set the committed flag.
                val file = tempFile.a as FrameTempFile?
                if (file != null) {
                    val cleanupContext = v37.a.plus(as2.b)
                    val cleanup = TempFileCleanupBlock(file, null, 16)
                    tempFileRef = null
                    committedFlag = null
                    pendingFailure = e
                    pendingResult = null
                    // State 10 makes the resume rethrow pendingFailure rather than return.
                    state = 10
                    if (azd.j(cleanupContext, cleanup, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Taken when the file was committed or never created, so the error is rethrown without
            // suspending.
            isLoading.setValue(false)
            throw e
        }

        // Remove an uncommitted temporary file without being cancelled.
        if (!committed.a) {
            val file = tempFile.a as FrameTempFile?
            if (file != null) {
                val cleanupContext = v37.a.plus(as2.b)
                val cleanup = TempFileCleanupBlock(file, null, 16)
                tempFileRef = null
                committedFlag = null
                pendingFailure = null
                // Only the state 2 branch reads pendingResult, so other paths leave it null.
                if (cleanupState == 2) {
                    pendingResult = unit
                }
                // The chosen step decides where the resume lands. For example, the out-of-memory
                // path sets 7, so the resume resets isLoading and returns.
                state = cleanupState
                if (azd.j(cleanupContext, cleanup, this) === suspended) {
                    return suspended
                }
            }
        }
        // Reached when no cleanup suspension happened: the file was committed, absent, or removed
        // without suspending.
        isLoading.setValue(false)
        return unit
    }
}
