/*
 * Shows Material 3 dropdown menus and their items for callers that pass colors, offsets and
 * elevations as raw Long and Float values, and that may pass null for any optional object. Each
 * function turns the raw values back into Compose types and swaps a null for the default its
 * parameter declares, so a Java caller that passes null gets what an omitted argument would give.
 * Java reaches the two functions as a and b.
 */
@file:JvmName("brd")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Material 3 menus (androidx.compose.material3.AndroidMenu_androidKt: DropdownMenu and
 * DropdownMenuItem) under the name the app's composables call, with the parameters of their calls
 * (offset, colour and elevation as their packed Long and Float) and the library's defaults. They
 * are top-level functions of this file, so that their changed flags hold the call's own slots.
 */
@Composable
@JvmName("a")
fun brdDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState? = rememberScrollState(),
    properties: PopupProperties? = PopupProperties(focusable = true),
    shape: Shape? = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.value.toLong(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    content: @Composable ColumnScope.() -> Unit,
) {
    // offset packs two float bit patterns, x in the high 32 bits and y in the low 32, so 0L gives
    // an offset of 0.dp, 0.dp. containerColor is Color's raw packed value, not an ARGB Int, and
    // tonalElevation is taken as dp.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier ?: Modifier,
        offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
        scrollState = scrollState ?: rememberScrollState(),
        properties = properties ?: PopupProperties(focusable = true),
        shape = shape ?: MenuDefaults.shape,
        containerColor = Color(containerColor.toULong()),
        tonalElevation = Dp(tonalElevation),
        content = content,
    )
}

/**
 * A null colors or contentPadding falls back to the menu item defaults, and itemColors is read
 * from the theme current at this call.
 */
@Composable
@JvmName("b")
fun brdDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: MenuItemColors? = MenuDefaults.itemColors(),
    contentPadding: PaddingValues? = MenuDefaults.DropdownMenuItemContentPadding,
) {
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier ?: Modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = colors ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
    )
}
