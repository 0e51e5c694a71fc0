/*
 * Forwards Compose layout steps under many names. Twelve methods materialize a modifier at the
 * composer's current position, one chains modifiers, one picks Box's measure policy and one emits
 * an empty Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The layout steps that Compose's inline layouts (Box, Row, Column, Layout) leave in the app's
 * composables, under the names the app gives them: each materializing form resolves a modifier's
 * composed parts and composition locals at the composer's position before the node is emitted.
 */
public final class LayoutHelper {

    /**
     * No instances; every member is static.
     */
    private LayoutHelper() {
    }

    /**
     * Each of the twelve materializing methods from here to layoutModifier makes the identical
     * call, so swapping one for another changes nothing.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier create(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier layout(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier buildModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier measure(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier layoutModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier with the element after it. */
    public static Modifier append(Modifier modifier, Modifier element) {
        // then returns modifier itself when element is the bare Modifier, and otherwise a chain in
        // which modifier's parts come before element's. For example, chaining padding then
        // background puts the background inside the padding.
        return modifier.then(element);
    }

    /** Box's measure policy for this content alignment, the library's cached one where it has it. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints true hands the Box's minimum constraints to its children; false
        // lets them measure from a zero minimum.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box drawn with the modifier. */
    public static void emptyBox(int changed, Composer composer, Modifier modifier) {
        // changed passes through as Box's change-flag bits; the empty Box takes its size and
        // drawing only from modifier.
        BoxKt.Box(modifier, composer, changed);
    }
}
