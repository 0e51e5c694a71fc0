package com.norvilor.photobooth.domain.printer

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import com.norvilor.photobooth.data.database.AppDatabase
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin
import com.norvilor.photobooth.data.printer.PrintExecutionLock
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.data.printer.PrinterDetectionEngine
import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.data.printer.PrinterRepository
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printers.EscprPrinterStandIn
import unnamed.AppSettingsStore
import unnamed.AuthRepository
import unnamed.BoothPolicyRepository
import unnamed.DokuQrisClient
import unnamed.GrantedResult
import unnamed.NetworkStatusFlows
import unnamed.OpaqueToken
import unnamed.PaymentApiClient
import unnamed.PrintGrantManager
import unnamed.PrintReportOutbox
import unnamed.PrinterAssistantClient
import unnamed.SingleFlightRefresher
import unnamed.SupabaseModule
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintJobTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        BackendStandIn.start()
    }

    @Test
    fun aGrantedJobPrintsOnceAndItsOutcomeIsReported() = BackendStandIn.foreground(context) {
        // The account is already confirmed, so the sign-in below can succeed.
        val email = BackendStandIn.confirmedEmail()
        val client = SupabaseModule.provideSupabaseClient(context)
        val auth = AuthRepository(client, SingleFlightRefresher {}, context)
        // The result is cast to Result<*> only so that isSuccess can be read.
        assertTrue((auth.signInWithDeviceGuard(email, "secret123") as Result<*>).isSuccess)
        val org = BackendStandIn.orgOf(email)
        val grants = PrintGrantManager(
            DokuQrisClient(client, OkHttpClient()), auth,
            PrintReportOutbox(context, PaymentApiClient(client, OkHttpClient()), NetworkStatusFlows(context)),
        )
        EscprPrinterStandIn().use { printer ->
            val plugin = EpsonEscpRawPlugin(context, PrinterNetworkBinder(context), EpsonEscprJpegPolicySession())
            val found = plugin.searchManualPrinter("127.0.0.1:${printer.port}").getOrThrow()
            // The printer as the settings screen saves the operator's choice.
            context.dataStore.edit { prefs ->
                prefs[AppSettingsStore.printerMode] = "sdk"
                prefs[AppSettingsStore.activePrinterPluginId] = found.pluginId
                prefs[AppSettingsStore.activePrinterDeviceId] = found.id
                prefs[AppSettingsStore.activePrinterConnectionType] = found.connectionType.name
                prefs[AppSettingsStore.activePrinterConnectionDetail] = found.connectionDetail
                // extraInfo is a map, so encodeStringMap stores it as a single string.
                prefs[AppSettingsStore.activePrinterExtraInfo] = AppSettingsStore.encodeStringMap(found.extraInfo)
            }
            val settings = AppSettingsStore(context)
            // The detection engine holds only the ESC/P-R plugin, so the saved plugin id resolves
            // to it.
            val printers = PrinterRepository(
                context, settings, PrinterDetectionEngine(setOf(plugin)), PrinterAssistantClient(OpaqueToken(context), PrinterNetworkBinder(context), settings),
                PrintableImageResolver(context), PrintExecutionLock(context), AppDatabase.getDatabase(context).eventDao(),
            )
            val useCase = PrintUseCase(context, printers, settings, BoothPolicyRepository(context, OkHttpClient(), client, auth), grants)
            val photo = File(context.filesDir, "session.jpg").apply {
                val bitmap = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            // authorizing completes once the first print enters its authorize step, and release
            // keeps it waiting there until the test lets it go.
            val authorizing = CompletableDeferred<Unit>()
            val release = CompletableDeferred<Unit>()
            // Set inside authorize when a grant comes back, then used to look up the job on the
            // backend.
            var grantedJob = ""
            // A GrantedResult becomes Granted with its job id; any other answer becomes Refused,
            // carrying the answer's text.
            val authorize: suspend () -> PrintAuthorization = {
                authorizing.complete(Unit)
                release.await()
                when (val grant = grants.authorizePrint(org, "s-41", "INCLUDED", 1, "RESULT", "inc-s-41", "escpr", "4R")) {
                    is GrantedResult -> PrintAuthorization.Granted(grant.jobId.also { grantedJob = it })
                    else -> PrintAuthorization.Refused(grant.toString())
                }
            }
            // The first print runs under async so the test can keep going while that print waits
            // in authorize.
            val first = async {
                useCase.print(photo.path, sessionUuid = "s-41", dedupeKey = "session:s-41", authorize = authorize).toList()
            }
            // From here on the first print holds the session, so the second print meets it while
            // it is still running.
            authorizing.await()
            // The same session's print while the first is still running is refused as busy.
            val second = useCase.print(photo.path, sessionUuid = "s-41", dedupeKey = "session:s-41").toList()
            // single() also checks that Busy is the only state emitted.
            assertTrue(second.toString(), second.single() is UnifiedPrintState.Busy)
            // Lets the first print go on to its grant and then to the printer.
            release.complete(Unit)

            val states = first.await()
            // Any terminal result other than Error is accepted.
            assertTrue(states.toString(), states.last().isTerminalResult() && states.last() !is UnifiedPrintState.Error)
            val page = printer.awaitJobs(1).single().let(printer::jpegOf)
            assertEquals(1512 to 2272, BitmapFactory.decodeByteArray(page, 0, page.size).let { it.width to it.height })
            // The granted job's outcome reaches the backend.
            val deadline = System.currentTimeMillis() + 10_000
            var status = "AUTHORIZED"
            while (status == "AUTHORIZED" && System.currentTimeMillis() < deadline) {
                delay(100)
                status = BackendStandIn.call("GET", "/v1/prints/jobs/$grantedJob", service = true)
                    .jsonObject["status"]!!.jsonPrimitive.content
            }
            // If the deadline passes first, the status is still AUTHORIZED and this assertion
            // fails showing it.
            assertEquals("sent", status)
        }
    }
}
