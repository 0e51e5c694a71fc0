/*
 * Imports a list of picked image URIs into an output directory, one at a time, as a hand-written
 * suspend state machine. importAll hands its continuation to invoke, which builds a fresh copy
 * through create and drives invokeSuspend. Label 0 sets up the staging folder and the counters,
 * and label 1 resumes after a suspended stageAndPublishImage call. Before each call every loop
 * local is copied into the saved* fields, so a resumed run can restore them. Each source ends as a
 * published path or a counted failure, and only the first failure reason is kept. Progress is
 * reported after every item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.coroutines.Continuation as CoroutineContinuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import kotlin.Result.Failure as Failure2
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.runtime.State
// The first failure is kept in a plain reference (the compiled code's ObjectRef).
import unnamed.ImportFailureRef as CaptureOutcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * The primary constructor takes untyped function objects and a completion. create uses it so that
 * each run gets its own instance and its own saved state.
 */
class GalleryImporter(
    @JvmField val sources: List<*>,
    @JvmField val outputDir: File,
    @JvmField val importer: PickedMediaImporter,
    @JvmField val namer: LambdaFunction1,
    @JvmField val progressListener: LambdaFunction2,
    @JvmField val maxWidth: Int,
    @JvmField val maxHeight: Int,
    completion: CoroutineContinuation<*>?,
) : SuspendLambdaBase(2, completion as CoroutineContinuation<Any?>?), LambdaFunction2 {

    companion object {

        private const val TAG: String = "GalleryImport"

        /**
         * 1000 × 60 × 60 ms, one hour. It is subtracted from the current time to give the cutoff
         * handed to StaleFileFilter.
         */
        private const val STALE_STAGE_MAX_AGE_MS: Long = 1000L * 60 * 60
    }

    /** An import of [sources] named by [namer] (index to file name), not yet started. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        sources: List<Uri>,
        outputDir: File,
        importer: PickedMediaImporter,
        namer: (Int) -> String,
        progressListener: (Int, Int) -> Unit,
        maxWidth: Int,
        maxHeight: Int,
    ) : this(
        sources, outputDir, importer, namer as LambdaFunction1, progressListener as LambdaFunction2,
        maxWidth, maxHeight, null,
    )

    /** Runs the import in the caller's coroutine and gives its result. */
    suspend fun importAll(): ImportResult = coroutineScope {
        // The caller's continuation goes to invoke with the coroutineScope receiver as scope. If
        // the first step suspends, the caller is resumed later with the ImportResult; otherwise
        // the result comes straight back.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> invoke(this, cont) } as ImportResult
    }

    // State kept across the suspension point.
    @JvmField var savedProgressListener: LambdaFunction2? = null
    @JvmField var savedSources: List<*>? = null
    @JvmField var savedImporter: PickedMediaImporter? = null
    @JvmField var savedIterator: Iterator<*>? = null
    @JvmField var savedUri: Uri? = null
    @JvmField var savedMaxWidth: Int = 0
    @JvmField var savedMaxHeight: Int = 0
    @JvmField var savedExtra: Int = 0
    /**
     * Position of the source after the one in flight. It becomes index once that item's step
     * result has been handled.
     */
    @JvmField var savedNextIndex: Int = 0
    @JvmField var savedTempDir: File? = null
    @JvmField var savedImported: MutableList<String>? = null
    @JvmField var savedFailures: IntBox? = null
    @JvmField var savedFirstReason: CaptureOutcome? = null
    @JvmField var savedOutputDir: File? = null
    @JvmField var savedNamer: LambdaFunction1? = null
    @JvmField var savedIndex: Int = 0
    /**
     * 0 before the run starts and 1 while waiting on stageAndPublishImage. Any other value makes
     * invokeSuspend fail.
     */
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    /**
     * The value argument becomes the copy's scope. The instance that importAll was called on is
     * never advanced itself.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        val maxWidth = this.maxWidth
        val maxHeight = this.maxHeight
        val importer = GalleryImporter(
            this.sources,
            this.outputDir,
            this.importer,
            this.namer,
            this.progressListener,
            maxWidth,
            maxHeight,
            completion
        )
        importer.scope = value
        return importer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every invocation starts a fresh copy at label 0 with a successful Unit result.
        return (create(p1 as TaskScope?, p2 as CoroutineContinuation<*>) as GalleryImporter)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = this.scope as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        val outputDir = this.outputDir
        val sources = this.sources
        var tempDir: File
        var imported: MutableList<String>
        var failures: IntBox
        var firstReason: CaptureOutcome
        var targetDir: File?
        var namer: LambdaFunction1
        var progress: LambdaFunction2
        var list: List<*>
        var importer: PickedMediaImporter
        var iterator: Iterator<*>
        var uri: Uri? = null
        var maxWidth: Int
        var maxHeight: Int
        var extra: Int
        var index: Int
        var nextIndex = 0
        var stepResult: Any? = null
        lateinit var error: Throwable
        var state: Int

        // Resume path: stageAndPublishImage suspended earlier and has now produced a result. All
        // locals are restored from the saved fields.
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = savedIndex
            nextIndex = savedNextIndex
            extra = savedExtra
            maxHeight = savedMaxHeight
            maxWidth = savedMaxWidth
            uri = savedUri
            iterator = savedIterator!!
            importer = savedImporter!!
            list = savedSources!!
            progress = savedProgressListener!!
            namer = savedNamer!!
            targetDir = savedOutputDir
            firstReason = savedFirstReason!!
            failures = savedFailures!!
            imported = savedImported!!
            tempDir = savedTempDir!!
            // A failed step result becomes state 2 instead of being thrown, so one bad source is
            // counted as a failure and the loop goes on.
            try {
                ResultKt.throwOnFailure(result)
                stepResult = result.getOrThrow()
                state = 1
            } catch (e: Throwable) {
                error = e
                state = 2
            }
        } else {
            ResultKt.throwOnFailure(result)
            // With no sources it returns at once with no paths, zero failures and no reason, and
            // creates no directory.
            if (sources.isEmpty()) {
                return ImportResult(EmptyItems.INSTANCE, 0, null)
            }
            outputDir.mkdirs()
            importer = this.importer
            val context: Context = importer.context
            val externalFilesDir = context.getExternalFilesDir(null)
            // Staging goes under the app's external files directory when there is one; otherwise
            // it goes under the cache directory.
            val baseDir = if (externalFilesDir == null) context.cacheDir else externalFilesDir
            tempDir = File(baseDir, "gallery_import")
            tempDir.mkdirs()

            // Best-effort cleanup of staging files left over from earlier imports.
            try {
                val cutoff = System.currentTimeMillis() - STALE_STAGE_MAX_AGE_MS
                // listFiles can return null, for example when the directory can't be read. Nothing
                // is deleted in that case.
                val files = tempDir.listFiles(StaleFileFilter(cutoff))
                if (files != null) {
                    for (file in files) {
                        file.delete()
                    }
                }
            } catch (ignored: Throwable) {
            }
            imported = ArrayList()
            failures = IntBox()
            firstReason = CaptureOutcome()
            iterator = sources.iterator()
            namer = this.namer
            progress = this.progressListener
            maxWidth = this.maxWidth
            maxHeight = this.maxHeight
            list = sources
            index = 0
            extra = 0
            targetDir = outputDir
            state = 0
        }

        // State 0 picks the next source or finishes. State 1 handles a step result that came back
        // normally, and state 2 handles a thrown error. States 1 and 2 fall through to the shared
        // accounting below, which resets state to 0.
        while (true) {
            var outcome: Any? = null
            when (state) {
                0 -> {
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        nextIndex = index + 1
                        // index only turns negative after Int.MAX_VALUE items; at that point the
                        // loop ends with an overflow error.
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        uri = next as Uri
                        // namer gets the zero-based position, so the third source is named by
                        // namer(2).
                        val target = File(targetDir, namer.invoke(index) as String)
                        try {
                            // All locals are saved and label is set to 1 before the call. If the
                            // call suspends, this method returns, and the next invokeSuspend
                            // starts from these fields.
                            this.scope = scope
                            savedTempDir = tempDir
                            savedImported = imported
                            savedFailures = failures
                            savedFirstReason = firstReason
                            savedOutputDir = targetDir
                            savedNamer = namer
                            savedProgressListener = progress
                            savedSources = list
                            savedImporter = importer
                            savedIterator = iterator
                            savedUri = uri
                            savedMaxWidth = maxWidth
                            savedMaxHeight = maxHeight
                            savedExtra = extra
                            savedNextIndex = nextIndex
                            savedIndex = index
                            this.label = 1
                            stepResult = importer.stageAndPublishImage(uri, tempDir, target, maxWidth, maxHeight, this)
                            // COROUTINE_SUSPENDED is passed straight up. A direct result moves on
                            // to state 1.
                            if (stepResult === suspended) {
                                return suspended
                            }
                            state = 1
                        } catch (e: Throwable) {
                            error = e
                            state = 2
                        }
                        continue
                    }
                    // Iterator exhausted: it logs the imported count against the total and the
                    // output path. It then returns the paths, the failure count and the first
                    // reason, which stays null when nothing failed.
                    val importedCount = imported.size
                    val total = sources.size
                    val absolutePath = outputDir.absolutePath
                    Log.i(
                        TAG,
                        TextBuilder.join(importedCount, "Imported ", total, "/", " into ")
                            .append(absolutePath)
                            .toString()
                    )
                    return ImportResult(imported, failures.value, firstReason.value as ImportError?)
                }

                1 -> {
                    try {
                        // A step result that is not an Outcome2 throws here and is then handled as
                        // an error in state 2.
                        outcome = stepResult as Outcome2
                    } catch (e: Throwable) {
                        error = e
                        state = 2
                        continue
                    }
                }

                else -> outcome = Failure2(error)
            }

            // The position just handled is kept for the progress call before index moves on.
            val currentIndex = index
            index = nextIndex
            // Only state 2 produces a Failure, so only thrown errors are logged, with the source
            // URI.
            val threwException = ResultKt.exceptionOrNull(outcome)
            if (threwException != null) {
                Log.w(TAG, "Import threw for $uri", threwException)
            }
            // Any thrown error is recorded as an UNREADABLE_SOURCE failure with no path.
            val fallback = Outcome2(null, ImportError.UNREADABLE_SOURCE)
            if (outcome is Failure2) {
                outcome = fallback
            }
            val pr = outcome as Outcome2
            val path = pr.path
            // A non-null path counts as imported. Otherwise failures goes up, and the reason is
            // kept only if none is stored yet: failures at items 2 and 4 leave item 2's reason.
            if (path != null) {
                imported.add(path)
            } else {
                failures.value++
                if (firstReason.value == null) {
                    firstReason.value = pr.reason
                }
            }
            // Reports items handled so far, successful or not, out of the total. For example, (1,
            // 5) after the first of five.
            progress.invoke(currentIndex + 1, list.size)
            state = 0
        }
    }
}
