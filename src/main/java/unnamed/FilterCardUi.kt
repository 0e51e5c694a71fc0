/*
 * Renders filter choices as film-frame cards in a vertical grid or a horizontal row, and holds
 * scroll-animation helpers and a lazily built icon. FilterCardList puts a null entry first for the
 * unfiltered original and passes each entry to FilterCard, marking as selected the one that equals
 * selectedFilter. FilterCard turns isSelected into animated corner, border, color and zoom values,
 * chooses a preview source, and draws sprocket holes around the preview. animateDecay and
 * animateWithTarget run an AnimationState and pass clamped per-frame deltas through consumeDelta
 * into ScrollScope.scrollBy, returning the offset still left to travel. clampToLimit is shared by
 * both, and filterAltOffIcon keeps its built vector in a file-level variable after the first read.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FilterEntity
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs

@Composable
fun FilterCard(
    filter: FilterEntity?,
    isSelected: Boolean,
    previewPathOverride: String?,
    cardHeight: Dp,
    previewSize: Int,
    compact: Boolean,
    index: Int,
    onClick: () -> Unit
) {
    // A null filter shows the localized original label, and the same text becomes the whole card's
    // accessibility description further down.
    val displayName = filter?.displayName ?: stringResource(R.string.filter_original)
    val accent = MaterialTheme.colorScheme.primary
    val onAccent = MaterialTheme.colorScheme.onPrimary

    // The damping ratio below 1 lets the radius overshoot a little before settling; selection
    // grows it from 11 to 16 dp when compact and from 14 to 20 dp otherwise.
    val corner by animateDpAsState(
        targetValue = if (isSelected) {
            if (compact) 16.dp else 20.dp
        } else {
            if (compact) 11.dp else 14.dp
        },
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
        label = "filmCardCorner"
    )
    val borderWidth by animateDpAsState(
        targetValue = if (isSelected) 2.5.dp else 1.dp,
        animationSpec = spring(dampingRatio = 0.78f, stiffness = 1500f),
        label = "filmCardBorderWidth"
    )
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) accent else Color.White.copy(alpha = 0.14f),
        animationSpec = tween(durationMillis = 180),
        label = "filmCardBorderColor"
    )
    val cardBackground by animateColorAsState(
        targetValue = Color(if (isSelected) 0xFF121318 else 0xFF1E2026),
        animationSpec = tween(durationMillis = 180),
        label = "filmCardBg"
    )
    val sprocketColor by animateColorAsState(
        targetValue = if (isSelected) accent.copy(alpha = 0.55f) else Color.White.copy(alpha = 0.18f),
        animationSpec = tween(durationMillis = 180),
        label = "filmSprocketColor"
    )
    val previewZoom by animateFloatAsState(
        targetValue = if (isSelected) 1.06f else 1f,
        animationSpec = spring(dampingRatio = 0.72f, stiffness = 1500f),
        label = "filmPreviewZoom"
    )
    // Unlike the values above, the elevation is not animated, so the shadow depth switches at once
    // when selection changes.
    val shadowElevation = if (isSelected) 6.dp else 1.dp
    // Rebuilt each recomposition from the animated corner, so the shadow, clip and border below
    // all follow the same changing radius.
    val cardShape = RoundedCornerShape(corner)
    val sprocketCount = if (compact) 5 else 6

    // Prefer the override path, then the filter's own preview, then the bundled sample.
    val previewModel: Any = remember(previewPathOverride, filter?.previewImagePath) {
        // A blank override counts as absent, so a whitespace-only path falls through to the stored
        // path and then to the bundled drawable.
        val overridePath = if (previewPathOverride != null && !previewPathOverride.isBlank()) previewPathOverride else null
        val storedPath = filter?.previewImagePath?.takeIf { !it.isBlank() }
        if (overridePath != null) {
            // The result is either a File or a drawable resource Int, hence the Any type; it is
            // only recomputed when one of the two path keys changes.
            File(overridePath)
        } else if (storedPath != null) {
            File(storedPath)
        } else {
            R.drawable.filter_preview_sample
        }
    }

    // selectable with the RadioButton role plus merged semantics makes the frame and label one
    // accessible, selectable node named by displayName.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                enabled = true,
                role = Role.RadioButton,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) { contentDescription = displayName },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The shadow comes before the clip in the chain, so it is drawn outside the rounded shape
        // instead of being cut off by it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .shadow(
                    elevation = shadowElevation,
                    shape = cardShape,
                    ambientColor = if (isSelected) accent.copy(alpha = 0.28f) else Color.Black.copy(alpha = 0.22f),
                    spotColor = if (isSelected) accent.copy(alpha = 0.42f) else Color.Black.copy(alpha = 0.28f)
                )
                .clip(cardShape)
                .background(cardBackground)
                // Sprocket holes along the top and bottom edges of the film frame.
                .drawBehind {
                    // The width is split into 2n+1 equal slots and holes fill the odd slots; with
                    // 6 holes and a 130 px width each slot is 10 px, holes start at 10, 30 … 110
                    // and a 10 px gap is left at each end.
                    val holeWidth = size.width / (sprocketCount * 2 + 1)
                    val holeHeight = (if (compact) 3.dp else 4.dp).toPx()
                    val inset = (if (compact) 3.dp else 4.dp).toPx()
                    for (hole in 0 until sprocketCount) {
                        val left = holeWidth * (hole * 2 + 1)
                        drawRoundRect(
                            color = sprocketColor,
                            topLeft = Offset(left, inset),
                            size = Size(holeWidth, holeHeight),
                            cornerRadius = CornerRadius(holeHeight / 2)
                        )
                        // The bottom row mirrors the top: its top edge sits inset plus hole height
                        // above the card's bottom.
                        drawRoundRect(
                            color = sprocketColor,
                            topLeft = Offset(left, size.height - inset - holeHeight),
                            size = Size(holeWidth, holeHeight),
                            cornerRadius = CornerRadius(holeHeight / 2)
                        )
                    }
                }
                .border(borderWidth, borderColor, cardShape)
        ) {
            // The vertical padding below, 10 or 11 dp, is larger than inset plus hole height, 6 or
            // 8 dp, so the preview never covers the sprocket rows.
            val previewShape = RoundedCornerShape(if (compact) 6.dp else 8.dp)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = if (compact) 5.dp else 7.dp,
                        vertical = if (compact) 10.dp else 11.dp
                    )
                    .clip(previewShape)
                    .background(Color(0xFF0C0D10)),
                contentAlignment = Alignment.Center
            ) {
                FilterPreviewImage(
                    previewModel,
                    filter,
                    null,
                    Modifier
                        .fillMaxSize()
                        .scale(previewZoom)
                        .clip(previewShape),
                    previewSize,
                    0
                )
                // The gradient darkens the top and bottom of the image, where the check badge and
                // the number or icon badge are placed.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Black.copy(alpha = 0.22f),
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.28f)
                                )
                            )
                        )
                )
                // The original entry gets the filter-off badge instead of a number; compact filter
                // cards get neither badge.
                if (filter == null) {
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(5.dp),
                        shape = RoundedCornerShape(6.dp),
                        color = Color.Black.copy(alpha = 0.62f),
                        contentColor = Color.White
                    ) {
                        Icon(
                            imageVector = filterAltOffIcon,
                            contentDescription = null,
                            modifier = Modifier.padding(4.dp)
                        )
                    }
                } else if (!compact) {
                    // Locale.US keeps the digits ASCII whatever the device locale; index 0 is the
                    // null original, so real filters are numbered from 01, and indexes of 100 or
                    // more print three digits.
                    Text(
                        text = String.format(Locale.US, "%02d", index),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = Color.White.copy(alpha = if (isSelected) 0.85f else 0.5f),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // Only the selected card shows the check badge in the top-end corner, slightly
                // smaller when compact.
                if (isSelected) {
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(5.dp)
                            .size(if (!compact) 22.dp else 20.dp),
                        shape = CircleShape,
                        color = accent,
                        contentColor = onAccent,
                        shadowElevation = 2.dp
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.padding(if (compact) 3.dp else 4.dp)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))

        // These label colors animate alongside the frame's; unselected labels have a transparent
        // container, so only the text color marks them.
        val labelContainer by animateColorAsState(
            targetValue = if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
            animationSpec = tween(durationMillis = 180),
            label = "filmLabelContainer"
        )
        val labelContent by animateColorAsState(
            targetValue = if (isSelected) {
                MaterialTheme.colorScheme.onPrimaryContainer
            } else {
                MaterialTheme.colorScheme.onSurface
            },
            animationSpec = tween(durationMillis = 180),
            label = "filmLabelContent"
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
            color = labelContainer,
            contentColor = labelContent
        ) {
            // The name is held to one centered line and ends with an ellipsis when it is wider
            // than the card.
            Text(
                text = displayName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp, vertical = if (compact) 2.dp else 4.dp),
                style = MaterialTheme.typography.labelSmall,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun FilterCardList(
    filters: List<FilterEntity>,
    selectedFilter: FilterEntity?,
    previewPhotoPath: String?,
    onFilterSelected: (FilterEntity?) -> Unit,
    modifier: Modifier,
    cardHeight: Dp,
    compact: Boolean,
    useGrid: Boolean
) {
    // The leading null entry stands for the unfiltered original.
    val itemsToDisplay = remember(filters) { listOf<FilterEntity?>(null) + filters }
    // Both states are remembered whichever layout is shown, so each keeps its own scroll position
    // while useGrid changes.
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    // Compact lists request 260 as the preview size and full-size lists 640; the value is passed
    // unchanged to each card.
    val previewSize = if (!compact) 640 else 260
    // Since expanded is !compact, passing !expanded below just hands each card the original
    // compact flag.
    val expanded = !compact

    BoxWithConstraints(modifier = modifier) {
        if (useGrid) {
            // Adaptive columns fit as many cells of at least cardHeight as the width allows, then
            // share the spare space; a 400 dp width with 120 dp cards gives 3 columns of about 133
            // dp.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = cardHeight),
                state = gridState,
                modifier = Modifier.fillMaxSize()
            ) {
                itemsIndexed(itemsToDisplay) { index, item ->
                    FilterCard(
                        filter = item,
                        isSelected = item == selectedFilter,
                        previewPathOverride = previewPhotoPath,
                        cardHeight = cardHeight,
                        previewSize = previewSize,
                        compact = !expanded,
                        index = index,
                        onClick = { onFilterSelected(item) }
                    )
                }
            }
        } else {
            // Each row item is fixed to cardHeight in width, so the frame is square and the name
            // label sits below it.
            LazyRow(
                state = listState,
                modifier = Modifier.fillMaxWidth()
            ) {
                itemsIndexed(itemsToDisplay) { index, item ->
                    Box(modifier = Modifier.width(cardHeight)) {
                        FilterCard(
                            filter = item,
                            isSelected = item == selectedFilter,
                            previewPathOverride = previewPhotoPath,
                            cardHeight = cardHeight,
                            previewSize = previewSize,
                            compact = !expanded,
                            index = index,
                            onClick = { onFilterSelected(item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Runs a decay from the state's current velocity and scrolls by each frame's change, but never
 * past targetOffset; the result holds how much of targetOffset was left untravelled.
 */
suspend fun ScrollScope.animateDecay(
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    // Offsets are measured from 0 at the start, and each frame scrolls only the difference from
    // the last clamped value.
    var previousValue = 0f
    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // With targetOffset 100 and decay values 40, 90 and 130, the deltas are 40, 50 and then 10
        // once 130 clamps to 100, which also cancels the run and returns a remainder of 0.
        val nextValue = clampToLimit(value, targetOffset)
        consumeDelta(this@animateDecay, onAnimationStep, nextValue - previousValue)
        previousValue = nextValue
        if (nextValue != value) {
            cancelAnimation()
        }
    }
    return AnimationResult(targetOffset - previousValue, animationState)
}

// Scrolls by the delta and stops the animation once scrolling can no longer follow it.
fun AnimationScope<Float, AnimationVector1D>.consumeDelta(
    scrollScope: ScrollScope,
    onAnimationStep: (Float) -> Unit,
    delta: Float
) {
    // scrollBy reports how much it actually scrolled; a cancellation is caught, stops the
    // animation and counts as 0 consumed instead of propagating.
    val consumed = try {
        scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        cancelAnimation()
        0f
    }
    onAnimationStep(consumed)
    // If the scroll fell more than half a pixel short of the delta, for example at the end of the
    // content, the animation is stopped so it does not keep pushing.
    if (abs(delta - consumed) > 0.5f) {
        cancelAnimation()
    }
}

/**
 * Animates toward targetOffset with the given spec but stops early at cancelOffset, scrolling by
 * each frame's clamped change the same way animateDecay does.
 */
suspend fun ScrollScope.animateWithTarget(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var previousValue = 0f
    // Read before animateTo, which changes the state's velocity while it runs.
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        val nextValue = clampToLimit(value, cancelOffset)
        consumeDelta(this@animateWithTarget, onAnimationStep, nextValue - previousValue)
        previousValue = nextValue
        if (nextValue != value) {
            cancelAnimation()
        }
    }
    // The end velocity is capped by the starting one in its direction: initial 800 and final 1200
    // give 800, initial -500 and final -700 give -500, and any final value becomes 0 when the
    // initial velocity was 0.
    val finalVelocity = clampToLimit(animationState.velocity, initialVelocity)
    return AnimationResult(
        targetOffset - previousValue,
        animationState.copy(velocity = finalVelocity)
    )
}

fun clampToLimit(value: Float, limit: Float): Float {
    // A zero limit always gives 0, a positive limit is an upper bound and a negative one a lower
    // bound: (130, 100) gives 100, (-130, -100) gives -100 and (50, 100) stays 50.
    return if (limit == 0f) 0f else if (limit > 0) value.coerceAtMost(limit) else value.coerceAtLeast(limit)
}

/**
 * Holds the vector after the first read of filterAltOffIcon, so later reads return the same
 * instance.
 */
private var cachedFilterAltOffIcon: ImageVector? = null

val filterAltOffIcon: ImageVector
    get() {
        cachedFilterAltOffIcon?.let { return it }
        // Two filled paths on a 24 by 24 viewport make up the icon; the black fill is replaced by
        // the tint Icon applies, here the white content color of the badge Surface.
        val icon = ImageVector.Builder(
            name = "Filled.FilterAltOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).path(fill = SolidColor(Color.Black)) {
            moveTo(19.79f, 5.61f)
            curveTo(20.3f, 4.95f, 19.83f, 4.0f, 19.0f, 4.0f)
            horizontalLineTo(6.83f)
            lineToRelative(7.97f, 7.97f)
            lineTo(19.79f, 5.61f)
            close()
        }.path(fill = SolidColor(Color.Black)) {
            moveTo(2.81f, 2.81f)
            lineTo(1.39f, 4.22f)
            lineTo(10.0f, 13.0f)
            verticalLineToRelative(6.0f)
            curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(2.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            verticalLineToRelative(-2.17f)
            lineToRelative(5.78f, 5.78f)
            lineToRelative(1.41f, -1.41f)
            lineTo(2.81f, 2.81f)
            close()
        }.build()
        cachedFilterAltOffIcon = icon
        return icon
    }
