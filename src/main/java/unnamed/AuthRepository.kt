/*
 * Wraps a Supabase client to run email and password or OTP sign-in, sign-up, password changes and
 * sign-out, and ties each sign-in to registering this device through Postgres RPC calls. A
 * SignInController holds the sign-in attempt id and the admission state persisted in preferences.
 * Each sign-in starts an attempt, registers the device, and then either marks that attempt
 * admitted or abandons it. Session refreshes go through the SingleFlightRefresher, and the attempt
 * id is compared before and after, so a sign-in or sign-out that overlaps a refresh turns its
 * result into a temporary failure. stateFlow merges session status, both in-progress flags and a
 * stale token into one DeviceAuthState for observers.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException
import unnamed.SyncResult4 as RefreshResult

/**
 * Owns the Supabase session, the device admission of this install and the
 * sign-in / sign-out flows that depend on it.
 */
class AuthRepository(
    private val supabase: SupabaseClient,
    private val dispatcher: SingleFlightRefresher,
    @JvmField val context: Context
) {
    private val auth = supabase.auth
    /**
     * The controller's starting state is read from these preferences, and its callback writes
     * every later state back to them.
     */
    private val prefs = PreferenceManager(context)

    // Tracks the current sign-in attempt and the device admission state.
    private val signInController = SignInController(prefs.state) { state ->
        prefs.state = state
        // Every state change is persisted first, and reaching SIGNED_OUT also ends the Supabase
        // session.
        if (state == AuthState.SIGNED_OUT) auth.signOut()
    }
    private val isSigningInFlow = signInController.isSigningIn

    /**
     * signOut runs its work through this gate, and the gate's isRunning drives isSigningOutFlow,
     * which blocks new sign-ins and refreshes while it is true.
     */
    private val signOutGate = InFlightGate(0)
    private val isSigningOutFlow = signOutGate.isRunning

    /** True while a sign-in is registering this device (AppViewModel's name). */
    val isValidating: StateFlow<Boolean> get() = isSigningInFlow

    // Access token of a session whose refresh failed transiently close to its expiry.
    private val reconcileTrigger = MutableStateFlow<String?>(null)

    /**
     * combine emits once every source has a value, then again whenever any of the four changes, so
     * observers see sign-in, sign-out and stale-token changes even when the session status stays
     * the same.
     */
    val stateFlow: Flow<DeviceAuthState> = combine(
        auth.sessionStatus,
        isSigningInFlow,
        isSigningOutFlow,
        reconcileTrigger,
    ) { status, signingIn, signingOut, staleToken ->
        DeviceAuthState(status, signingIn, signingOut, staleToken)
    }

    /**
     * Evaluated once on first use and cached, so every RPC from this repository sends the same
     * device id; the result is cast to String, which throws if the supplier returns anything else.
     */
    private val deviceIdProvider: Lazy<String> = lazy { IdentitySupplier(this, 0).invoke() as String }

    fun getDeviceId(): String = deviceIdProvider.value
    /**
     * Callers snapshot this counter before a slow call and compare it afterwards to tell whether a
     * new sign-in began in between.
     */
    fun getSignInAttemptId(): Long = signInController.attemptId.get()
    fun currentUser(): UserInfo? = auth.currentSessionOrNull()?.user

    /** The signed-in session's access token, empty when signed out. */
    fun currentToken(): String = auth.currentAccessTokenOrNull().orEmpty()

    /**
     * Passes the current user's id, or null when there is no session, so the controller can match
     * the request against who is signed in.
     */
    fun isAllowedFor(session: SignOutRequest): Boolean {
        return signInController.isAllowedFor(session, currentUser()?.id)
    }

    private val deviceInfo: Map<String, String>
        get() = mapOf(
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "device" to Build.DEVICE,
            "sdk" to Build.VERSION.SDK_INT.toString(),
            "release" to Build.VERSION.RELEASE
        )
    val sessionStatusFlow: StateFlow<SessionStatus> = auth.sessionStatus
    /**
     * True only while authenticated and no sign-in is in progress, so a session created
     * mid-sign-in, before the device is registered, reads as false.
     */
    val sessionWatcher: Flow<Boolean> = combine(
        auth.sessionStatus,
        isSigningInFlow,
    ) { status, signingIn ->
        status is SessionStatus.Authenticated && !signingIn
    }

    // Hands the controller the callbacks it needs while it follows the session.
    suspend fun observeSessionState(initial: Boolean) {
        // The controller receives three callbacks: one reads the current user id, one runs a
        // session refresh, and one signs out.
        signInController.observeSessionState(
            initial,
            { currentUser()?.id },
            { attemptSessionRefresh() },
            { signOut() },
        )
    }

    /**
     * Yields false when the timeout elapses, because withTimeoutOrNull returns null, and also for
     * any refresh result other than SUCCESS.
     */
    suspend fun isDeviceAdmitted(timeoutMillis: Long): Boolean {
        return withTimeoutOrNull(timeoutMillis) {
            refreshSessionIfNeeded()
        } ?: false
    }

    /**
     * Returns DeviceActive, ErrorStatus for a recognised device error, or DeviceGuardUnconfirmed
     * when the answer cannot be trusted; the attempt id is snapshotted first so a sign-in during
     * the RPC can be detected.
     */
    suspend fun assertDeviceActive(): Any {
        val currentAttempt = getSignInAttemptId()
        // While a sign-in is still registering this device, the server check is skipped and the
        // result is reported as pending.
        if (isSigningInFlow.value) {
            return DeviceGuardUnconfirmed("device_registration_pending")
        }
        return try {
            val params = buildJsonObject {
                put("p_device_id", getDeviceId())
            }
            val response = supabase.postgrest.rpc("assert_device_active", params)
            // A sign-in that happened during the call makes this verdict stale.
            if (currentAttempt != getSignInAttemptId()) {
                return DeviceGuardUnconfirmed("device_login_changed")
            }
            val body: JsonObject = response.decodeAs()
            // Only a JSON primitive whose text is "true" counts as active; a missing key, a
            // non-primitive value or any other text falls through to the error branch.
            val outcome = (body["success"] as? JsonPrimitive)?.content
            if (outcome == "true") {
                DeviceActive
            } else {
                // This may be null. isDeviceError(null) is false, so the result is then
                // DeviceGuardUnconfirmed(null).
                val error = (body["error"] as? JsonPrimitive)?.content
                Log.w("AuthRepository", "Device guard rejected by server: $error")
                // Only the six codes listed in isDeviceError become ErrorStatus; any other server
                // message is reported as unconfirmed.
                if (isDeviceError(error)) {
                    ErrorStatus(error)
                } else {
                    DeviceGuardUnconfirmed(error)
                }
            }
        } catch (e: Exception) {
            // Any exception from the RPC or from decoding is reported as unconfirmed, carrying its
            // message.
            Log.w("AuthRepository", "Device guard transient failure: ${e.message}")
            DeviceGuardUnconfirmed(e.message)
        }
    }

    // Revokes every other device session and keeps this one; returns how many were revoked.
    suspend fun forceRevokeOtherDevices(): Int? = try {
        val params = buildJsonObject {
            put("p_keep_device_id", getDeviceId())
        }
        val response = supabase.postgrest.rpc("force_revoke_other_devices", params)
        // The count is parsed from the primitive's text, so "3" gives 3, while a missing key, a
        // non-numeric value or a failed call gives null.
        val body: JsonObject = response.decodeAs()
        (body["revoked_count"] as? JsonPrimitive)?.content?.toIntOrNull()
    } catch (e: Exception) {
        Log.e("AuthRepository", "forceRevokeOtherDevices failed: ${e.message}")
        null
    }

    /**
     * Returns null when there is no session, and also when the ticket RPC or its decoding fails.
     */
    suspend fun createDeleteAccountUrl(): String? {
        val session = auth.currentSessionOrNull() ?: return null
        val token = session.accessToken
        return try {
            val params = buildJsonObject {
                put("token", token)
            }
            val response = supabase.postgrest.rpc("create_exchange_ticket", params)
            val ticket: String = response.decodeAs()
            // The configured baseUrl is used only when the environment mode is MODERN and the
            // value is not blank; otherwise the fixed default is used. The ticket and the
            // delete-account path are then appended as query parameters.
            val baseUrl = if (ApiConfig.environment.mode != ApiMode.MODERN || ApiConfig.baseUrl.isBlank()) {
                "https://service.example"
            } else {
                ApiConfig.baseUrl
            }
            "$baseUrl/api/v1/auth/handover?ticket=$ticket&next=/delete-account"
        } catch (e: Exception) {
            Log.e("AuthRepository", "Failed to create delete account ticket", e)
            null
        }
    }

    /**
     * Registers this device for the signed-in user and returns the server's answer.
     * Throws [DeviceLimitExceededException] when the account has no free device slot.
     */
    suspend fun registerDeviceSession(): String {
        try {
            val info = deviceInfo
            // The display name joins manufacturer and model with a space, for example "Acme X1".
            val deviceName = "${info["manufacturer"]} ${info["model"]}"
            val params = buildJsonObject {
                put("p_device_id", getDeviceId())
                put("p_device_name", deviceName)
                // The same five Build fields are sent as a nested JSON object of string values.
                put("p_device_info", JsonObject(info.mapValues { JsonPrimitive(it.value) }))
            }
            val registered: String = supabase.postgrest.rpc("register_device_session", params).decodeAs()
            Log.d("AuthRepository", "✅ Device registered: $deviceName")
            return registered
        } catch (e: Exception) {
            val errorMsg = e.message ?: ""
            // A message containing "device limit" or "max_devices", in any case, becomes
            // DeviceLimitExceededException. Any other failure, including one with a null message
            // that is read as empty, is rethrown unchanged.
            if (!errorMsg.contains("Maximum device limit", ignoreCase = true) &&
                !errorMsg.contains("device limit", ignoreCase = true) &&
                !errorMsg.contains("max_devices", ignoreCase = true)
            ) {
                Log.e("AuthRepository", "Device registration failed (fatal): $errorMsg")
                throw e
            }
            Log.w("AuthRepository", "⛔ Max device limit exceeded: $errorMsg")
            throw DeviceLimitExceededException(errorMsg)
        }
    }

    /**
     * Reports failure as false rather than throwing, so callers decide whether to retry.
     */
    suspend fun markOnboardingComplete(): Boolean = try {
        auth.updateUser {
            data {
                put("onboarding_completed", true)
            }
        }
        Log.d("AuthRepository", "Successfully updated onboarding_completed in cloud")
        true
    } catch (e: Exception) {
        Log.e("AuthRepository", "Failed to update onboarding state in cloud", e)
        false
    }

    suspend fun signOut() {
        signOutGate.run {
            auth.signOut()
        }
    }

    suspend fun scheduleTokenRefresh(expiresAt: Long?) {
        // NonCancellable lets the refresh scheduling finish even if the calling coroutine is
        // cancelled partway through.
        withContext(NonCancellable) {
            signInController.scheduleRefresh(expiresAt)
        }
    }

    suspend fun refreshSessionIfNeeded(): Boolean {
        // Only SUCCESS maps to true; TEMPORARY_FAILURE and REJECTED both give false.
        return attemptSessionRefresh() == RefreshResult.SUCCESS
    }

    /**
     * Refreshes the current session and reports whether it succeeded, failed
     * transiently or was rejected.
     */
    suspend fun attemptSessionRefresh(): RefreshResult {
        // No refresh runs during a sign-in or sign-out; reporting a temporary failure lets the
        // caller retry later.
        if (isSigningInFlow.value || isSigningOutFlow.value) {
            return RefreshResult.TEMPORARY_FAILURE
        }

        val startAttempt = getSignInAttemptId()
        val sessionSnapshot = auth.sessionStatus.value
        // Initializing and RefreshFailure may still recover, so they are temporary; any other
        // status that is not Authenticated is treated as rejected.
        if (sessionSnapshot is SessionStatus.RefreshFailure ||
            sessionSnapshot is SessionStatus.Initializing
        ) return RefreshResult.TEMPORARY_FAILURE
        if (sessionSnapshot !is SessionStatus.Authenticated) {
            return RefreshResult.REJECTED
        }

        // Declared var because a changed, unexpired token below can upgrade this result to
        // SUCCESS.
        var refreshedStatus = dispatcher.singleFlightRefresh()

        // A sign-in or sign-out during the refresh makes its outcome stale.
        if (startAttempt != getSignInAttemptId() ||
            isSigningInFlow.value || isSigningOutFlow.value
        ) return RefreshResult.TEMPORARY_FAILURE

        val newStatus = auth.sessionStatus.value
        if (newStatus is SessionStatus.RefreshFailure) return RefreshResult.TEMPORARY_FAILURE
        if (newStatus is SessionStatus.NotAuthenticated) return RefreshResult.REJECTED

        // A new, unexpired token counts as success whatever the refresher reported.
        if (newStatus is SessionStatus.Authenticated) {
            // For example, with snapshot token A and new token B expiring one hour from now, the
            // result becomes SUCCESS even if the refresher reported TEMPORARY_FAILURE.
            val tokenChanged = newStatus.session.accessToken != sessionSnapshot.session.accessToken
            val exp = newStatus.session.expiresAt.epochSeconds
            val alive = exp > System.currentTimeMillis() / 1000
            if (tokenChanged && alive) refreshedStatus = RefreshResult.SUCCESS
        }
        val now = System.currentTimeMillis() / 1000
        // Remember the old token only when the refresh failed transiently and it is about to expire.
        val fallbackToken = if (refreshedStatus == RefreshResult.TEMPORARY_FAILURE &&
            sessionSnapshot.session.expiresAt.epochSeconds <= now + 30
        ) sessionSnapshot.session.accessToken else null
        reconcileTrigger.value = fallbackToken
        return refreshedStatus
    }

    /**
     * Never throws: a timeout leaves confirmed null and only logs a warning, and any exception is
     * logged and swallowed.
     */
    suspend fun revokeDeviceSession(reason: String) {
        try {
            val params = buildJsonObject {
                put("p_device_id", getDeviceId())
                put("p_reason", reason)
            }
            // Bounded so a stuck call cannot hold up the caller.
            val confirmed: Boolean? = withTimeoutOrNull(8000L) {
                supabase.postgrest.rpc("release_device_session", params).decodeAs<Boolean>()
            }
            if (confirmed == true) {
                Log.d("AuthRepository", "✅ Device session revoked (reason=$reason)")
            } else {
                Log.w("AuthRepository", "Device slot release was not confirmed (reason=$reason)")
            }
        } catch (e: Exception) {
            Log.w("AuthRepository", "Device session revoke failed (non-fatal): ${e.message}")
        }
    }

    /**
     * Returns a Result<Unit> typed as Any, and fails straight away while a sign-out is still
     * running.
     */
    suspend fun signInWithDeviceGuard(email: String, password: String): Any {
        if (isSigningOutFlow.value) {
            return Result.failure<Unit>(IllegalStateException("Sign-out is still in progress"))
        }
        var attemptId: Long? = null
        return try {
            auth.awaitInitialization()
            // attemptId is assigned inside this block, so it stays null if initialization or the
            // block fails before beginAttempt runs, and then nothing is abandoned below.
            dispatcher.runExclusive {
                attemptId = signInController.beginAttempt()
                auth.signInWith(Email) {
                    this.email = email
                    this.password = password
                }
            }
            val admittedAttempt = checkNotNull(attemptId)
            try {
                // If another attempt began meanwhile, check throws IllegalStateException, which
                // the generic catch wraps as DeviceRegistrationException.
                check(admittedAttempt == getSignInAttemptId()) { "The sign-in attempt changed" }
                registerDeviceSession()
                signInController.setAdmission(AuthState.ADMITTED, admittedAttempt)
            } catch (e: DeviceLimitExceededException) {
                // Returning here bypasses the outer catch, so a device-limit failure does not
                // abandon the attempt.
                return Result.failure<Unit>(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("AuthRepository", "Device registration failed type=" + e.javaClass.simpleName)
                throw DeviceRegistrationException("Device registration could not be completed", e)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Undo the started attempt even when the caller was cancelled.
            val failedAttempt = attemptId
            if (failedAttempt != null) {
                withContext(NonCancellable) {
                    signInController.abandonAttempt(failedAttempt)
                }
            }
            // Cancellation is rethrown only after the attempt has been abandoned, so cleanup runs
            // before cancellation reaches the caller.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Follows the same attempt, registration and cleanup steps as the password sign-in, but
     * authenticates by verifying an email OTP.
     */
    suspend fun signInWithOtpAndDeviceGuard(email: String, token: String): Any {
        if (isSigningOutFlow.value) {
            return Result.failure<Unit>(IllegalStateException("Sign-out is still in progress"))
        }
        var attemptId: Long? = null
        return try {
            auth.awaitInitialization()
            dispatcher.runExclusive {
                attemptId = signInController.beginAttempt()
                auth.verifyEmailOtp(OtpType.Email.EMAIL, email, token)
            }
            val admittedAttempt = checkNotNull(attemptId)
            try {
                check(admittedAttempt == getSignInAttemptId()) { "The sign-in attempt changed" }
                registerDeviceSession()
                signInController.setAdmission(AuthState.ADMITTED, admittedAttempt)
            } catch (e: DeviceLimitExceededException) {
                return Result.failure<Unit>(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("AuthRepository", "Device registration failed type=" + e.javaClass.simpleName)
                throw DeviceRegistrationException("Device registration could not be completed", e)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Undo the started attempt even when the caller was cancelled.
            val failedAttempt = attemptId
            if (failedAttempt != null) {
                withContext(NonCancellable) {
                    signInController.abandonAttempt(failedAttempt)
                }
            }
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun signUpWithProfile(
        email: String,
        password: String,
        fullName: String,
        businessName: String,
        phone: String,
        address: String
    ): Any {
        // Returns a Result of SignUpOutcome; linkedMapOf keeps the metadata keys in the order
        // written.
        return try {
            val metadata = JsonObject(
                linkedMapOf(
                    "full_name" to JsonPrimitive(fullName),
                    "business_name" to JsonPrimitive(businessName),
                    "phone" to JsonPrimitive(phone),
                    "address" to JsonPrimitive(address)
                )
            )
            val user = auth.signUpWith(Email) {
                this.email = email
                this.password = password
                data = metadata
            }

            // An existing account comes back without identities.
            if (user != null && user.identities?.isEmpty() == true) {
                // A null user, or one whose identities list is null or non-empty, is reported as
                // VERIFICATION_SENT.
                Result.success(SignUpOutcome.ALREADY_REGISTERED)
            } else {
                Result.success(SignUpOutcome.VERIFICATION_SENT)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Like sendPasswordReset, this wraps any exception in Result.failure instead of throwing it.
     */
    suspend fun resendSignupEmail(email: String): Any {
        return try {
            auth.resendEmail(OtpType.Email.SIGNUP, email)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun sendPasswordReset(email: String): Any {
        return try {
            auth.resetPasswordForEmail(email)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The password change goes through updateUser; a failure is logged with its message and
     * returned rather than thrown.
     */
    suspend fun updatePassword(newPassword: String): Any {
        return try {
            auth.updateUser {
                password = newPassword
            }
            Log.i("AuthRepository", "Password updated")
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("AuthRepository", "Failed to update password: ${e.message}")
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Compares the lowercased code for an exact match, so "DEVICE_REVOKED" is true, while
         * "device revoked" and null are false.
         */
        fun isDeviceError(error: String?): Boolean {
            val err = error?.lowercase() ?: return false
            return err == "device_revoked" ||
                    err == "session_replaced" ||
                    err == "device_not_registered" ||
                    err == "device_id_required" ||
                    err == "missing_session_id" ||
                    err == "not_authenticated"
        }

        // Refreshes the session only when it expires within five minutes.
        suspend fun ensureFreshSession(repo: AuthRepository): Boolean {
            // A failure while reading the session is treated the same as having no session.
            val session: UserSession? = runCatching {
                repo.auth.currentSessionOrNull()
            }.getOrElse {
                null
            }
            if (session == null) {
                return false
            }

            val nowSeconds = System.currentTimeMillis() / 1000L
            val remainingSeconds = session.expiresAt.epochSeconds - nowSeconds

            // For example, 301 seconds left returns true without any call; 300 seconds or less,
            // including an already expired session, triggers a refresh.
            if (remainingSeconds > 5 * 60) {
                return true
            }

            Log.i("AuthRepository", "Pre-emptive refresh: ${remainingSeconds}s remaining, refreshing")
            return repo.refreshSessionIfNeeded()
        }
    }
}
