/*
 * Gives Java code one shared RowScope whose every method forwards to the library's row scope
 * instance, plus an extra method a that applies a weight.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * R8's name for Compose's RowScopeInstance (androidx.compose.foundation.layout.RowScopeInstance):
 * the shared row scope in {@link #a}, whose {@link #a(Modifier, float, boolean)} is RowScope.weight;
 * it hands on to the library's instance.
 */
public final class o89 implements RowScope {
    public static final o89 a = new o89();

    /**
     * Same as weight; Java allows this method to share its name with the static field.
     */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // The library requires a weight greater than zero and throws IllegalArgumentException
        // otherwise; fill true makes the child take its full share.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        // Both alignBy overloads forward unchanged: one takes a fixed alignment line, the other
        // computes one from each measured child.
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }

    private o89() {
    }
}
