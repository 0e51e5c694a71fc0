/*
 * Bundles four deferred suspend actions chosen by kind: animating a value, scrolling a node
 * vertically, fading a node, or building a scaled image source. Each constructor fixes the kind
 * and the fields that kind's branch reads.
 */
package unnamed

import java.io.File

class ScaleContinuation private constructor(
    private val kind: Int,
    private val input: Any?,
    private val scale: Float,
    private val step: Int,
) : suspend (Any?) -> Any? {

    /**
     * Takes kind 0 for an AnimatedValue or kind 2 for a FadeNode; step stays 0.
     */
    constructor(target: Any?, scale: Float, kind: Int) : this(kind, target, scale, 0)

    constructor(request: ScrollRequest) : this(1, request, 0.0f, 0)

    constructor(path: String?, scale: Float, step: Int) : this(3, path, scale, step)

    override suspend fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val animation = input as AnimatedValue
                animation.animateTo(scale, if (animation.value < scale) ScaleSpecs.rising else ScaleSpecs.falling)
                return Unit
            }
            1 -> {
                val request = input as ScrollRequest
                val amount = (argument as Number).toFloat()
                // Throws when the node's config has no scroll-by action, rather than skipping the
                // scroll.
                val scrollBy = request.node.config.entries.get(ActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
                    ?: throw ErrorFactory.create("Required value was null.")
                request.node.config.require(PropertyKeys.verticalScrollRange)
                // Offset with x = 0 and y = amount, packed as two float bit patterns
                val packed = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
                val consumed = scrollBy(PackedOffset(packed))
                // Only the y half of the consumed offset is returned, which is the vertical
                // distance actually scrolled.
                return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
            }
            2 -> {
                val node = input as FadeNode
                val animation = node.fadeAnimation ?: return Unit
                animation.animateTo(
                    scale,
                    if (animation.value < scale) ScaleSpecs.rising else ScaleSpecs.falling,
                    onFrame = FadeFrameBlock(node, 1),
                )
                // Fading fully out also cancels and forgets the fade job and the fade target.
                if (scale == 0.0f) {
                    val job = node.fadeJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    node.fadeJob = null
                    node.fadeTarget = null
                }
                return Unit
            }
            else -> {
                val path = input as String?
                var file: File? = null
                if (path != null) {
                    file = File(path)
                }
                // With a path, the computed scale is clamped to 0.45..2.4, so 3.0 becomes 2.4;
                // without a path, the given scale passes through unclamped.
                val fitted = if (path != null) {
                    ImageScaling.scaleFor(path, scale).coerceIn(0.45f, 2.4f)
                } else {
                    scale
                }
                // The key joins path and step, for example "a.png:2", or "null:1" when no path is
                // given.
                return ScaledImageSource(file, fitted, "$path:$step")
            }
        }
    }
}
