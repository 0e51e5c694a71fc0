/*
 * Shared Compose pieces for a photobooth event screen, plus one file I/O helper. Most functions
 * choose their colors from CompositionLocals by a single Boolean and pass them, with the caller's
 * callbacks, to card, button and menu wrappers. drawEventList is the largest piece: it keeps only
 * events whose boothType is "REGULAR" and picks one of four layouts, using drawSpacer as the way
 * out of selection mode. getSmartButtonIcon builds its vector once and stores it in cachedIcon, so
 * later calls return the stored value while that field is non-null. runFileOperation runs a
 * suspend block and rethrows any IOException through wrapFileException.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norvilor.photobooth.data.database.EventEntity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Pill chip whose click runs the lambda the caller passes as content; that lambda is used only as
 * onClick, and the label always comes from ComposableSingletons.chipLabel.
 */
@Composable
fun drawSpacer(content: () -> Unit) {
    val bodyColor = LocalAppTheme.current.colors.surface
    ClickableSurface(
        onClick = content,
        modifier = Modifier.padding(bottom = 8.dp),
        shape = RoundedShape(999.dp),
        color = bodyColor,
        contentColor = LocalAppTheme.current.colors.onSurface,
        content = ComposableSingletons.chipLabel
    )
}


/**
 * Both colors switch together on enabled. When enabled, the first color is primaryVariant at 50%
 * alpha and the second is primary; when disabled, they are surface and onSurface. They are passed
 * to ButtonStyles.colors in that order.
 */
@Composable
fun drawTintedIcon(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    val tint: Color = if (enabled) {
        CompositionLocals.current.primaryVariant.copy(alpha = 0.5f)
    } else {
        CompositionLocals.current.surface
    }
    val background: Color = if (enabled) {
        CompositionLocals.current.primary
    } else {
        CompositionLocals.current.onSurface
    }
    FilledButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedShape(24.dp),
        colors = ButtonStyles.colors(tint, background),
        content = ComposableSingletons.toggleLabel
    )
}


/**
 * iconColor serves both as the card's contentColor and as the explicit tint given to
 * DecoratorContent, so the icon and text follow enabled together.
 */
@Composable
fun drawLabeledBadge(image: ImageVector, text: String, enabled: Boolean) {
    val labelColor: Color = if (enabled) {
        CompositionLocals.current.primaryVariant.copy(alpha = 0.38f)
    } else {
        CompositionLocals.current.surfaceVariant
    }
    val iconColor: Color = if (enabled) {
        CompositionLocals.current.primary
    } else {
        CompositionLocals.current.secondary
    }
    SurfaceCard(
        shape = RoundedShape(999.dp),
        color = labelColor,
        contentColor = iconColor
    ) {
        DecoratorContent(image, iconColor, text)
    }
}

/**
 * Styles the card by selectable, which changes four colors and the corner radius (28.dp when
 * selectable, 24.dp otherwise). expanded and every callback pass through unchanged to
 * EventCardContent.
 */
@Composable
fun drawEventDateRow(
    entity: EventEntity,
    onEdit: () -> Unit,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
    onShare: () -> Unit,
    onSelect: () -> Unit,
    onExtra: () -> Unit,
    expanded: Boolean,
    selectable: Boolean = false
) {
    // remember keeps a single formatter across recompositions, so the locale is read once, when
    // the formatter is first created.
    val format = remember { SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()) }
    val dateColor: Color = if (selectable) {
        CompositionLocals.current.onPrimary
    } else {
        CompositionLocals.current.surfaceContainer
    }
    val iconColor: Color = if (selectable) {
        CompositionLocals.current.primary
    } else {
        CompositionLocals.current.outline
    }
    val textColor: Color = if (selectable) {
        CompositionLocals.current.primary.copy(alpha = 0.76f)
    } else {
        CompositionLocals.current.secondary
    }
    val tintColor: Color = if (selectable) {
        CompositionLocals.current.primary
    } else {
        CompositionLocals.current.tertiary
    }
    RoundedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedShape(if (selectable) 28.dp else 24.dp),
        colors = CardStyles.colors(dateColor, iconColor),
        elevation = CardStyles.elevation(0.dp)
    ) {
        EventCardContent(
            selectable,
            expanded,
            entity,
            onSelect,
            onDelete,
            onShare,
            onExtra,
            format,
            textColor,
            tintColor,
            onEdit,
            onOpen
        )
    }
}

/**
 * Overflow menu whose open state lives only in this composable and starts closed each time the row
 * enters composition.
 */
@Composable
fun drawSwitchRow(
    checked: Boolean,
    onToggle: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onShare: () -> Unit
) {
    // Set to true by the icon button and false by the popup's dismiss request.
    val state = remember { mutableStateOf(false) }
    Box {
        CompactIconButton(
            onClick = { state.value = true },
            content = ComposableSingletons.menuIcon
        )
        PopupMenu(
            expanded = state.value,
            onDismissRequest = { state.value = false }
        ) {
            // The menu items receive the state holder itself, not its current value, along with
            // all four callbacks.
            EventMenuItems(checked, onShare, onDelete, onToggle, onEdit, state)
        }
    }
}


/**
 * Only "REGULAR" events are shown, and every branch below tests the filtered list, not the list
 * passed in. If isLoading is true and no event is regular, placeholders are shown. If there is no
 * selection and the list is empty, an empty card with onOpen is shown. In selection mode a chip
 * that calls onFilter(false) appears above either an empty-selection card or the selectable items.
 * Otherwise the normal animated list is shown.
 */
@Composable
fun drawEventList(
    list: List<EventEntity>,
    onEdit: (EventEntity) -> Unit,
    onOpen: () -> Unit,
    onDelete: (EventEntity) -> Unit,
    onShare: (EventEntity) -> Unit,
    onSelect: (EventEntity) -> Unit,
    onExtra: (EventEntity) -> Unit,
    hasSelection: Boolean,
    onFilter: (Boolean) -> Unit,
    onSort: (EventEntity) -> Unit,
    isLoading: Boolean,
    showHeader: Boolean,
    footer: () -> Unit,
    spacing: Float
) {
    val controller = LocalAppController.current
    // Bottom padding is never below 24.dp: spacing 16 gives 24.dp, and spacing 40 gives 40.dp.
    val layoutPadding = PaddingValues(bottom = maxOf(24.dp, spacing.dp))
    val regular = list.filter { it.boothType == "REGULAR" }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(modifier = Modifier.fillMaxWidth()) {
            EventListHeader(controller, onOpen, regular)
        }
        Spacer(Modifier.height(24.dp))
        SyncBanner(showHeader, footer, null)
        if (showHeader) {
            Spacer(Modifier.height(24.dp))
        }
        // Loading alone does not show placeholders. If 3 regular events are already present while
        // isLoading is true, this test fails, and with no selection the last branch runs, passing
        // isLoading on to eventItems.
        if (isLoading && regular.isEmpty()) {
            LazyItemsList(
                contentPadding = layoutPadding,
                arrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
            ) {
                eventPlaceholders()
            }
        } else if (!hasSelection && regular.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                RoundedCard(
                    modifier = Modifier.widthIn(max = 400.dp).padding(16.dp),
                    shape = RoundedShape(28.dp),
                    colors = CardStyles.colors(LocalAppTheme.current.colors.surfaceContainer)
                ) {
                    EmptyEventsContent(onOpen)
                }
            }
        } else if (hasSelection) {
            Column(modifier = Modifier.fillMaxSize()) {
                drawSpacer { onFilter(false) }
                if (regular.isEmpty()) {
                    // weight(1f) lets the empty card fill the height left below the chip inside
                    // this Column.
                    Box(
                        Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        RoundedCard(
                            modifier = Modifier.widthIn(max = 400.dp).padding(16.dp),
                            shape = RoundedShape(28.dp),
                            colors = CardStyles.colors(LocalAppTheme.current.colors.surfaceContainer),
                            content = ComposableSingletons.emptySelection
                        )
                    }
                } else {
                    LazyItemsList(
                        contentPadding = layoutPadding,
                        arrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
                    ) {
                        selectableEventItems(regular, onEdit, onShare, onSelect, onExtra, onDelete, onSort)
                    }
                }
            }
        } else {
            LazyItemsList(
                modifier = Modifier.animateContentSize(),
                contentPadding = layoutPadding,
                arrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
            ) {
                eventItems(regular, isLoading, onFilter, onEdit, onShare, onSelect, onExtra, onDelete, onSort)
            }
        }
    }
}



@Composable
fun drawIconButton(modifier: Modifier, onClick: () -> Unit) {
    OutlineButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedShape(24.dp),
        content = ComposableSingletons.icon
    )
}

/**
 * Returns cachedIcon once it has been set; the first call builds a single filled path on a 24 by
 * 24 viewport in black and stores it.
 */
fun getSmartButtonIcon(): ImageVector {
    cachedIcon?.let { return it }
    val builder = ImageVectorBuilder(
        "Filled.SmartButton",
        24.0f,
        24.0f,
        24.0f,
        24.0f,
        autoMirror = false
    )
    val solid = SolidColor(Color.Black)
    val path = PathBuilder()
    // The outer outline starts and ends at (22, 9), and curveTo at the end closes it back to its
    // starting point.
    path.moveTo(22.0f, 9.0f)
    path.verticalLineToRelative(6.0f)
    path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineToRelative(0.0f, -2.0f)
    path.horizontalLineToRelative(1.0f)
    path.verticalLineTo(9.0f)
    path.horizontalLineTo(4.0f)
    path.verticalLineToRelative(6.0f)
    path.horizontalLineToRelative(6.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineTo(4.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.verticalLineTo(9.0f)
    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
    path.horizontalLineToRelative(16.0f)
    path.curveTo(21.1f, 7.0f, 22.0f, 7.9f, 22.0f, 9.0f)
    // From here, the subpaths are begun through PathStarts.begin and closed through
    // PathEnds.finish, using the same point each was started from.
    PathStarts.begin(path, 14.5f, 19.0f, 1.09f, -2.41f)
    path.lineTo(18.0f, 15.5f)
    path.lineToRelative(-2.41f, -1.09f)
    path.lineTo(14.5f, 12.0f)
    path.lineToRelative(-1.09f, 2.41f)
    path.lineTo(11.0f, 15.5f)
    PathEnds.finish(path, 2.41f, 1.09f, 14.5f, 19.0f)
    path.moveTo(17.0f, 14.0f)
    path.lineToRelative(0.62f, -1.38f)
    path.lineTo(19.0f, 12.0f)
    path.lineToRelative(-1.38f, -0.62f)
    path.lineTo(17.0f, 10.0f)
    path.lineToRelative(-0.62f, 1.38f)
    path.lineTo(15.0f, 12.0f)
    PathEnds.finish(path, 1.38f, 0.62f, 17.0f, 14.0f)
    path.moveTo(14.5f, 19.0f)
    path.lineToRelative(1.09f, -2.41f)
    path.lineTo(18.0f, 15.5f)
    path.lineToRelative(-2.41f, -1.09f)
    path.lineTo(14.5f, 12.0f)
    path.lineToRelative(-1.09f, 2.41f)
    path.lineTo(11.0f, 15.5f)
    PathEnds.finish(path, 2.41f, 1.09f, 14.5f, 19.0f)
    path.moveTo(17.0f, 14.0f)
    path.lineToRelative(0.62f, -1.38f)
    path.lineTo(19.0f, 12.0f)
    path.lineToRelative(-1.38f, -0.62f)
    path.lineTo(17.0f, 10.0f)
    path.lineToRelative(-0.62f, 1.38f)
    path.lineTo(15.0f, 12.0f)
    PathEnds.finish(path, 1.38f, 0.62f, 17.0f, 14.0f)
    // All subpaths are added as one path node list, so they share a single solid black fill.
    builder.addPath(path.nodes, 0, solid)
    val icon = builder.build()
    cachedIcon = icon
    return icon
}

/**
 * Public and mutable; assigning null makes the next getSmartButtonIcon call rebuild the icon.
 */
var cachedIcon: ImageVector? = null

/**
 * Eksekusi operasi I/O dengan error handling tersentralisasi
 */
suspend fun <T> File.runFileOperation(
    block: suspend () -> T
): T {
    // Only IOException is caught, so other exceptions, including cancellation, pass through
    // unchanged.
    return try {
        block()
    } catch (e: IOException) {
        // If the exception is already a FileOperationException, it is rethrown as is, so nested
        // calls do not wrap it twice.
        if (e is FileOperationException) throw e
        // The file's state is probed before the error is wrapped
        throw if (exists()) {
            if (isFile) {
                if (canRead()) {
                    if (canWrite()) wrapFileException(this, e) else wrapFileException(this, e)
                } else {
                    if (canWrite()) wrapFileException(this, e) else wrapFileException(this, e)
                }
            } else {
                if (canRead()) {
                    if (canWrite()) wrapFileException(this, e) else wrapFileException(this, e)
                } else {
                    if (canWrite()) wrapFileException(this, e) else wrapFileException(this, e)
                }
            }
        } else {
            // When the file does not exist, the exception is wrapped without checking it further.
            wrapFileException(this, e)
        }
    }
}
