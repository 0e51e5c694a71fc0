/*
 * Builds a click action that computes a new transform for one photo slot and passes it, with all
 * the shared state holders, to FilterKeyUtils.updateSlotTransform. The scaling kinds first pick a
 * base transform from the active job's cached value, the saved slot list or defaultTransform, then
 * shift its scale by a fixed step. The reset kind skips that choice and sends
 * SlotTransform.IDENTITY.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norvilor.photobooth.data.database.SlotTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Kind 0 scales the selected slot up, kind 1 scales it down, any other kind resets it to identity.
class SlotScaleAction(
    val slotIndex: Int?,
    val slots: List<SlotTransform>,
    val settings: State<Job?>,
    val cachedTransform: State<SlotTransform?>,
    val defaultTransform: State<SlotTransform>,
    val lastSlotIndex: MutableState<Int?>,
    val callback: Function2<SlotTransform, SlotTransform, Unit>,
    val scope: CoroutineScope,
    val transformState: MutableState<SlotTransform?>,
    val kind: Int,
) : () -> Unit {

    /**
     * This constructor always builds kind 2, the reset action. It takes its arguments in a
     * different order from the primary constructor, so positional calls must match this order.
     */
    constructor(
        slotIndex: Int?,
        slots: List<SlotTransform>,
        callback: Function2<SlotTransform, SlotTransform, Unit>,
        scope: CoroutineScope,
        lastSlotIndex: MutableState<Int?>,
        defaultTransform: State<SlotTransform>,
        settings: State<Job?>,
        cachedTransform: State<SlotTransform?>,
        transformState: MutableState<SlotTransform?>,
    ) : this(
        slotIndex,
        slots,
        settings,
        cachedTransform,
        defaultTransform,
        lastSlotIndex,
        callback,
        scope,
        transformState,
        2,
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val index = slotIndex
                // A null slotIndex makes the scaling kinds do nothing.
                if (index != null) {
                    val session = settings.value
                    // While the settings job is active, its cached transform is taken as the
                    // newest value, falling back to defaultTransform when nothing is cached.
                    val base = if (session != null && session.isActive) {
                        cachedTransform.value ?: defaultTransform.value
                    } else {
                        val last = lastSlotIndex.value
                        // With no active job, a slot other than the last one touched starts from
                        // its entry in slots, or from IDENTITY when the index is past the end.
                        // Repeating the same slot starts from defaultTransform instead.
                        if (last == null || last != index) {
                            slots.getOrNull(index) ?: SlotTransform.IDENTITY
                        } else {
                            defaultTransform.value
                        }
                    }
                    // Each call moves the scale by 0.2 from the chosen base, so 1.0 becomes 1.2.
                    // Kind 1 applies the same step downward.
                    val transform = base.copy(scale = base.scale + 0.2f)
                    FilterKeyUtils.updateSlotTransform(
                        index,
                        slots,
                        callback,
                        scope,
                        lastSlotIndex,
                        defaultTransform,
                        settings,
                        cachedTransform,
                        transformState,
                        transform,
                    )
                }
            }
            1 -> {
                val index = slotIndex
                if (index != null) {
                    val session = settings.value
                    val base = if (session != null && session.isActive) {
                        cachedTransform.value ?: defaultTransform.value
                    } else {
                        val last = lastSlotIndex.value
                        if (last == null || last != index) {
                            slots.getOrNull(index) ?: SlotTransform.IDENTITY
                        } else {
                            defaultTransform.value
                        }
                    }
                    val transform = base.copy(scale = base.scale - 0.2f)
                    FilterKeyUtils.updateSlotTransform(
                        index,
                        slots,
                        callback,
                        scope,
                        lastSlotIndex,
                        defaultTransform,
                        settings,
                        cachedTransform,
                        transformState,
                        transform,
                    )
                }
            }
            else -> {
                // Unlike the scaling kinds, reset forwards slotIndex even when it is null.
                val identity = SlotTransform.IDENTITY
                FilterKeyUtils.updateSlotTransform(
                    slotIndex,
                    slots,
                    callback,
                    scope,
                    lastSlotIndex,
                    defaultTransform,
                    settings,
                    cachedTransform,
                    transformState,
                    identity,
                )
            }
        }
    }
}
