/*
 * Refreshes the cached payment-policy prices for one user, org and device while holding the
 * repository's mutex. A call first checks the signed-in user and may stop early on a cache hit.
 * Otherwise it fetches prices on the IO dispatcher, checks that the user and device have not
 * changed, and writes the result to shared preferences. A committed write bumps the repository's
 * version counter, so collectors of versionFlow see the new policy. The call returns true only on
 * a cache hit or a committed save.
 */
package com.norvilor.photobooth.data.repository

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import unnamed.PaymentPolicySession as AuthSession
import unnamed.FetchReadinessAction

class RefreshPolicyAction(
    private val repository: StudioPaymentPolicyRepository,
    private val requestUserId: String,
    private val useCache: Boolean,
    private val requestOrgId: String,
    private val requestDeviceId: String
) {

    suspend operator fun invoke(): Boolean = repository.mutex.withLock {
        val user = repository.session.currentUser()
        // With no signed-in user, or a different one, the call returns false, so a request made
        // for another session never touches the cache.
        if (user?.id != requestUserId) return@withLock false

        if (useCache && repository.findCachedPrices(requestOrgId) != null) {
            return@withLock true
        }

        // Network or session failures end the refresh with false; cancellation is propagated.
        val fetchedPrices = try {
            AuthSession.ensureFreshSession(repository.session)
            val response = withContext(Dispatchers.IO) {
                FetchReadinessAction(
                    partial = repository.remoteSource,
                    deviceId = requestDeviceId,
                    orgId = requestOrgId
                )()
            }
            response.prices
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@withLock false
        }
        // This throws if the coroutine was cancelled during the fetch, before anything is saved.
        coroutineContext.ensureActive()

        val latestUser = repository.session.currentUser()
        val latestDeviceId = repository.session.getDeviceId()
        // The session can change during the fetch. This second check keeps prices from being saved
        // under a user or device that no longer matches.
        if (latestUser?.id != requestUserId || latestDeviceId != requestDeviceId) {
            return@withLock false
        }

        // A negative price for either pasphoto or photocard rejects the whole response with false.
        val prices = fetchedPrices.takeIf {
            it.pasphoto.price >= 0 && it.photocard.price >= 0
        } ?: return@withLock false

        // commit() writes synchronously and returns whether it succeeded. That result becomes the
        // call's return value.
        val saved = repository.prefs.edit()
            .putString(
                "policy", repository.json.encodeToString(
                    StudioPaymentPolicyRepository.Cached(requestUserId, requestOrgId, requestDeviceId, prices)
                )
            )
            .commit()

        if (saved) {
            repository.versionState.value += 1L
        }
        saved
    }
}
