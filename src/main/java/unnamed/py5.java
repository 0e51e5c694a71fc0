/*
 * Wraps a LayoutWeightElement in a Modifier of its own class, so Java code can build the weight
 * modifier with a plain constructor. Every Modifier operation is handed to the wrapped element, so
 * a chain sees just that one element. Equality and hash follow the element's, so two py5 instances
 * are equal exactly when their elements are.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's weight modifier (RowScope/ColumnScope.weight, its LayoutWeightElement) under
 * the name the app builds it by: `new py5(weight, fill)`, the weight already capped at Float.MAX_VALUE.
 */
public final class py5 implements Modifier {
    private final Modifier element;

    public py5(float weight, boolean fill) {
        this.element = new LayoutWeightElement(weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        // foldIn and foldOut each take a single step here, since the wrapped chain holds one
        // element.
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
        // A bare LayoutWeightElement never equals a py5 under this check.
        return other instanceof py5 && ((py5) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
