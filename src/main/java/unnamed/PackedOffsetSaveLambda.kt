package unnamed

class PackedOffsetSaveLambda(val holder: TextureHolder, val x: Float, val y: Float) {
    suspend operator fun invoke() {
        // x in the high 32 bits, y in the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        // The mask stops y's sign extension, for example -1f with bits 0xBF800000, from
        // overwriting x.
        FlowHelpers2.awaitDelayed(holder.stopTimerJobSimple, packed)
    }
}
