package unnamed

import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.SlotTransform

/**
 * The booth session as AppViewModel keeps it: its uuid and entry, whether it is paid (and by which
 * voucher), the chosen frame, the captured photos with their slot order and transforms, and the
 * output size of the composed result.
 */
data class AppState2(
    val entry: EntryMode = EntryMode.CAMERA,
    val paid: Boolean = false,
    val uuid: String = "",
    val voucherCode: String? = null,
    val frame: FrameEntity? = null,
    val capturedPhotos: List<String> = emptyList(),
    val photos: List<String> = emptyList(),
    val photoOrder: List<Int> = emptyList(),
    val slotTransforms: List<SlotTransform> = emptyList(),
    val processed: Boolean = false,
    val outputWidth: Int = 0,
    val outputHeight: Int = 0,
    val retake: Boolean = false,
) {
    /** The entry under the name the Java screens read. */
    @JvmField val source: EntryMode = entry

    /** The chosen frame under the name the session coroutines read. */
    val selectedFrame: FrameEntity? get() = frame
}
