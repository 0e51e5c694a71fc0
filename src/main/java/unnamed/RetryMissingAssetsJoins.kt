/*
 * Supports a manual upload retry written as a hand-built coroutine state machine.
 * retryMissingAssets opens a coroutine scope, runs that machine in it and returns its count, and
 * RetryResetTask is the body of the first step. The withContext and DAO adapters let the machine
 * call suspend code as compiled suspend functions do, passing its own continuation last. The small
 * objects give it static entry points for fingerprints, errors, blank checks and log text.
 * addAsset returns false for a null path without calling the manager.
 */
package unnamed

import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.SessionAssetDao
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The two-argument function the hand-written suspend lambdas implement (scope, continuation). */
typealias Outcome = Function2<Any?, Any?, Any?>

/**
 * Retries a session's upload by hand: its retry counts are reset, its files re-armed, the missing
 * ones found back on disk re-armed too, and its upload started again. Returns how many files went
 * back to the queue. The body is [RetryMissingAssetsContinuation].
 */
@Suppress("UNCHECKED_CAST")
suspend fun UploadManager.retryMissingAssets(sessionId: String): Int = kotlinx.coroutines.coroutineScope {
    (RetryMissingAssetsContinuation(this@retryMissingAssets, sessionId, null) as suspend (CoroutineScope) -> Int).invoke(this)
}

/** Step 1 of a manual retry: the session's cancelled files ("Dibatalkan") go back to the queue with their retry count reset. */
class RetryResetTask(
    val manager: UploadManager,
    val sessionId: String,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    /**
     * The scope is not read, and the task's result is restoreCancelledAssets' own count.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = manager.sessionAssetDao.restoreCancelledAssets(sessionId)
}

/** withContext as a hand-written state machine calls it: the caller's continuation last. */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineLauncher.withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> T, completion: Continuation<*>): Any? =
    suspend { kotlinx.coroutines.withContext(context) { block(this) } }.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

// The asset DAO's suspend queries as a hand-written state machine calls them: the caller's
// continuation last; the answer, or COROUTINE_SUSPENDED when the query suspends.
@Suppress("UNCHECKED_CAST")
fun SessionAssetDao.rearmForManualRetry(sessionUuid: String, completion: Continuation<*>): Any? =
    suspend { rearmForManualRetry(sessionUuid) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Int>)

/**
 * When a query finishes at once, its answer is returned and completion is never resumed. Only a
 * suspended query resumes completion later, so the caller must handle both paths. These rows come
 * back untyped through Continuation<Any?> and need a cast.
 */
@Suppress("UNCHECKED_CAST")
fun SessionAssetDao.getMissingBySession(sessionUuid: String, completion: Continuation<*>): Any? =
    suspend { getMissingBySession(sessionUuid) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/**
 * sha and md5 may be null and reach the DAO as given, together with the row id and byte size.
 */
@Suppress("UNCHECKED_CAST")
fun SessionAssetDao.adoptMissingFingerprint(id: Long, size: Long, sha: String?, md5: String?, completion: Continuation<*>): Any? =
    suspend { adoptMissingFingerprint(id, size, sha, md5) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Int>)

/**
 * The attempt id is passed on as given. DebugLog.rearmToken makes a new random UUID string on
 * every call.
 */
@Suppress("UNCHECKED_CAST")
fun SessionAssetDao.rearmMissingAsset(assetId: Long, invalidatedAttemptId: String, completion: Continuation<*>): Any? =
    suspend { rearmMissingAsset(assetId, invalidatedAttemptId) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Int>)

/** Size and digests of an asset's local file ([describeAssetFile]). */
object AssetFingerprints {
    // @JvmStatic lets Java call this as AssetFingerprints.compute without going through INSTANCE.
    @JvmStatic
    fun compute(type: AssetType, path: String): AssetFileInfo = describeAssetFile(type, path)
}

/**
 * byteSize and checksum give AssetFileInfo the names RemoteAsset uses, and checksum is the sha256
 * digest in both.
 */
val AssetFileInfo.byteSize: Long get() = sizeBytes
val AssetFileInfo.checksum: String? get() = sha256

/** A fresh attempt id: re-arming under it fences out a worker still holding the old claim. */
fun DebugLog.rearmToken(): String = UUID.randomUUID().toString()

object StateErrors {
    // Declared to return Nothing, so Kotlin callers know that code after the call cannot run.
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

object StringChecks {
    /**
     * Blank means empty or whitespace only, so a string of spaces counts as blank.
     */
    @JvmStatic
    fun isBlank(value: CharSequence): Boolean = value.isBlank()
}

object CollectionChecks {
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/**
 * The text puts value before count, unlike the parameter order: join("Queued ", 3, "abc", " x",
 * ".") gives "Queued abc x3.".
 */
object LogText {
    /** prefix + value + middle + count + suffix, as the log line reads. */
    @JvmStatic
    fun join(prefix: String, count: Int, value: String, middle: String, suffix: String): String = prefix + value + middle + count + suffix
}

/** [UploadManager.addAsset] for a file that may not have been made: a null path records nothing. */
suspend fun UploadManager.addAsset(sessionId: String, type: AssetType, ordinal: Int, path: String?): Boolean =
    path != null && addAsset(sessionId, type, ordinal, path)
