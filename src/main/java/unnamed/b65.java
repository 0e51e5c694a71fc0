/*
 * Wraps a horizontal-alignment element as a Modifier and forwards folding and the any and all
 * queries to it, so the layout sees the same single element. Two instances are equal, with equal
 * hashes, exactly when their wrapped elements are equal. As a result, wrapping the same alignment
 * twice yields equal modifiers.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's ColumnScope.align modifier (its HorizontalAlignElement) under the name the app
 * builds it by: `new b65(alignment)`, the child placed at that horizontal alignment in its column.
 */
public final class b65 implements Modifier {
    private final Modifier element;

    public b65(Alignment.Horizontal alignment) {
        this.element = new HorizontalAlignElement(alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Only another b65 can be equal; a bare HorizontalAlignElement with the same alignment is
        // not, even though it behaves the same.
        return other instanceof b65 && ((b65) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
