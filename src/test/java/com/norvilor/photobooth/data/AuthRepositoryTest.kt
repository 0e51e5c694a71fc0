package com.norvilor.photobooth.data

import android.app.Application
import android.content.Context
import android.os.Environment
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.DeviceActive
import unnamed.DeviceLimitExceededException
import unnamed.ErrorStatus
import unnamed.SignUpOutcome
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** A repository as the app builds it, on its own install (preferences named by [install]). */
    private fun newRepository(install: Context = context): AuthRepository {
        val client = SupabaseModule.provideSupabaseClient(install)
        return AuthRepository(client, SingleFlightRefresher { client.auth.refreshCurrentSession() }, install)
    }

    /** Signs up through the repository and confirms the address with the mailed code. */
    private suspend fun confirmedAccount(repo: AuthRepository, password: String = "secret123"): String {
        val email = BackendStandIn.newEmail()
        val signUp = repo.signUpWithProfile(email, password, "Ana", "Ana Studio", "0812", "Jl. Mawar") as Result<*>
        assertEquals(SignUpOutcome.VERIFICATION_SENT, signUp.getOrThrow())
        val auth = SupabaseModule.provideSupabaseClient(context).auth
        auth.verifyEmailOtp(OtpType.Email.SIGNUP, email, BackendStandIn.lastCode(email))
        auth.signOut()
        return email
    }

    @Test
    fun signUpConfirmThenSignInAdmitsThisDevice() = BackendStandIn.foreground(context) {
        val repo = newRepository()
        val email = confirmedAccount(repo)
        val signIn = repo.signInWithDeviceGuard(email, "secret123") as Result<*>
        assertTrue(signIn.exceptionOrNull().toString(), signIn.isSuccess)
        assertEquals(DeviceActive, repo.assertDeviceActive())
        // Signing up again with the same address is reported, not an error.
        assertEquals(SignUpOutcome.ALREADY_REGISTERED, (repo.signUpWithProfile(email, "secret123", "", "", "", "") as Result<*>).getOrThrow())
    }

    @Test
    fun secondDeviceIsRefusedUntilItRevokesTheOtherWhichThenLosesItsAdmission() = BackendStandIn.foreground(context) {
        val first = newRepository()
        val email = confirmedAccount(first)
        assertTrue((first.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        assertEquals(DeviceActive, first.assertDeviceActive())

        // Another device: its own identity and preferences.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "OurBooth/.device_identity").delete()
        Settings.Secure.putString(context.contentResolver, "android_id", "second-device")
        val second = newRepository(context.createDeviceProtectedStorageContext())
        assertTrue(second.getDeviceId() != first.getDeviceId())
        val refused = second.signInWithDeviceGuard(email, "secret123") as Result<*>
        assertTrue(refused.exceptionOrNull() is DeviceLimitExceededException)

        // The refused device stays signed in to take over the slot, then registers.
        assertEquals(1, second.forceRevokeOtherDevices())
        assertTrue((second.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        assertEquals(DeviceActive, second.assertDeviceActive())
        assertEquals(ErrorStatus("session_replaced"), first.assertDeviceActive())
    }

    @Test
    fun wrongPasswordFailsAndLeavesNoSession() = BackendStandIn.foreground(context) {
        val repo = newRepository()
        val email = confirmedAccount(repo)
        val result = repo.signInWithDeviceGuard(email, "not-the-password") as Result<*>
        assertTrue(result.isFailure)
        assertNull(repo.currentUser())
        assertTrue(repo.assertDeviceActive() !is ErrorStatus)
    }
}
