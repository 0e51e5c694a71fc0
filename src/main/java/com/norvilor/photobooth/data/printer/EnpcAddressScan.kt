package com.norvilor.photobooth.data.printer

import com.norvilor.photobooth.domain.printer.DetectionEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.ProducerScope

/**
 * Post-ENPC pipeline for every address of one ENPC result: identify the
 * model, then verify and emit the printer as an "enpc" discovery.
 */
internal class EnpcAddressScan(
    private val result: EnpcResult,
    private val plugin: EpsonEscpRawPlugin,
    private val tally: EpsonEscpRawPlugin.ScanTally,
    private val emittedPrinterIds: ConcurrentHashMap.KeySetView<String, Boolean>,
    private val producer: ProducerScope<DetectionEvent>,
) {
    suspend fun run() {
        // Addresses are handled one at a time, so a slow identification delays the rest.
        for (address in result.addresses) {
            // Addresses whose model can't be identified are skipped.
            val model = plugin.identifyModel(address) ?: continue
            // Only the address and identified model come from this scan; other fields stay empty
            // or null, and "enpc" tags the source.
            plugin.verifyAndEmit(address, model, "", null, null, "enpc", tally, emittedPrinterIds) { printer ->
                producer.trySend(DetectionEvent.Found(printer))
            }
        }
    }
}
