/*
 * Compose modifier element that carries a painter, alignment, content scale and optional color
 * filter. It builds a ContentScaleNode from these values and copies them into an existing node
 * when Compose swaps in an unequal element. Alpha is fixed at 1 on both paths. equals and hashCode
 * decide whether that update happens.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

/**
 * ContentPainterElement - modifier element for painter-based content
 */
internal class ContentPainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val colorFilter: ColorFilter?,
) : ModifierNodeElement<ContentScaleNode>() {

    override fun create(): ContentScaleNode {
        return ContentScaleNode(
            painter = painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = 1f,
            colorFilter = colorFilter
        )
    }

    override fun update(node: ContentScaleNode) {
        val previousPainter = node.painter

        // Only size matters here: replacing a 100x100 painter with a different 100x100 painter
        // gives false, so no extra invalidation happens.
        val sizeChanged = previousPainter.intrinsicSize != painter.intrinsicSize
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = 1f
        node.colorFilter = colorFilter

        if (sizeChanged) {
            // Extra invalidation only when the painter's intrinsic size changed.
            DrawInvalidator.invalidate(node)
        }
        
        // Runs on every update, after the node already holds the new values.
        Transforms.applyIfEnabled(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // The painter is compared by reference, so two distinct but equivalent painters are
        // unequal and cause an update; the alpha term compares the constant with itself and is
        // always true.
        return painter === other.painter &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                1f.compareTo(1f) == 0 &&
                colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        // Hashes the same constant alpha that equals checks, so equal elements get equal hashes.
        result = 31 * result + 1f.hashCode() // Fixed alpha value
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, alignment=$alignment, " +
                "contentScale=$contentScale, alpha=${1f}, colorFilter=$colorFilter)"
    }
}
