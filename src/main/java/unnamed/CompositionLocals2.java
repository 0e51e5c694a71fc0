/*
 * Static aliases for the four node setters and the node factory of Compose UI's node companion,
 * plus four platform composition locals, all read once when the class loads. Many names lead to
 * the same getter. setModifier, modifierKey, MODIFIER, SetModifier, SET_MODIFIER and e all come
 * from getSetModifier. The measure policy, resolved-locals and key-hash setters each have a
 * similar set of aliases. Pick a field by the getter that fills it, not by its name.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class CompositionLocals2 {
    /**
     * Each setter function takes the node and the new value and writes that value onto the node.
     */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * Despite the Key suffix, measurePolicyKey, localMapKey, hashCodeKey and modifierKey are the
     * setter functions themselves, not keys into any map.
     */
    public static final Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key-hash setter records the composite key hash on the node; through ComposeNodeSetters2
     * it runs only when the hash differs from the remembered one.
     */
    public static final Function2 hashCodeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * b1 is the zero-argument node factory, taken from the same getter as
     * ComposeUiNode.Constructor.
     */
    public static final Function0 b1 = ComposeUiNode.Companion.getConstructor();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * SetCompositionRef sets the resolved composition locals, not a composition reference.
     */
    public static final Function2 SetCompositionRef = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * A sets the measure policy, f the resolved locals, B the composite key hash and e the
     * modifier.
     */
    public static final Function2 A = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 B = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * Unlike the fields above, these are composition locals; reading one through the current
     * composer gives the density, layout direction, view configuration or haptic feedback provided
     * at that point.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.runtime.ProvidableCompositionLocal layoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public static final androidx.compose.runtime.ProvidableCompositionLocal LAYOUT_DIRECTION = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public static final androidx.compose.runtime.ProvidableCompositionLocal VIEW_CONFIGURATION = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();
    /**
     * localFeedbackHandler holds the haptic feedback local.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localFeedbackHandler = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
    /**
     * u is the node companion itself, as in ComposeUiNode and CompositionLocals.
     */
    public static final ComposeUiNode.Companion u = ComposeUiNode.Companion;

    private CompositionLocals2() {
    }
}
