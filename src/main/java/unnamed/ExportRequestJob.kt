package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.norvilor.photobooth.data.database.EventDeletionSnapshot
import com.norvilor.photobooth.data.database.EventEntity
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspend blocks sharing one class; [caseIndex] picks the block that runs. */
class ExportRequestJob(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Each branch casts the three captured values to the types it needs, so a caseIndex paired
     * with the wrong captures fails with ClassCastException before any work runs. The result is
     * the value of the last expression in the branch: Unit, an error string or null, or whatever
     * execute or submit return.
     */
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val vm = capturedFirst as ExportViewModel
                // The state is set to the target before the retried step runs, so it shows
                // capturedSecond even if confirmChange later rejects it.
                vm.state.value = capturedSecond
                val step = ProcessingBlock(vm, 2)
                val request = capturedThird as EventDeletionRequest
                val job = BoothCoroutineTask(request, vm, null, 6)
                CoroutineUtil.runWithRetry(step, job)
                // The drag runs, and currentValue and settledValue are set, only when
                // confirmChange accepts the target. On rejection only state has changed.
                if (vm.confirmChange(capturedSecond)) {
                    val offset = vm.anchors().positionOf(capturedSecond)
                    // The drag goes to the anchor position of the target, using the last recorded
                    // velocity.
                    vm.dragScope.dragTo(offset, vm.lastVelocity.floatValue)
                    vm.currentValue.value = capturedSecond
                    vm.settledValue.value = capturedSecond
                }
                Unit
            }

            1 -> {
                val repo = capturedFirst as EventDeleter
                val userId = capturedSecond as String
                val event: EventEntity = (capturedThird as EventDeletionSnapshot).event
                val deleted: Boolean = repo.deleteEvent(userId, event)
                // Returns null on success. On failure it returns the repository's lastError, or
                // the fixed code "event_delete_failed" when lastError is null.
                if (!deleted) {
                    repo.lastError ?: "event_delete_failed"
                } else {
                    null
                }
            }

            2 -> {
                val vm = capturedFirst as CameraSession2
                val session = capturedSecond as CaptureSettings
                // The cast is unchecked because of erasure, so a wrong lambda signature only shows
                // up when execute invokes it.
                val op = capturedThird as suspend (Any?) -> Any?
                vm.execute(session, op)
            }

            3 -> {
                val lock = capturedFirst as InputLock
                val mode = capturedSecond as InputMode
                val block = capturedThird as RefreshAction
                // The finally block releases the lock in every mode except PreventUserInput,
                // including when the block throws or the timeout expires.
                try {
                    // UserInput runs the block directly with no time limit. Every other mode wraps
                    // it in withTimeout with a limit of 1500 ms.
                    if (mode == InputMode.UserInput) {
                        block.invoke()
                    } else {
                        val step = TimeoutBlock(block, null, 18)
                        TimeoutKt.withTimeout(1500L, step)
                    }
                } finally {
                    if (mode != InputMode.PreventUserInput) lock.release()
                }
                Unit
            }

            4 -> {
                val client = capturedFirst as UploadManager
                val label = capturedSecond as String
                val captures = capturedThird as List<*>
                client.insertAssets(label, "REGULAR", captures, false)
                Unit
            }

            5 -> {
                val cameraController = capturedFirst as CameraRequestController
                val requests = cameraController.requests
                val removedKeys = capturedThird as List<CaptureRequest.Key<*>>
                val key = capturedSecond as CameraSessionKey
                if (LogUtils.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$key] keys = $removedKeys")
                }
                // An absent key gets an empty holder stored first, so removing keys under an
                // unknown session key still leaves an entry for it.
                val stored = requests[key] ?: CameraSettingsHolder().also { requests[key] = it }
                // Options are removed from a new builder filled from the stored config, and the
                // holder is then replaced rather than edited in place.
                val builder = RequestBuilder(0)
                builder.insertAll(stored.optionsBuilder.config)
                val optIt = removedKeys.iterator()
                while (optIt.hasNext()) {
                    val option = CameraKeyConverter.toOption(optIt.next())
                    builder.config.removeOption(option)
                }
                // Tags and listeners are carried into new collections, and the template is kept
                // unchanged.
                val updated = MapUtils.toLinkedHashMap(stored.tags)
                val extras = ListUtils2.toSet(stored.listeners)
                val snapshot = stored.template
                requests[key] = CameraSettingsHolder(builder, updated, extras, snapshot)
                // All entries are merged and submitted together, so each change reaches the camera
                // as one combined request.
                val mergedRequests = CameraRequestController.mergeRequests(cameraController.requests)
                cameraController.submit(mergedRequests, null)
            }

            6 -> {
                val cameraController = capturedFirst as CameraRequestController
                if (LogUtils.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                }
                // This branch always writes the CAMERA2_CAMERA_CONTROL slot and replaces whatever
                // was there before. Other session keys keep their holders.
                val targetKey = CameraSessionKey.CAMERA2_CAMERA_CONTROL
                val builder = RequestBuilder(0)
                val option = capturedSecond as CameraOption
                builder.insertAll(option)
                // Copying into a LinkedHashMap keeps the iteration order of the captured map.
                val extras = LinkedHashMap<Any?, Any?>(capturedThird as Map<*, *>)
                cameraController.requests[targetKey] = CameraSettingsHolder(builder, extras)
                val mergedRequests = CameraRequestController.mergeRequests(cameraController.requests)
                cameraController.submit(mergedRequests, null)
            }

            else -> {
                val partConfig = capturedThird as StepperState
                val task = capturedFirst as ExportTask
                val client = task.client
                val exportUrl = capturedSecond as String
                // A null cursor marks the first page, and then no cursor parameter is added to the
                // URL.
                val cursor = partConfig.cursor
                val cacheDir = task.context.cacheDir
                // The coroutine suspends until the callback resumes it. Both rejection branches
                // resume with an ExportException, which is thrown out of invoke.
                val part = suspendCancellableCoroutine<ExportPart> { cont ->
                    val url = try {
                        val builder = WebUrlBuilder()
                        builder.parse(null, exportUrl)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val baseUrl = ApiConfig.baseUrl()
                    // If the base URL does not parse, apiHost is null, so only the two fixed host
                    // names can match.
                    val apiUrl = try {
                        val builder = WebUrlBuilder()
                        builder.parse(null, baseUrl)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val apiHost = apiUrl?.host
                    // The session token is only sent to trusted HTTPS hosts.
                    if (url != null && url.isHttps() &&
                        listOf(apiHost, "api.snapkiosk.example", "dashboard.snapkiosk.example").contains(url.host)
                    ) {
                        val userId = client.currentUserId()
                        val token = client.supabase.auth.currentAccessTokenOrNull()
                        // When either the user id or the token is missing, no request is made and
                        // the call fails with 401.
                        if (userId != null && token != null) {
                            val urlBuilder = url.newBuilder()
                            // Each page asks for 10 items. With cursor "abc", the parameters
                            // limit=10&cursor=abc are appended after any existing query.
                            urlBuilder.addQueryParameter("limit", "10")
                            if (cursor != null) {
                                urlBuilder.addQueryParameter("cursor", cursor)
                            }
                            val pageUrl = urlBuilder.build()
                            val requestBuilder = HttpRequestBuilder(12)
                            requestBuilder.url = pageUrl
                            requestBuilder.header("Authorization", "Bearer $token")
                            requestBuilder.header("Cache-Control", "no-store")
                            val call = HttpCall(client.httpClient, HttpRequest(requestBuilder), false)
                            // The cancellation handler is registered before enqueue, so cancelling
                            // the coroutine also cancels the in-flight call.
                            cont.invokeOnCancellation(CallCanceller(call, 1))
                            call.enqueue(ExportCallback(cont, cacheDir, userId, client))
                        } else {
                            cont.resumeWith(
                                Result.failure(ExportException(401, "auth", "Masuk kembali untuk mengekspor."))
                            )
                        }
                    } else {
                        cont.resumeWith(
                            Result.failure(
                                ExportException(422, "export_url", "Tautan ekspor belum valid. Perbarui galeri.")
                            )
                        )
                    }
                }
                // pendingFile works as a queue. With A and B held, adding C makes the size 3, so A
                // is removed and deleted, leaving B and C.
                task.pendingFile.add(part.file)
                // Only the two most recent exported files are kept on disk.
                while (task.pendingFile.size > 2) {
                    task.pendingFile.removeAt(0).delete()
                }
                // part.message becomes the next cursor. When it is null, the first fixed message
                // is shown. Otherwise the message names the next part, so a count of 0 gives part
                // 1.
                task.state.update { current ->
                    val nextIndex = partConfig.count + 1
                    current.copy(
                        message =
                            if (part.message == null) "Semua bagian album selesai diekspor."
                            else "Bagian $nextIndex siap. Lanjutkan bagian berikutnya setelah menyimpan.",
                        exportedFile = part.file,
                        cursor = part.message,
                        count = nextIndex,
                    )
                }
                Unit
            }
        }
    }
}
