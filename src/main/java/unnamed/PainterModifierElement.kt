/*
 * Builds a PainterNode from a painter, alignment, content scale, alpha and color filter, with
 * intrinsic sizing fixed on, and later pushes the same values into an existing node. getSession
 * makes a fresh node, while setSession updates one in place. setSession requests a redraw only
 * when intrinsic sizing was off or the painter's intrinsic size changed, then calls
 * Transforms.applyIfEnabled. equals and hashCode compare the same five values, so two elements
 * built from equal arguments count as equal.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Paint the content using [painter], always sized to its intrinsic size.
 */
private class PainterModifierElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
) : SessionHolder<PainterNode>() {
    override fun getSession(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    /**
     * The redraw decision reads the old painter before it is replaced, because afterwards
     * session.painter is the new one and the sizes would always match. For example, an old
     * intrinsic size of 100x50 and a new one of 100x60 set invalidateDraw.
     */
    override fun setSession(session: PainterNode) {
        var invalidateDraw = false
        if (!session.sizeToIntrinsics ||
            session.painter.intrinsicSize != painter.intrinsicSize
        ) {
            invalidateDraw = true
        }

        session.painter = painter
        session.sizeToIntrinsics = true
        session.alignment = alignment
        session.contentScale = contentScale
        session.alpha = alpha
        session.colorFilter = colorFilter

        if (invalidateDraw) {
            DrawInvalidator.invalidateDraw(session)
        }
        Transforms.applyIfEnabled(session)
    }

    /**
     * alpha is compared with compareTo rather than ==, so NaN equals NaN while 0.0 and -0.0
     * differ, which agrees with Float.hashCode used in hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is PainterModifierElement &&
        painter == other.painter &&
        alignment == other.alignment &&
        contentScale == other.contentScale &&
        alpha.compareTo(other.alpha) == 0 &&
        colorFilter == other.colorFilter

    override fun hashCode(): Int {
        var result = painter.hashCode()
        // The constant true stands in for the fixed sizeToIntrinsics value, keeping the hash order
        // the same as the field order in toString.
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(" +
        "painter=$painter, " +
        "sizeToIntrinsics=true, " +
        "alignment=$alignment, " +
        "contentScale=$contentScale, " +
        "alpha=$alpha, " +
        "colorFilter=$colorFilter" +
        ")"
}
