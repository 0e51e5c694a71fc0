package unnamed

import android.util.Log
import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value and passes the result on to [downstream].
 * [mode] 0 maps camera configs; any other mode parses frame specs.
 */
class FrameSpecCollector(
    private val downstream: FlowCollector<Any?>,
    private val levelEstimator: InstantShootViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 every value must be a CameraConfig; anything else throws
                // ClassCastException and ends the collection.
                val config = value as CameraConfig
                // Only these transfer modes produce a mapped value; any other mode emits null.
                val mapped = if (config.transferMode in listOf(
                        TransferMode.RAW_ONLY,
                        TransferMode.OTHER,
                        TransferMode.PC_TRANSFER_WITHOUT_JPEG,
                    )
                ) {
                    mapTransferMode(levelEstimator.context, config)
                } else {
                    null
                }
                downstream.emit(mapped)
            }
            else -> {
                val entity = value as PhotographerFrameEntity?
                var spec: Any? = null
                if (entity != null) {
                    try {
                        // A parse failure is only logged, so downstream still gets one value per
                        // upstream value: null for a missing entity or a failed parse.
                        spec = parseFrameSpec(entity)
                    } catch (e: Exception) {
                        Log.e(levelEstimator.tag, "\u274c Failed to parse frame spec: ${e.message}")
                    }
                }
                downstream.emit(spec)
            }
        }
    }
}
