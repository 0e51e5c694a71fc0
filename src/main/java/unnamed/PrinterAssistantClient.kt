/*
 * Gives HTTP access to a printer Assistant device. One OkHttp client is set up once and re-derived
 * per device with a socket factory from the network binder. The suspend methods move onto the IO
 * dispatcher and pass the work to top-level request helpers along with this client.
 * waitForJobCompletion keeps polling job status while a job is receiving or queued. awaitReceipt
 * falls back to re-probing the device when a status read fails, and reports a changed host or
 * port. Receipts can be kept per device and job in a concurrent map.
 */
package unnamed

import com.norvilor.photobooth.data.printer.PrinterNetworkBinder
import com.norvilor.photobooth.utils.AssistantJobReceipt
import com.norvilor.photobooth.utils.AssistantStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job as JobHandle

class PrinterAssistantClient(
    internal val context: OpaqueToken,
    private val binder: PrinterNetworkBinder,
    private val settings: AppSettingsStore,
) {

    /**
     * Extra fields and lenient syntax in Assistant replies still decode instead of failing.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Base settings are an 8 s connect timeout, a 90 s write timeout, a 30 s read timeout and a
     * ping every 5 s. Per-device clients built with newBuilder share this client's connection pool
     * and dispatcher.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(8, TimeUnit.SECONDS)
        writeTimeout(90, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        pingInterval(5, TimeUnit.SECONDS)
    }.build()

    /**
     * Each call builds a new client whose sockets come from the binder's factory. The host is
     * passed as a lambda rather than as a value.
     */
    fun clientFor(device: ReconnectPolicy): OkHttpClient {
        val b = httpClient.newBuilder()
        val socketFactory = binder.socketFactoryFor { device.host }
        b.socketFactory(socketFactory)
        return b.build()
    }

    /**
     * With SupervisorJob, one failed child does not cancel the scope's other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var connection: JobHandle? = null

    private val _busy = MutableStateFlow(false)

    private val busy: StateFlow<Boolean> = _busy.asStateFlow()

    private val _transportStatus = MutableStateFlow<AssistantTransportStatus?>(null)
    private val transportStatus: StateFlow<AssistantTransportStatus?> = _transportStatus.asStateFlow()

    @Volatile
    private var pollJob: Job? = null

    @Volatile
    private var boundAssistantApiUrl: String? = null

    val jobQueue = RequestEpoch()

    companion object {

        // The limit is compared against a difference in millimetres and is inclusive. For example,
        // measured 101.5 against expected 100.0 differs by 1.5 and passes, 102.0 passes, and 102.5
        // fails.
        private const val TOLERANCE_PX = 2.0

        internal fun isWithinTolerance(measuredMm: Double, expectedMm: Double): Boolean =
            abs(measuredMm - expectedMm) <= TOLERANCE_PX

        fun baseUrlOf(d: ReconnectPolicy): String = "http://${d.host}:${d.port}"

        /** The base URL without a trailing slash, so paths can be appended. */
        fun normalizedBaseUrl(d: ReconnectPolicy): String = d.baseUrl.trimEnd('/')
    }

    /**
     * Runs on IO and passes every argument to attemptUploadSingle with this client. Inside this
     * method the settings string shadows the settings store field.
     */
    suspend fun uploadFile(
        device: ReconnectPolicy,
        scriptFile: File,
        copies: Int,
        expectedWidthMm: Double,
        expectedHeightMm: Double,
        jobId: String,
        settings: String,
        label: String,
        onProgress: suspend CoroutineScope.(Int) -> Unit,
    ): AssistantJobReceipt = withContext(Dispatchers.IO) {
        attemptUploadSingle(
            device = device,
            client = this@PrinterAssistantClient,
            scriptFile = scriptFile,
            copies = copies,
            expectedWidthMm = expectedWidthMm,
            expectedHeightMm = expectedHeightMm,
            jobId = jobId,
            settings = settings,
            label = label,
            onProgress = onProgress,
        )
    }

    suspend fun fetchJobStatus(device: ReconnectPolicy, jobId: String): Result<AssistantJobReceipt> = withContext(Dispatchers.IO) {
        queryJobStatus(device, jobId, client = this@PrinterAssistantClient)
    }

    suspend fun sendRequest(device: ReconnectPolicy, name: String, value: String): Result<AssistantJobReceipt> = withContext(Dispatchers.IO) {
        sendAssistantRequest(device, client = this@PrinterAssistantClient, name = name, value = value)
    }

    suspend fun fetchAssistantStatus(device: ReconnectPolicy): Result<AssistantStatus> = withContext(Dispatchers.IO) {
        queryAssistantStatus(device, client = this@PrinterAssistantClient)
    }

    /**
     * Returns null without probing when deviceId is null or blank. Otherwise the probe gets 4
     * seconds, and withTimeoutOrNull yields null when time runs out.
     */
    private suspend fun probeHost(device: ReconnectPolicy): ReconnectPolicy? {
        val h = device.deviceId
        if (h.isNullOrBlank()) return null
        return withTimeoutOrNull(4_000L) {
            probeAssistant(device, client = this@PrinterAssistantClient)
        }
    }

    suspend fun waitForJobCompletion(
        device: ReconnectPolicy,
        receipt: AssistantJobReceipt,
    ): AssistantJobReceipt {
        var current = receipt
        // Only receiving and queued count as in progress; any other state is returned at once
        // without polling.
        if (current.state !in listOf("receiving", "queued")) return current

        // At most 20 polls 250 ms apart, so about 5 s of delay plus request time. After that the
        // last known receipt is returned, even if it is still queued.
        val maxAttempts = 20
        val pollDelay = 250L

        for (i in 0 until maxAttempts) {
            delay(pollDelay)
            // A failed lookup goes on to the next attempt and still counts toward the 20.
            val polled = fetchJobStatus(device, current.clientJobId).getOrNull() ?: continue
            // Every polled copy keeps the transport of the original receipt.
            current = polled.copy(transport = receipt.transport)
            if (current.state !in listOf("receiving", "queued")) break
        }

        return current
    }

    /**
     * Reads the assistant status of [device]; if that fails, re-probes the device and reports a
     * changed host or port through [biasDevice].
     */
    suspend fun awaitReceipt(
        device: ReconnectPolicy,
        biasDevice: suspend (ReconnectPolicy, AssistantStatus) -> Unit,
    ): Result<Pair<ReconnectPolicy, AssistantStatus>> {
        val status = fetchAssistantStatus(device)
        if (status.isSuccess) return status.map { device to it }

        val resolved = probeHost(device)
        val resolvedStatus = resolved?.let { fetchAssistantStatus(it).getOrNull() }
        // If the probe found nothing or its status read failed, the original failure is returned,
        // still typed as a device/status pair.
        if (resolved == null || resolvedStatus == null) return status.map { device to it }

        // biasDevice is called only when the host or port differs; the resolved pair is returned
        // either way.
        if (resolved.host != device.host || resolved.port != device.port) {
            biasDevice(resolved, resolvedStatus)
        }

        return Result.success(resolved to resolvedStatus)
    }

    /** The token store the uploads read their bearer token from. */
    val prefs: OpaqueToken get() = context

    /** Where registration stores the token an Assistant hands out. */
    val credentialStore: OpaqueToken get() = context

    /**
     * Same as clientFor, so each call builds a fresh client.
     */
    fun httpClientFor(device: ReconnectPolicy): OkHttpClient = clientFor(device)

    /** Asks the Assistant whether it holds the job [clientJobId]. */
    suspend fun lookupJob(device: ReconnectPolicy, clientJobId: String): Result<AssistantJobReceipt> =
        fetchJobStatus(device, clientJobId)

    /**
     * Keyed by device id and client job id joined with a slash, so a newer receipt for the same
     * job on the same device replaces the older one.
     */
    private val receipts = java.util.concurrent.ConcurrentHashMap<String, AssistantJobReceipt>()

    /** Keeps the latest receipt of each job sent to an Assistant and returns it. */
    fun recordReceipt(device: ReconnectPolicy, receipt: AssistantJobReceipt): AssistantJobReceipt {
        receipts["${device.id}/${receipt.clientJobId}"] = receipt
        return receipt
    }
}
