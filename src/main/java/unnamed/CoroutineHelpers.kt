/*
 * Gathers small helpers: waits on events from a DensityCoroutineScope until none of their changes
 * is enabled, a loop that reruns a block inside a pointer scope while the caller is active, a
 * support-agent icon vector built once and then cached, and a modifier chaining helper. awaitWhile
 * relies on none for its early exit, and filledSupportAgent fills supportAgentIcon on its first
 * call.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Null until filledSupportAgent first runs; from then on it holds the icon that is returned.
 */
@JvmField
var supportAgentIcon: IconVector? = null

// True when no change of the current event is still enabled.
fun none(scope: DensityCoroutineScope): Boolean {
    val changes = scope.handler.currentEvent.changes
    // With an empty change list, any is false, so this returns true.
    return !changes.any { it.enabled }
}

// Keeps awaiting events in the given mode until no change is enabled any more.
suspend fun awaitWhile(scope: DensityCoroutineScope, mode: TimingMode) {
    // Without this check the do-while below would always await at least one event, even when
    // nothing is enabled.
    if (none(scope)) {
        return
    }
    // The loop condition tests each freshly awaited event, not currentEvent.
    do {
        val event = scope.awaitMode(mode)
    } while (event.changes.any { it.enabled })
}

suspend fun childScope(scope: PointerInputHandle, block: suspend DensityCoroutineScope.() -> Unit) {
    // Captured outside awaitPointerScope, so the loop checks whether the calling coroutine is
    // active.
    val context = coroutineContext
    scope.awaitPointerScope {
        while (context.isActive) {
            block()
        }
    }
}

/**
 * Draws four filled paths in one shared fill color on a 24 by 24 viewport, then stores the result
 * in supportAgentIcon.
 */
fun filledSupportAgent(): IconVector {
    val cached = supportAgentIcon
    if (cached != null) {
        return cached
    }
    val builder = IconVectorBuilder("Filled.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val color = IconColors.fill

    val headsetFill = SolidFill(color)
    val headset = PathBuilders.startAt(21.0f, 12.22f)
    headset.curveTo(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f)
    headset.curveToRelative(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f)
    headset.curveTo(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f)
    headset.verticalLineToRelative(2.0f)
    headset.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    headset.horizontalLineToRelative(1.0f)
    headset.verticalLineToRelative(-6.1f)
    headset.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
    // Mirrors the previous control point, so the top arc continues smoothly: it runs from x 5 to
    // 19 and bends back down.
    headset.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
    headset.verticalLineTo(19.0f)
    headset.horizontalLineToRelative(-8.0f)
    headset.verticalLineToRelative(2.0f)
    headset.horizontalLineToRelative(8.0f)
    headset.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    headset.verticalLineToRelative(-1.22f)
    headset.curveToRelative(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f)
    headset.verticalLineToRelative(-2.3f)
    headset.curveTo(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f)
    headset.close()
    IconVectorBuilder.addPath(builder, headset.nodes, 0, headsetFill)

    val leftEyeFill = SolidFill(color)
    val leftEye = ArrayList<Any>(32)
    leftEye.add(MoveToNode(9.0f, 13.0f))
    // Each eye starts at its center, steps 1 left, then draws two half-circle arcs of radius 1,
    // each 2 units wide. For this eye that gives a full circle of diameter 2 centered at (9, 13).
    leftEye.add(RelativeMoveToNode(-1.0f, 0.0f))
    leftEye.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
    leftEye.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
    IconVectorBuilder.addPath(builder, leftEye, 0, leftEyeFill)

    val rightEyeFill = SolidFill(color)
    val rightEye = ArrayList<Any>(32)
    // Built the same way as the left eye, so this circle is centered at (15, 13).
    rightEye.add(MoveToNode(15.0f, 13.0f))
    rightEye.add(RelativeMoveToNode(-1.0f, 0.0f))
    rightEye.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f))
    rightEye.add(RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f))
    IconVectorBuilder.addPath(builder, rightEye, 0, rightEyeFill)

    val hairFill = SolidFill(color)
    val hair = ArrayList<Any>(32)
    hair.add(MoveToNode(18.0f, 11.03f))
    hair.add(CurveToNode(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f))
    hair.add(RelativeCurveToNode(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f))
    hair.add(RelativeCurveToNode(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f))
    hair.add(CurveToNode(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f))
    hair.add(CloseNode.NODE)
    IconVectorBuilder.addPath(builder, hair, 0, hairFill)

    val icon = builder.build()
    // Later calls return this same instance without rebuilding.
    supportAgentIcon = icon
    return icon
}

/**
 * Chains the element built by wrapWith(block) after everything already in modifier.
 */
fun thenWrapped(modifier: PrimitiveResources, block: AddressOfBlock): PrimitiveResources {
    return modifier.then(wrapWith(block))
}
