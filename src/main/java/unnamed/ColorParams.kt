package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** Arrangement.spacedBy's default alignment (start) under another name the app constructs it by (case 26). */
class ColorParams(kind: Int) : (Int, LayoutDirection) -> Int by SpacingAlignment(kind)
