/*
 * Retries a session's uploads in stages: RetryResetTask on the IO dispatcher, then
 * dao.rearmForManualRetry, then a walk over the assets from getMissingBySession. Each asset whose
 * local file exists and is non-empty is rearmed with a fresh token, after first getting a computed
 * fingerprint when its byteSize is 0. Labels 1 to 5 mark the five suspension points, and the
 * fields carry loop locals across them. The result is the sum of the reset, rearm and recovered
 * counts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.util.Log

import com.norvilor.photobooth.data.database.AssetType
import com.norvilor.photobooth.data.database.SessionAssetEntity

import java.io.File
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.jvm.internal.SuspendLambda

class RetryMissingAssetsContinuation(
	val manager: UploadManager,
	val sessionId: String,
	completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Outcome {
	/**
	 * These fields are filled just before the label 4 and 5 suspensions and read back when
	 * resuming there.
	 */
	var savedManager: UploadManager? = null
	var savedIterator: Iterator<*>? = null
	var savedEntity: SessionAssetEntity? = null
	var label = 0
	var resetCount = 0
	var rearmedCount = 0
	var countMarker = 0
	var recoveredCount = 0
	var lambdaMarker = 0
	var onDiskFlag = 0

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return RetryMissingAssetsContinuation(manager, sessionId, completion)
	}

	override fun invoke(scope: Any?, completion: Any?): Any? {
		return (create(scope as CoroutineScope, completion as Continuation<*>) as RetryMissingAssetsContinuation).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val dao = manager.sessionAssetDao
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		val currentLabel = label
		if (currentLabel < 0 || currentLabel > 5) {
			StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		ResultKt.throwOnFailure(result)
		var outcome: Any? = result.getOrThrow()
		val resetTotal: Int
		val rearmedTotal: Int
		var recovered = 0
		var iterator: Iterator<*>? = null
		var entity: SessionAssetEntity? = null
		var onDisk = 0
		var countMarker = 0
		var lambdaMarker = 0
		var loopOwner: UploadManager = manager
		// 0: take the next asset, 1: rearm it if found on disk, 2: count a successful rearm
		var step: Int
		// Resuming at 4 continues with the rearm of the saved asset. Resuming at 5 already has the
		// rearm count in outcome and goes straight to counting it.
		if (currentLabel == 4 || currentLabel == 5) {
			recovered = recoveredCount
			countMarker = this.countMarker
			rearmedTotal = rearmedCount
			resetTotal = resetCount
			iterator = savedIterator
			loopOwner = savedManager!!
			if (currentLabel == 4) {
				onDisk = onDiskFlag
				lambdaMarker = this.lambdaMarker
				entity = savedEntity
				step = 1
			} else {
				step = 2
			}
		} else {
			// Labels 0 to 2 fall through in order, so a resume at 1 carries the reset count in
			// outcome and a resume at 2 carries the rearm count.
			if (currentLabel <= 2) {
				val resetValue: Int
				if (currentLabel <= 1) {
					if (currentLabel == 0) {
						label = 1
						outcome = CoroutineLauncher.withContext(Dispatchers.IO, RetryResetTask(manager, sessionId, null), this)
						if (outcome == suspended) {
							return suspended
						}
					}
					resetValue = (outcome as Number).toInt()
					// Stored before the label 2 suspension, because that resume reads it back
					// instead of using outcome.
					resetCount = resetValue
					label = 2
					outcome = dao.rearmForManualRetry(sessionId, this)
					if (outcome == suspended) {
						return suspended
					}
				} else {
					resetValue = resetCount
				}
				resetTotal = resetValue
				rearmedTotal = (outcome as Number).toInt()
				resetCount = resetTotal
				rearmedCount = rearmedTotal
				label = 3
				outcome = dao.getMissingBySession(sessionId, this)
				if (outcome == suspended) {
					return suspended
				}
			} else {
				rearmedTotal = rearmedCount
				resetTotal = resetCount
			}
			val missing = outcome as Iterable<*>
			// An empty collection leaves the iterator null and skips the loop; other iterables get
			// an iterator even if they are empty.
			if (!(missing is Collection<*> && missing.isEmpty())) {
				iterator = missing.iterator()
			}
			step = 0
		}
		val assets = iterator
		if (assets != null) {
			while (true) {
				if (step == 0) {
					if (!assets.hasNext()) {
						break
					}
					val current = assets.next() as SessionAssetEntity
					entity = current
					onDisk = 0
					if (!StringChecks.isBlank(current.localPath)) {
						val file = File(current.localPath)
						if (file.isFile && file.length() > 0L) {
							onDisk = 1
						}
					}
					// Only on-disk assets with byteSize 0 get a fingerprint, saved through
					// adoptMissingFingerprint; every on-disk asset then goes on to the rearm step.
					if (onDisk != 0 && current.byteSize == 0L) {
						val fingerprint = AssetFingerprints.compute(AssetType.valueOf(current.type), current.localPath)
						val assetDao = loopOwner.sessionAssetDao
						val assetId = current.assetId
						val byteSize = fingerprint.byteSize
						val checksum = fingerprint.checksum
						val mimeType = fingerprint.md5
						savedManager = loopOwner
						savedIterator = assets
						savedEntity = current
						resetCount = resetTotal
						rearmedCount = rearmedTotal
						this.countMarker = countMarker
						recoveredCount = recovered
						this.lambdaMarker = 0
						onDiskFlag = onDisk
						label = 4
						if (assetDao.adoptMissingFingerprint(assetId, byteSize, checksum, mimeType, this) == suspended) {
							return suspended
						}
					}
					lambdaMarker = 0
					step = 1
				}
				if (step == 1) {
					// Assets without a usable local file are skipped and are never rearmed or
					// counted.
					if (onDisk == 0) {
						step = 0
						continue
					}
					val assetDao = loopOwner.sessionAssetDao
					val assetId = entity!!.assetId
					val token = DebugLog.rearmToken()
					savedManager = loopOwner
					savedIterator = assets
					// The entity is not needed after this suspension, since step 2 reads only
					// outcome.
					savedEntity = null
					resetCount = resetTotal
					rearmedCount = rearmedTotal
					this.countMarker = countMarker
					recoveredCount = recovered
					this.lambdaMarker = lambdaMarker
					onDiskFlag = onDisk
					label = 5
					outcome = assetDao.rearmMissingAsset(assetId, token, this)
					if (outcome == suspended) {
						return suspended
					}
					step = 2
				}
				// Any positive rearm count adds exactly one to recovered; a wrap past
				// Int.MAX_VALUE goes to throwCountOverflow.
				if ((outcome as Number).toInt() > 0) {
					if (++recovered < 0) {
						CollectionChecks.throwCountOverflow()
					}
				}
				step = 0
			}
		}
		if (recovered > 0) {
			Log.d("UploadManager", LogText.join("retry ", recovered, sessionId, " recovered ", " MISSING asset(s) found back on disk"))
		}
		// Uploads are resumed even when nothing was recovered. For example, reset 2, rearmed 3 and
		// recovered 1 return 6.
		UploadManager.resumeSessionUploads(manager, sessionId)
		return rearmedTotal + recovered + resetTotal
	}
}
