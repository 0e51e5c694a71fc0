/*
 * Holds the live state of one link to a Printer Assistant and forwards the status probe and the
 * pairing call to PrinterAssistantClient. The link fields are public and mutable: the code that
 * drives polling and the event socket reads and replaces them. The status and connection flag are
 * StateFlows so screens can observe them. fetchStatus and register only delegate, and they return
 * the Result unchanged.
 */
package unnamed

import com.norvilor.photobooth.utils.AssistantStatus
import com.norvilor.photobooth.utils.registerDevice
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.WebSocket

/**
 * The booth's link to one Printer Assistant on the LAN: the status probe, pairing this tablet with
 * it, and the state of the live link (status polling, the event socket, the endpoint in use). The
 * HTTP calls go through [assistant], which holds the client bound to the Assistant's network.
 */
class AssistantClient(private val assistant: PrinterAssistantClient) {

    /** Raised whenever the link is torn down, so work begun for an older link drops its result. */
    val requestEpoch = RequestEpoch()

    /**
     * Volatile makes the latest job, socket or endpoint visible to readers on other threads; it
     * does not make a check followed by a replace atomic.
     */
    @Volatile
    var pollJob: Job? = null

    @Volatile
    var webSocket: WebSocket? = null

    @Volatile
    var activeEndpoint: ReconnectPolicy? = null

    val assistantStatus = MutableStateFlow<AssistantStatus?>(null)

    val isConnected = MutableStateFlow(false)

    /**
     * A read-only view of isConnected, so observers cannot write the flag.
     */
    val connectionState: StateFlow<Boolean> = isConnected.asStateFlow()

    /** Asks the Assistant at [device] for its status (its name, protocol and id). */
    suspend fun fetchStatus(device: ReconnectPolicy): Result<AssistantStatus> =
        assistant.fetchAssistantStatus(device)

    /** Pairs this tablet with the Assistant at [device] and returns its status once paired. */
    suspend fun register(device: ReconnectPolicy, deviceId: String, deviceName: String): Result<AssistantStatus> =
        registerDevice(device, assistant, deviceId, deviceName)
}
