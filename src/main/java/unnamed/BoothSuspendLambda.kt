/*
 * Runs one of six suspending jobs picked by resumeState, casting the captured values to the
 * arguments that job needs. The jobs are: a booth policy pull over HTTP that maps the reply to
 * result objects and saves it, a capture save under a mutex, an assistant status check with
 * rediscovery, a calibration call queued behind an earlier job, a write of settings sync markers,
 * and press/release event handling. The receiver argument is read only by the capture, settings
 * and press branches. stamp is the one value shared by all of them, but each branch uses it for
 * something different.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.auth.auth
import java.net.URLEncoder
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.coroutines.executeAsync

/**
 * Each branch casts the captured fields to fixed types, so a caller must place values of exactly
 * those types or the cast throws ClassCastException; count is read only by the settings branch.
 */
class BoothSuspendLambda(
    private val resumeState: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val capturedThird: Any?,
    private val stamp: Long,
    private val savedReceiver: Any?,
    private val count: Int = 0
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(receiver: Any?): Any? = when (resumeState) {
        0 -> runPolicyPull(
            savedReceiver as BoothPolicyRepository,
            capturedFirst as String,
            capturedSecond as String
        )

        1 -> runPolicyWrite(
            receiver as CoroutineScope,
            capturedFirst as CaptureModel,
            capturedSecond as ZeroAnimator,
            capturedThird as CaptureTarget
        )

        2 -> runAssistantCheck(capturedFirst as AssistantRequest, capturedSecond as ClientHandle)
        3 -> runDeferredCall(
            capturedFirst as Job?,
            capturedSecond as suspend () -> Any?,
            capturedThird as ClientHandle,
            savedReceiver as String
        )

        4 -> runSaveSettings(
            receiver as SettingsMap,
            capturedFirst as String?,
            capturedSecond as String?,
            capturedThird as String?
        )

        else -> runTransitionOutput(
            receiver as CoroutineScope,
            capturedFirst as PressScope,
            capturedSecond as PressableNode,
            capturedThird as InteractionMode
        )
    }

    private suspend fun runPolicyPull(repo: BoothPolicyRepository, orgId: String, userId: String): Any? {
        val session = repo.session
        // A null current user also counts as a change, since null never equals userId; in that
        // case the pull stops before any network work.
        if (session.currentUser()?.id != userId || repo.generation.get() != stamp) {
            return FailedPolicy("account_changed")
        }
        session.refreshSession()
        val token = repo.supabase.auth.currentAccessTokenOrNull() ?: return FailedPolicy("not_authenticated")
        // A base ending in one or more slashes loses them, so the path joins with exactly one
        // slash.
        val base = SettingsKt.baseUrl().trimEnd('/')
        val fingerprint = session.deviceFingerprint()
        // With no cache entry a default CachedPolicy is used, so later code reads its fields
        // without checking the entry itself for null.
        val cached = repo.cachedPolicy(orgId) ?: CachedPolicy()
        val url = base + "/v1/booth/policy?org_id=" +
            URLEncoder.encode(orgId, "UTF-8") +
            "&device_fingerprint=" +
            URLEncoder.encode(fingerprint, "UTF-8") +
            "&fresh=1"
        val builder = Request.Builder()
        builder.url(url)
        builder.get()
        builder.header("Authorization", "Bearer ".plus(token))
        val now = Instant.now()
        val headers = mapOf(
            "X-App-Platform" to "android",
            "X-App-Version" to 149.toString(),
            "X-Install-Id" to repo.installId(),
            "X-Session-Seq" to repo.prefs().getLong("session_seq", 0L).toString(),
            "X-Print-Counter" to repo.prefs().getLong("print_counter", 0L).toString(),
            "X-Device-Time" to now.toString()
        )
        // header() replaces any earlier value with the same name, so each of these headers is sent
        // once.
        for ((k, v) in headers) builder.header(k, v)
        // A conditional request is only made for a cached policy that was not revoked.
        if (cached.revocationCode == null && cached.policy != null) {
            cached.etag?.let { builder.header("If-None-Match", it) }
        }
        val request = builder.build()
        return try {
            // use closes the response even when handleResponse returns early or throws;
            // ensureActive turns a cancellation during the call into CancellationException.
            repo.client.newCall(request).executeAsync().use { response ->
                coroutineContext.ensureActive()
                handleResponse(repo, response, orgId, userId, cached)
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Log.w("BoothPolicy", "policy pull failed: " + cause.message)
            FailedPolicy(cause.javaClass.simpleName)
        }
    }

    private fun handleResponse(
        repo: BoothPolicyRepository,
        response: Response,
        orgId: String,
        userId: String,
        cached: CachedPolicy
    ): Any? {
        // The signed-in account may have changed while the request was running.
        if (repo.session.currentUser()?.id != userId || repo.generation.get() != stamp) {
            return FailedPolicy("account_changed")
        }
        val status = response.code
        // The body is read once, before branching, because an OkHttp body can only be consumed
        // once and several branches need it.
        val body = response.body.string()
        val cachedPolicy = cached.policy
        return when {
            // A 304 counts only when a cached policy exists; it is saved again with the cached
            // etag and a null code where the revocation path passes its code. A 304 with no cached
            // policy is not isSuccessful and is not a 4xx, so it ends as FailedPolicy("http_304").
            status == 304 && cachedPolicy != null -> if (!repo.savePolicy(
                orgId,
                userId,
                cachedPolicy,
                cached.etag,
                null
            )
            ) {
                FailedPolicy("local_save_failed")
            } else {
                SuccessPolicy(cachedPolicy)
            }

            response.isSuccessful -> {
                val dto = parseBoothPolicy(repo.json, body) ?: return FailedPolicy("invalid_policy")
                // With no ETag header, one is built from the version in quotes, so version 7 gives
                // "7" with its quotes and a later If-None-Match carries a quoted tag.
                val etag = response.header("ETag") ?: ("\"" + dto.version + "\"")
                if (!repo.savePolicy(orgId, userId, dto, etag, null)) FailedPolicy("local_save_failed") else {
                    Log.d(
                        "BoothPolicy",
                        "policy " + dto.version + " managed=" + dto.managed + " mode=" + dto.mode
                    )
                    FreshPolicy(dto)
                }
            }

            // 408 and 429 are excluded here and fall to the last branch, giving "http_408" or
            // "http_429"; every other 4xx is handled here.
            status in 400 until 500 && status !in listOf(408, 429) -> {
                // The first "code":"..." pair in the body gives the error code; a blank body or no
                // match gives "http_" plus the status, for example a 403 with an empty body gives
                // "http_403".
                val code = body.takeIf { it.isNotBlank() }
                    ?.let {
                        Pattern.compile("\"code\"\\s*:\\s*\"([^\"]+)\"")
                            .matcher(it).takeIf { matcher -> matcher.find() }?.group(1)
                    }
                    ?: ("http_" + status)
                // Only these three codes are stored: the cached policy and etag are kept along
                // with the code. Any other code fails without touching storage.
                if (code in listOf("device_revoked", "device_not_registered", "session_replaced")) {
                    if (!repo.savePolicy(orgId, userId, cached.policy, cached.etag, code)) {
                        FailedPolicy("local_save_failed")
                    } else {
                        RevokedPolicy(code)
                    }
                } else {
                    FailedPolicy(code)
                }
            }

            else -> FailedPolicy("http_" + status)
        }
    }

    private suspend fun runPolicyWrite(
        scope: CoroutineScope,
        model: CaptureModel,
        animator: ZeroAnimator,
        target: CaptureTarget
    ): Any? {
        // The scope's job is read before any work starts and is handed to animateCapture together
        // with stamp.
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        // markSettled runs only if the locked block returns normally. The finally block clears
        // both flags in every outcome and completes with the cancellation cause, or with null when
        // there was none.
        try {
            model.isSaving = true
            model.mutex.mutate(MutexPriority.Default) {
                model.animateCapture(animator, target, stamp, job)
            }
            model.completion.markSettled()
        } catch (cause: CancellationException) {
            cancellation = cause
            throw cause
        } finally {
            model.isSaving = false
            model.completion.complete(cancellation)
            model.isPending = false
        }
        return Unit
    }

    private suspend fun runAssistantCheck(request: AssistantRequest, handle: ClientHandle): Any? {
        val client = handle.client
        handle.statusMessage.value = "Memeriksa Assistant\u2026"
        // Discovery runs only when the first fetch fails, and a second fetch runs only when
        // discovery returns a request.
        val first = client.fetchAssistantStatus(request)
        // When the saved address does not answer, look the assistant up again and retry there.
        val discovered = if (first.isFailure) client.discover(request) else null
        val retried = if (discovered != null) client.fetchAssistantStatus(discovered).getOrNull() else null
        // If the guard no longer treats stamp as current, the results are dropped without touching
        // any shared state.
        if (!handle.requestGuard.isCurrent(stamp)) return Unit
        val status = first.getOrNull() ?: retried
        if (status == null) {
            handle.connectStatus.value = null
            // The message shown comes from the first failure, not from the retry.
            handle.statusMessage.value = first.exceptionOrNull()?.message ?: "Assistant tidak menjawab"
            return Unit
        }
        // The discovered address is used only when the first fetch failed and discovery found
        // something.
        val target = if (first.isFailure && discovered != null) discovered else request
        handle.activeRequest.value = target
        handle.connectStatus.value = status
        handle.statusMessage.value = "Terhubung"
        // Settings are written only when host or port differ from the request, so a change in
        // label alone is not saved.
        if (target.host == request.host && target.port == request.port) return Unit
        handle.settingsStore.saveAssistant(target.host, target.port, target.label, status.name, status.configRev)
        return Unit
    }

    private suspend fun runDeferredCall(
        previous: Job?,
        block: suspend () -> Any?,
        handle: ClientHandle,
        key: String
    ): Any? {
        // join waits for the earlier job to finish, so queued calls run one after another; join
        // returns normally even when that job failed.
        previous?.join()
        try {
            block()
            // On success the key is removed. pendingCalibrations is always rebuilt from the stamp
            // values, not the keys, after each change.
            handle.calibrationStamps.remove(key)
            handle.pendingCalibrations.value = handle.calibrationStamps.values.toSet()
            return Unit
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // The failure is recorded under key and logged, then swallowed, so the caller gets
            // Unit whether the block succeeded or failed.
            handle.calibrationStamps[key] = stamp
            handle.pendingCalibrations.value = handle.calibrationStamps.values.toSet()
            Log.e("PrinterViewModel", "Could not save printer calibration", cause)
            return Unit
        }
    }

    private fun runSaveSettings(
        settings: SettingsMap,
        userId: String?,
        remoteVersion: String?,
        remoteUpdatedAt: String?
    ): Any? {
        // A null userId skips the account check; on a mismatch the throw aborts the job before any
        // key is written.
        if (userId != null && settings.get(AppSettingsStore.lastAccountUserId) != userId) {
            throw CancellationException("account_changed")
        }
        settings.put(AppSettingsStore.userSettingsSyncedHash, count)
        settings.put(AppSettingsStore.userSettingsLocalRev, stamp)
        // The remote fields are written only when given, so a null leaves the value stored earlier
        // in place.
        if (remoteVersion != null) {
            settings.put(AppSettingsStore.userSettingsRemoteVersion, remoteVersion)
        }
        if (remoteUpdatedAt != null) {
            settings.put(AppSettingsStore.userSettingsRemoteUpdatedAt, remoteUpdatedAt)
        }
        return Unit
    }

    private suspend fun runTransitionOutput(
        scope: CoroutineScope,
        pressScope: PressScope,
        node: PressableNode,
        interactions: InteractionMode
    ): Any? {
        // The delayed press runs alongside the wait and is cancelled as soon as release or
        // cancellation is known.
        val delayedPress = scope.launch { node.emitDelayedPress(stamp, interactions) }
        val released = pressScope.awaitRelease()
        delayedPress.cancel()
        val press = node.pressInteraction
        // true from awaitRelease emits ReleaseEvent and false emits CancelEvent; if no press was
        // stored, nothing is emitted, but the field is still cleared.
        if (press != null) {
            interactions.emit(if (released) ReleaseEvent(press) else CancelEvent(press))
        }
        node.pressInteraction = null
        return Unit
    }
}
