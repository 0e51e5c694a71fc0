/*
 * Packs six callbacks into one function object: kind picks the body invoke runs, and target, index
 * and payload hold that body's captured values. The bodies emit lazy list items for files, clamp a
 * printer vertical offset, prune stale observations from a recompose scope, place slider content
 * at a scroll offset, look up a session asset, and scroll a text field to its cursor. Each branch
 * casts its fields and input to the types it expects.
 */
package unnamed

import com.norvilor.photobooth.data.database.SessionAssetDao_Impl
import com.norvilor.photobooth.domain.printer.EpsonBorderlessCalibration
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.printerFamilyKey

class CompositeLambda(
    val target: Any?,
    val index: Int,
    val payload: Any?,
    val kind: Int // Selects which body invoke runs
) : Function1<Any?, Any?> {

    /**
     * Builds the same object with payload and index swapped in the argument order; both
     * constructors store identical fields.
     */
    constructor(target: Any?, payload: Any?, index: Int, kind: Int) : this(target, index, payload, kind)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
        0 -> {
            val files = target as List<*>
            val onFileClick = payload as (Any?) -> Any?
            input as ItemListScope

            // Emits one item per file; keys and content types come from the same list, and each
            // item's content gets index and the click callback.
            input.items(
                count = files.size,
                key = ItemsLambda(LambdaDispatcher4(14), 1, files),
                contentType = ContentTypeLambda(16, files),
                itemContent = ComposableBlock(2039820996, true, FileItemComposable(index, onFileClick, files))
            )
            Unit
        }
        1 -> {
            val value = target as ClientHandle
            val printerFamily = payload as String
            input as PrinterPreferences

            // Epson raw-family printers use their calibration rule; every other family is clamped,
            // so 35 becomes 20 and -50 becomes -20.
            val normalizedOffset = if (printerFamily == printerFamilyKey("epson_escp_raw")) {
                EpsonBorderlessCalibration.normalizeOffset(index)
            } else {
                index.coerceIn(-20, 20)
            }

            input.copy(verticalOffset = normalizedOffset)
        }
        2 -> {
            val scope = target as RecomposeScopeState
            val instances = payload as IntIndexMap
            val composition = input as CoroutineScopeRef
            // Prunes only when the scope is still on the token in index, the map is the one it
            // tracks, and the composition records observations.
            if (scope.currentToken == index && instances == scope.trackedInstances && composition is ObservingComposition) {
                // Each metadata word describes eight slots; a control byte below 0x80 marks a used slot
                val metadata = instances.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Lets a group through unless all its control bytes mark unused slots, so
                        // a group with no used slot costs one test.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Full groups scan 8 slots and the last group scans 7: for group ==
                            // lastGroup the inverted difference is -1, whose sign bit shifts down
                            // to 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xFFL) < 128L) {
                                    val slotIndex = (group shl 3) + slot
                                    val instance = instances.keys[slotIndex]
                                    // An entry whose stored token differs from index is stale: the
                                    // scope leaves that instance's observers, and a derived state
                                    // left with no observer is dropped from the composition and
                                    // from the scope's dependencies.
                                    val stale = instances.values[slotIndex] != index
                                    if (stale) {
                                        val observations = composition.observations
                                        ScopeMapOps.removeScope(observations, instance, scope)
                                        if (instance is DerivedStateRef) {
                                            if (!observations.containsKey(instance)) {
                                                ScopeMapOps.removeKey(composition.derivedStates, instance)
                                            }
                                            scope.trackedDependencies?.remove(instance)
                                        }
                                    }
                                    if (stale) {
                                        instances.removeValueAt(slotIndex)
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        if (group == lastGroup) {
                            return Unit
                        }
                        group++
                    }
                }
            }
            Unit
        }
        3 -> {
            val orientedSliderNode = target as OrientedSliderNode
            val nestedLayoutDirection = payload as Measure
            input as AbstractPlaceable
            // The offset is index limited to [0, max]: with max 300 and index 500 the content
            // moves by -300, and with index 120 by -120, along the axis the slider runs.
            var maxPos = orientedSliderNode.sliderState.value.max()
            if (maxPos < 0) {
                maxPos = 0
            }
            val top = -(if (maxPos <= index) maxPos else index)
            val rtlX = if (orientedSliderNode.isVertical) 0 else top
            val rtlY = if (orientedSliderNode.isVertical) top else 0
            input.needsRelayout = true
            AbstractPlaceable.placeRelativeWithLayer(input, nestedLayoutDirection, rtlX, rtlY, null, 12)
            input.needsRelayout = false
            Unit
        }
        4 -> {
            SessionAssetDao_Impl.findByIdentity(target as String, payload as String, index, input as Database)
        }
        else -> {
            val scope = target as VerticalScrollPlacement
            val outerMeasureScope = payload as Measure
            val outerPlaceable = input as AbstractPlaceable

            val cursorOffset = scope.cursorOffset
            val scrollerPosition = scope.scrollerPosition
            val transformedText = scope.transformedText
            val layoutResult = scope.textLayoutResultProvider() as LayoutResultHolder?
            val cursorRect = GridViewIcons.placeIndicator(
                outerPlaceable,
                cursorOffset,
                transformedText,
                layoutResult?.value,
                false,
                outerMeasureScope.width
            )
            // The scroll position is adjusted for the cursor rectangle on the vertical axis using
            // index and the available height, and the layer is then shifted by the rounded,
            // negated max position.
            scrollerPosition.update(
                ScrollOrientation.Vertical,
                cursorRect,
                index,
                outerMeasureScope.height
            )
            AbstractPlaceable.updateLayerParameters(
                outerPlaceable,
                outerMeasureScope,
                0,
                Math.round(-scrollerPosition.scrollState.maxPosition())
            )
            Unit
        }
    }
    }
}
