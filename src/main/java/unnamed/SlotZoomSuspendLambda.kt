/*
 * Drives one pinch-and-drag gesture on a photo slot. After the first touch it reads the slot's
 * starting transform, then for each pointer event it scales and moves that transform within bounds
 * and publishes it through transformSetter. When every pointer is up, it hands the final transform
 * to onFinished and clears the live transform with two nulls, so the setter carries a slot value
 * only while the gesture runs.
 */
package unnamed

import com.norvilor.photobooth.data.database.SlotTransform

suspend fun DensityCoroutineScope.slotZoomSuspendLambda(
    isLocked: MutableState<Boolean>,
    overrideProvider: MutableState<Function1<Int, SlotTransform?>?>,
    slotIndex: Int,
    defaultTransform: MutableState<SlotTransform>,
    transformSetter: MutableState<(Int?, SlotTransform?) -> Unit>,
    imageWidth: Float,
    viewWidth: Float,
    imageHeight: Float,
    viewHeight: Float,
    onFinished: MutableState<(Int, SlotTransform) -> Unit>
) {
    awaitFirstDown()

    // A locked slot ends the gesture right after the first touch, before anything is published.
    if (isLocked.value) return

    var transform = overrideProvider.value?.invoke(slotIndex) ?: defaultTransform.value
    transformSetter.value.invoke(slotIndex, transform)

    var event = awaitMode(PointerEventPass.Main)
    while (true) {
        val zoomChange = calculateZoom(event)
        val consumedChanges = event.changes
        val panChange = calculatePan(event)

        if (zoomChange != 1f || panChange != Offset(0L)) {
            // Zoom multiplies the current scale and the result is clamped to 1..5; for example,
            // scale 2 with zoom 3 gives 6, stored as 5.
            val newScale = (transform.scale * zoomChange).coerceIn(1f, 5f)

            val maxTranslateX = ((imageWidth * newScale) - viewWidth) / 2f
            // Offsets are stored as fractions of the free travel, which is floored at 1 so the
            // division never uses zero or a negative; for example, image 1000, scale 1 and view
            // 1000 give 0 travel, used as 1.
            val maxTX = if (maxTranslateX < 1f) 1f else maxTranslateX

            val maxTranslateY = ((imageHeight * newScale) - viewHeight) / 2f
            val maxTY = if (maxTranslateY < 1f) 1f else maxTranslateY

            // The pan packs x in the high 32 bits and y in the low 32 bits.
            val newTX = (transform.offsetX + (Float.fromBits((panChange.packedValue shr 32).toInt()) / maxTX)).coerceIn(-1f, 1f)
            val newTY = (transform.offsetY + (Float.fromBits((panChange.packedValue and 0xffffffffL).toInt()) / maxTY)).coerceIn(-1f, 1f)

            transform = SlotTransform(newScale, newTX, newTY)
            transformSetter.value.invoke(slotIndex, transform)
        }

        val it = consumedChanges.iterator()
        while (it.hasNext()) {
            val change = it.next()
            // Only changes whose position actually moved are marked consumed.
            if (positionChange(change, false) != Offset(0L)) {
                change.consume()
            }
        }

        // The loop ends when no pointer is still pressed, which means every finger has lifted.
        if (consumedChanges.none { it.pressed }) {
            break
        }

        event = awaitMode(PointerEventPass.Main)
    }

    onFinished.value.invoke(slotIndex, transform)
    transformSetter.value.invoke(null, null)
}
