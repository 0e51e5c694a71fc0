/*
 * Compose UI for placing photos in a frame's slots. It sizes a canvas to the paper spec, draws
 * slot borders and number badges, and turns drag and pinch gestures on a selected slot into
 * SlotTransform values. renderFramePreview owns the selected slot and the animation state, and
 * passes them down through renderFrameCanvas to renderSlotGrid. Committed gestures go through
 * animateSlotTransform, which tweens a preview transform and then reports the final one. Offsets
 * are stored as fractions of how far the photo overflows the slot, and renderSlotBitmap multiplies
 * them by the same overflow when drawing.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FilterEntity
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.PhotoSlot
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Toggle row at least 56dp tall whose container and content colours follow selected:
 * secondaryContainer when on, surfaceContainerHighest when off.
 */
@Composable
internal fun renderToggleSurface(
    selected: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier
) {
    // The toggleable modifier with Role.Switch sits on the whole surface, so a tap anywhere flips
    // the value and accessibility reports one switch.
    Surface(
        modifier = modifier
            .heightIn(min = 56.dp)
            .toggleable(value = selected, role = Role.Switch, onValueChange = onToggle),
        shape = MaterialTheme.shapes.extraLarge,
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainerHighest,
        contentColor = if (selected) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface
    ) {
        Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
            // onCheckedChange is null, so this Switch only mirrors selected and takes no clicks of
            // its own.
            Switch(checked = selected, onCheckedChange = null)
        }
    }
}

/**
 * Draws one box per slot whose order lies in 0 until activeSlotCount; other slots are skipped. The
 * selected slot gets an accent border and a tinted background. When labels holds an image path for
 * that slot, it also gets a gesture layer that edits its SlotTransform.
 */
@Composable
internal fun BoxScope.renderSlotGrid(
    slots: List<PhotoSlot>,
    labels: List<String?>,
    canvasWidth: Float,
    canvasHeight: Float,
    activeSlotCount: Int,
    selectedSlotIndex: Int?,
    photographerMode: Boolean,
    accentColor: Color,
    onSlotClick: (Int) -> Unit,
    slotTransforms: List<SlotTransform>,
    onSlotTransformChange: (Int, SlotTransform) -> Unit,
    onSlotAltAction: (Int) -> Unit,
    onSlotDelete: (Int, SlotTransform) -> Unit
) {
    // Gesture handlers read the latest callbacks without restarting pointer input
    val latestOnSlotAltAction by rememberUpdatedState(onSlotAltAction)
    val latestOnSlotTransformChange by rememberUpdatedState(onSlotTransformChange)
    val latestOnSlotDelete by rememberUpdatedState(onSlotDelete)
    // Read through this holder, a change to photographerMode applies to the next gesture without
    // restarting pointerInput, which is keyed only on index and content size.
    val latestPhotographerMode by rememberUpdatedState(photographerMode)

    for (slot in slots) {
        val idx = slot.order
        // order is used as the index into labels and slotTransforms. Example: with activeSlotCount
        // 2, slots ordered 0 and 1 are drawn and a slot ordered 2 is skipped.
        if (idx >= 0 && idx < activeSlotCount) {
            val labelText = stringResource(R.string.filter_photo_number, idx + 1)
            val slotShape = MaterialTheme.shapes.extraSmall
            val isSel = selectedSlotIndex != null && selectedSlotIndex == idx
            val scrim = MaterialTheme.colorScheme.scrim
            // The border colour animates between accent and transparent, so deselecting fades the
            // border out instead of removing it at once.
            val borderColor by animateColorAsState(
                targetValue = if (isSel) accentColor else Color.Transparent,
                animationSpec = MaterialTheme.motionScheme.defaultEffectsSpec(),
                label = "compositeSwapSlotBorder"
            )
            // Slot geometry is in canvas units, and the smaller per-axis factor keeps it
            // proportional. Example: canvasWidth 100 and canvasHeight 133.3 give scale 100, so a
            // slot with x 0.1 and w 1.5 sits 10dp from the left and is 150dp wide.
            val scale = canvasWidth.coerceAtMost(canvasHeight)
            val w = slot.w * scale
            val h = slot.h * scale

            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = (slot.x * scale).dp, y = (slot.y * scale).dp)
                    .size(width = w.dp, height = h.dp)
                    .graphicsLayer { rotationZ = slot.rotation }
                    .clip(slotShape)
                    .background(if (isSel) accentColor.copy(alpha = 0.1f) else Color.Transparent)
                    .border(if (isSel) 2.dp else 0.dp, borderColor, slotShape)
                    .clickable(enabled = !photographerMode) { onSlotClick(idx) }
                    .semantics {
                        // Screen readers get the localized photo number and the selection state.
                        contentDescription = labelText
                        selected = isSel
                    },
                contentAlignment = Alignment.Center
            ) {
                val imagePath = labels.getOrNull(idx)
                if (isSel && imagePath != null) {
                    // Only the image header is decoded (inJustDecodeBounds), on the IO dispatcher.
                    // The aspect stays 1 until that finishes, and also when outWidth or outHeight
                    // comes back not positive.
                    val photoAspect by produceState(initialValue = 1f, imagePath) {
                        value = withContext(Dispatchers.IO) {
                            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                            BitmapFactory.decodeFile(imagePath, options)
                            if (options.outWidth > 0 && options.outHeight > 0) {
                                options.outWidth.toFloat() / options.outHeight
                            } else {
                                1f
                            }
                        }
                    }
                    val currentTransform = slotTransforms.getOrNull(idx) ?: SlotTransform.IDENTITY
                    // rememberUpdatedState lets each new gesture start from the latest sanitized
                    // transform without restarting pointer input.
                    val latestTransform by rememberUpdatedState(currentTransform.sanitized())
                    val slotAspect = w / h
                    // Photo is scaled to cover the slot
                    val contentWidth = if (photoAspect > slotAspect) photoAspect * h else w
                    // Example: a 100x100dp slot has aspect 1; a photo of aspect 1.5 exceeds it, so
                    // the content is 150dp wide and 100dp high, and panning can reveal the extra
                    // 50dp of width.
                    val contentHeight = if (photoAspect > slotAspect) h else w / photoAspect
                    val density = LocalDensity.current
                    // Pixel sizes are needed because pan deltas from pointer events arrive in
                    // pixels.
                    val slotWidthPx = with(density) { w.dp.toPx() }
                    val slotHeightPx = with(density) { h.dp.toPx() }
                    val contentWidthPx = with(density) { contentWidth.dp.toPx() }
                    val contentHeightPx = with(density) { contentHeight.dp.toPx() }
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .pointerInput(idx, contentWidthPx, contentHeightPx) {
                                awaitEachGesture {
                                    // requireUnconsumed = false lets the gesture start even when
                                    // the slot's clickable has already consumed the down event.
                                    awaitFirstDown(requireUnconsumed = false)
                                    // In photographer mode the gesture ends here, before any
                                    // callback runs.
                                    if (latestPhotographerMode) return@awaitEachGesture
                                    // onSlotAltAction fires once per touch-down, before any
                                    // movement.
                                    latestOnSlotAltAction(idx)
                                    var transform = latestTransform
                                    do {
                                        val event = awaitPointerEvent()
                                        val zoom = event.calculateZoom()
                                        val pan = event.calculatePan()
                                        // Overflow is half of how far the scaled content exceeds
                                        // the slot, in pixels, and pan is divided by it. Example
                                        // at density 2: a 200px slot with 300px of content at
                                        // scale 1 gives overflowX 50, so a 25px drag adds 0.5 to
                                        // offsetX. The floor of 1 avoids dividing by zero or by a
                                        // negative when the content does not overflow.
                                        val overflowX = ((contentWidthPx * transform.scale - slotWidthPx) / 2f).coerceAtLeast(1f)
                                        val overflowY = ((contentHeightPx * transform.scale - slotHeightPx) / 2f).coerceAtLeast(1f)
                                        // Zoom multiplies the running scale and each step goes
                                        // through sanitized(), so the next event computes overflow
                                        // from the adjusted values.
                                        transform = transform.copy(
                                            scale = transform.scale * zoom,
                                            offsetX = transform.offsetX + pan.x / overflowX,
                                            offsetY = transform.offsetY + pan.y / overflowY
                                        ).sanitized()
                                        // Each intermediate transform is reported through
                                        // onSlotDelete while fingers move. renderFrameCanvas
                                        // passes a no-op for this callback.
                                        latestOnSlotDelete(idx, transform)
                                        // Consuming every change keeps parent containers from also
                                        // scrolling or zooming on the same pointers.
                                        event.changes.forEach { it.consume() }
                                    } while (event.changes.any { it.pressed })
                                    // The loop ends when no pointer is pressed, and only then is
                                    // the final transform sent through onSlotTransformChange.
                                    latestOnSlotTransformChange(idx, transform)
                                }
                            }
                    )
                }

                // Number badge in the top-left corner: filled with the accent colour when
                // selected, otherwise a translucent scrim with white text.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(6.dp)
                        .clip(CircleShape)
                        .background(if (isSel) accentColor else scrim.copy(alpha = 0.54f))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (idx + 1).toString(),
                        color = if (isSel) MaterialTheme.colorScheme.onPrimary else Color.White,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}

/**
 * Full-screen preview that holds the selected slot in schedTick, which rememberSaveable keeps
 * across configuration changes. It also holds the animation state and reports filter and HSL
 * values to the caller through effects.
 */
@Composable
internal fun renderFramePreview(
    slots: List<PhotoSlot>,
    frame: FrameEntity?,
    filter: FilterEntity?,
    labels: List<String?>,
    onFilterChange: (FilterEntity?) -> Unit,
    onSlotTransformChange: (Int, SlotTransform) -> Unit,
    slotTransforms: List<SlotTransform>,
    onSlotDelete: (Int, SlotTransform) -> Unit,
    onSlotAltAction: (Int) -> Unit,
    photographerMode: Boolean,
    onSlotClick: (Int) -> Unit,
    onClose: () -> Unit,
    previewConfig: PreviewConfig?,
    title: String?,
    imagePath: String?,
    applyHsl: Boolean,
    onHslAdjustmentsChange: (String?) -> Unit
) {
    // An enabled handler with an empty body consumes system back presses, so the preview is left
    // through the close button and onClose.
    BackHandler(enabled = true) {}
    // The paper spec is parsed again only when the frame's paper size changes.
    val paperSpec = remember(frame?.paperSize) { FrameCanvasSpec.parse(frame?.paperSize) }
    val coroutineScope = rememberCoroutineScope()
    val schedTick = rememberSaveable { mutableStateOf<Int?>(null) }
    // showSlotGrid is the negation of this flag, so the grid is shown while it is false.
    val handleCallback = remember { mutableStateOf(false) }
    // Passed to animateSlotTransform as isAnimating: set true while a tween runs and false when it
    // finishes normally.
    val handlePending = remember { mutableStateOf(false) }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // Drop the selection when it no longer points at an existing slot
    LaunchedEffect(slots.size) {
        // Example: with 3 slots, a saved selection of 3 is cleared and a selection of 2 is kept.
        val selected = schedTick.value
        if (selected != null && selected >= slots.size) {
            schedTick.value = null
        }
    }

    // Runs on first composition and again when the preset key or default flag changes, reporting
    // the current filter, which may be null.
    LaunchedEffect(filter?.presetKey, filter?.isDefault) {
        onFilterChange(filter)
    }

    // Adjustments are reported only while applyHsl is true. Switching it on reruns the effect and
    // sends the current value.
    LaunchedEffect(filter?.id, filter?.hslAdjustments, applyHsl) {
        if (applyHsl) {
            onHslAdjustmentsChange(filter?.hslAdjustments)
        }
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        // These holders are passed to animateSlotTransform by reference, so the tween writes to
        // the same state that transformProvider reads.
        val previewSlot = remember { mutableStateOf<Int?>(null) }
        val previewTransform = remember { mutableStateOf(SlotTransform.IDENTITY) }
        val animationJob = remember { mutableStateOf<Job?>(null) }
        val targetTransform = remember { mutableStateOf<SlotTransform?>(null) }
        renderFrameCanvas(
            slots = slots,
            frame = frame,
            filter = filter,
            spec = paperSpec,
            backgroundColor = MaterialTheme.colorScheme.surface,
            selectedSlotIndex = schedTick.value,
            photographerMode = photographerMode,
            accentColor = MaterialTheme.colorScheme.primary,
            onSlotClick = { index ->
                schedTick.value = index
                onSlotClick(index)
            },
            slotTransforms = slotTransforms,
            onSlotTransformChange = { index, transform ->
                animateSlotTransform(
                    index, slotTransforms, onSlotTransformChange, coroutineScope,
                    previewSlot, previewTransform, animationJob, targetTransform, handlePending, transform
                )
            },
            showSlotGrid = !handleCallback.value,
            onSlotAltAction = onSlotAltAction,
            mirrored = false,
            transformProvider = { index ->
                if (previewSlot.value == index) previewTransform.value
                else slotTransforms.getOrNull(index) ?: SlotTransform.IDENTITY
            },
            modifier = Modifier.fillMaxSize()
        )
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Sizes a background box to the paper spec's aspect inside the available space and, while
 * showSlotGrid is true, lays the slot grid over it.
 */
@Composable
internal fun renderFrameCanvas(
    slots: List<PhotoSlot>,
    frame: FrameEntity?,
    filter: FilterEntity?,
    spec: FrameCanvasSpec,
    backgroundColor: Color,
    selectedSlotIndex: Int?,
    photographerMode: Boolean,
    accentColor: Color,
    onSlotClick: (Int) -> Unit,
    slotTransforms: List<SlotTransform>,
    onSlotTransformChange: (Int, SlotTransform) -> Unit,
    showSlotGrid: Boolean,
    onSlotAltAction: (Int) -> Unit,
    mirrored: Boolean,
    transformProvider: (Int) -> SlotTransform,
    modifier: Modifier
) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        // These are dp per paper unit on each axis, and the smaller one fits the whole sheet.
        // Example: 400x800dp available with a 4x6 spec gives 100 and 133.3, so the canvas is
        // 400x600dp.
        val canvasWidth = maxWidth.value / spec.width
        val canvasHeight = maxHeight.value / spec.height
        val scale = canvasWidth.coerceAtMost(canvasHeight)
        Box(
            modifier = Modifier
                .size((spec.width * scale).dp, (spec.height * scale).dp)
                .background(backgroundColor)
        ) {
            if (showSlotGrid) {
                renderSlotGrid(
                    slots = slots,
                    labels = emptyList(),
                    canvasWidth = canvasWidth,
                    canvasHeight = canvasHeight,
                    activeSlotCount = slots.size,
                    selectedSlotIndex = selectedSlotIndex,
                    photographerMode = photographerMode,
                    accentColor = accentColor,
                    onSlotClick = onSlotClick,
                    slotTransforms = slotTransforms,
                    onSlotTransformChange = onSlotTransformChange,
                    onSlotAltAction = onSlotAltAction,
                    onSlotDelete = { _, _ -> }
                )
            }
        }
    }
}

/**
 * Tweens a slot's displayed transform toward a new target, then commits the target. A new call
 * cancels the previous job. Because animate then throws cancellation, the cancelled job neither
 * commits nor resets isAnimating. A null slotIndex does nothing.
 */
internal fun animateSlotTransform(
    slotIndex: Int?,
    slotTransforms: List<SlotTransform>,
    onSlotTransformChange: (Int, SlotTransform) -> Unit,
    coroutineScope: CoroutineScope,
    previewSlot: MutableState<Int?>,
    previewTransform: MutableState<SlotTransform>,
    animationJob: MutableState<Job?>,
    targetTransform: MutableState<SlotTransform?>,
    isAnimating: MutableState<Boolean>,
    transform: SlotTransform
) {
    if (slotIndex != null) {
        val target = transform.sanitized()
        val committed = slotTransforms.getOrNull(slotIndex) ?: SlotTransform.IDENTITY
        val previewed = previewSlot.value
        // The tween starts from what is on screen: the preview value if this slot is being
        // previewed, otherwise the committed transform or IDENTITY.
        val current = if (previewed == null || previewed != slotIndex) committed else previewTransform.value
        // With nothing to animate, a stale committed value is committed directly. If everything
        // already matches, the preview is dropped so transformProvider falls back to the list.
        if (current == target) {
            if (committed != target) {
                onSlotTransformChange(slotIndex, target)
                return
            }
            previewSlot.value = null
            return
        }
        animationJob.value?.cancel()
        // targetTransform records the pending goal; the coroutine below uses its own captured
        // target.
        targetTransform.value = target
        animationJob.value = coroutineScope.launch {
            isAnimating.value = true
            // previewSlot is set inside the job, so transformProvider switches to previewTransform
            // only once the tween starts.
            previewSlot.value = slotIndex
            // animate runs its default spring from 0 to 1. Each frame lerps scale and both
            // offsets, and other fields keep current's values. Example: scale 1 to 2 at progress
            // 0.25 gives 1.25.
            animate(0f, 1f) { progress, _ ->
                previewTransform.value = current.copy(
                    scale = lerp(current.scale, target.scale, progress),
                    offsetX = lerp(current.offsetX, target.offsetX, progress),
                    offsetY = lerp(current.offsetY, target.offsetY, progress)
                )
            }
            // The commit is skipped when the list already holds target. previewSlot stays on this
            // slot, with scale and offsets at target's values.
            if (committed != target) {
                onSlotTransformChange(slotIndex, target)
            }
            isAnimating.value = false
        }
    }
}

/**
 * Draws a bitmap clipped to one slot, scaled to cover it, then zoomed and panned by the transform
 * lambda. Nothing is drawn when the slot has no area or the bitmap has no height, which keeps the
 * aspect divisions finite.
 */
@Composable
internal fun BoxScope.renderSlotBitmap(
    slot: PhotoSlot,
    canvasWidth: Float,
    canvasHeight: Float,
    bitmap: Bitmap,
    transform: () -> SlotTransform,
    mirrored: Boolean
) {
    val density = LocalDensity.current
    val scale = canvasWidth.coerceAtMost(canvasHeight)
    val w = slot.w * scale
    val h = slot.h * scale
    if (w <= 0f || h <= 0f || bitmap.height <= 0) return

    val bitmapAspect = bitmap.width.toFloat() / bitmap.height
    val slotAspect = w / h
    // Bitmap is scaled to cover the slot
    val contentWidth = if (bitmapAspect > slotAspect) h * bitmapAspect else w
    // Example: a 100x50dp slot (aspect 2) and a 4:3 bitmap (aspect 1.33) give 100dp by 75dp, so
    // 25dp of height overflows.
    val contentHeight = if (bitmapAspect > slotAspect) h else w / bitmapAspect
    val slotWidthPx = with(density) { w.dp.toPx() }
    val slotHeightPx = with(density) { h.dp.toPx() }
    val contentWidthPx = with(density) { contentWidth.dp.toPx() }
    val contentHeightPx = with(density) { contentHeight.dp.toPx() }

    Box(
        modifier = Modifier
            .align(Alignment.TopStart)
            .offset(x = (slot.x * scale).dp, y = (slot.y * scale).dp)
            .size(width = w.dp, height = h.dp)
            .graphicsLayer { rotationZ = slot.rotation }
            .clip(RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // requiredSize lets the image grow past the slot's size so the overflow is clipped, not
        // squeezed. FillBounds does not distort because the content already has the bitmap's
        // aspect.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .requiredSize(contentWidth.dp, contentHeight.dp)
                .graphicsLayer {
                    // transform() is read inside the graphicsLayer block, so a changing transform
                    // updates the layer without recomposing this function.
                    val current = transform()
                    // This reverses the gesture math: offsetX 0.5 with 50px of overflow translates
                    // 25px. The floor of 0 keeps the content centred on an axis that does not
                    // overflow.
                    val overflowX = ((contentWidthPx * current.scale - slotWidthPx) / 2f).coerceAtLeast(0f)
                    val overflowY = ((contentHeightPx * current.scale - slotHeightPx) / 2f).coerceAtLeast(0f)
                    translationX = current.offsetX * overflowX
                    translationY = current.offsetY * overflowY
                    // A negative scaleX flips the image horizontally when mirrored.
                    scaleX = if (mirrored) -current.scale else current.scale
                    scaleY = current.scale
                },
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * ToggleButton at the default minimum height whose only content is an optional check icon.
 */
@Composable
internal fun renderModeToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showCheckIcon: Boolean
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ToggleButton(
            checked = checked,
            onCheckedChange = onCheckedChange,
            shapes = ToggleButtonDefaults.shapesFor(ToggleButtonDefaults.MinHeight)
        ) {
            if (showCheckIcon) {
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/**
 * Pill toolbar holding zoom out, a percentage label, zoom in, reset and a lock toggle, in that
 * order. zoomProvider is read once per composition.
 */
@Composable
internal fun renderTransformToolbar(
    accentColor: Color,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier,
    compact: Boolean,
    enabled: Boolean,
    zoomProvider: () -> Float,
    locked: Boolean,
    onLockedChange: (Boolean) -> Unit
) {
    val zoom = zoomProvider()
    // showReset only tints the label; the reset button is shown and enabled by enabled alone.
    // Example: zoom 1.05 reads 105% in primary, while 1.04 keeps the default colour.
    val showReset = enabled && zoom > 1.04f
    val buttonSize = if (compact) 42f else 44f
    val iconSize = if (compact) 20f else 22f

    // The buttons are built as local composable lambdas and placed in the row below.
    val zoomInButton = @Composable {
        IconButton(onClick = onZoomIn, enabled = enabled, modifier = Modifier.size(buttonSize.dp)) {
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        }
    }
    val zoomOutButton = @Composable {
        IconButton(onClick = onZoomOut, enabled = enabled, modifier = Modifier.size(buttonSize.dp)) {
            Icon(Icons.Filled.Remove, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        }
    }
    val zoomLabel = @Composable {
        Text(
            text = "${(zoom * 100).roundToInt()}%",
            style = MaterialTheme.typography.labelMedium,
            color = when {
                // Disabled text uses onSurface at 0.38 alpha. Unspecified defers to the text style
                // and the Surface's content colour.
                !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                showReset -> MaterialTheme.colorScheme.primary
                else -> Color.Unspecified
            }
        )
    }
    val resetButton = @Composable {
        IconButton(onClick = onReset, enabled = enabled, modifier = Modifier.size(buttonSize.dp)) {
            Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        }
    }

    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 3.dp,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.36f))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            zoomOutButton()
            zoomLabel()
            zoomInButton()
            resetButton()
            // The lock toggle does not take enabled, so it stays usable while the zoom buttons are
            // disabled.
            IconToggleButton(
                checked = locked,
                onCheckedChange = onLockedChange,
                modifier = Modifier.size(buttonSize.dp)
            ) {
                Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(iconSize.dp))
            }
        }
    }
}

/**
 * Joins the filter's id, syncId, updatedAt and every listed adjustment with ':' into one string.
 * Filters that match on all these fields give the same signature, and a change to any of them
 * changes it. Null HSL and beauty strings become empty segments.
 */
internal fun buildFilterSignature(filter: FilterEntity): String =
    listOf(
        filter.id,
        filter.syncId,
        filter.updatedAt,
        filter.exposure,
        filter.brightness,
        filter.contrast,
        filter.highlights,
        filter.shadows,
        filter.whites,
        filter.blacks,
        filter.temperature,
        filter.tint,
        filter.saturation,
        filter.vibrance,
        filter.hslAdjustments.orEmpty(),
        filter.fade,
        filter.vignette,
        filter.grain,
        filter.beautyAdjustments.orEmpty()
    ).joinToString(":")
