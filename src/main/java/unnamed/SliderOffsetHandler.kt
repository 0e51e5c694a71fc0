/*
 * Handles a slider press. It emits an interaction token and turns the packed pointer offset into a
 * position along the slider. It stores that position relative to the start offset, then waits for
 * release and emits TimestampResult on release or QrisCallable otherwise.
 */
package unnamed

class SliderOffsetHandler(
    val sink: ActionCallback,
    val slider: ModifierHolder,
) : suspend (DensityDelegate2, DelayTime) -> Unit {
    override suspend fun invoke(state: DensityDelegate2, offset: DelayTime) {
        val packed = offset.packedValue
        var ownedInteractionToken: PhotocardRequest? = null
        try {
            val interactionToken = PhotocardRequest(packed)
            ownedInteractionToken = interactionToken
            sink.tryEmit(interactionToken)
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            val position = when {
                slider.orientation == Orientation.Vertical ->
                    Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                // In RTL the position is measured from the far end: a total length of 300 and an x
                // of 50 give 250.
                slider.isRtl ->
                    slider.totalLength.floatValue - Float.fromBits((packed shr 32).toInt())
                else -> Float.fromBits((packed shr 32).toInt())
            }
            slider.pressOffset.floatValue = position - slider.startOffset.floatValue
            val released = state.tryAwaitRelease()
            sink.tryEmit(if (released) TimestampResult(interactionToken) else QrisCallable(interactionToken))
        } catch (t: Throwable) {
            ownedInteractionToken?.let { sink.emit(QrisCallable(it)) }
            throw t
        }
    }
}
