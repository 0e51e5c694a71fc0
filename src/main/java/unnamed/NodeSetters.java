/*
 * Every field caches one of four ComposeUiNode.Companion setter functions, read once at class
 * initialization. The four are the measure-policy, modifier, composite-key-hash and
 * resolved-composition-locals setters. The many names per setter are interchangeable, so any of
 * them can be handed to an Updater call with a value of the matching kind. Each setter is invoked
 * with the node as receiver and that value.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class NodeSetters {
    /**
     * The measure-policy setter expects a MeasurePolicy and the modifier setter a Modifier.
     * Handing one the other's value fails at runtime, when the setter runs, not at compile time,
     * since the fields are raw Function2.
     */
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * The resolved-composition-locals setter takes a CompositionLocalMap. SET_LOCALS, setLocals,
     * setLocalMap, SET_LOCAL_MAP, setCompositionLocals, setCompositionLocalMap,
     * SetResolvedCompositionLocals, LOCALS, localMap, SET_COMPOSITION_LOCALS, LOCAL_MAP,
     * SET_CONTEXT and f all hold it.
     */
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key-hash setter takes the Int composite key hash. SET_KEY_HASH, setCompositeKeyHash,
     * setKeyHash, SET_COMPOSITE_KEY_HASH, SetCompositeKeyHash, KEY_HASH, keyHash, COMPOSITE_HASH,
     * B and SET_COMPOSITE_KEY all hold it.
     */
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 COMPOSITE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SET_CONTEXT holds the same composition-locals setter as SET_LOCALS.
     */
    public static final Function2 SET_CONTEXT = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The one-letter names cover all four setters: e is modifier, B is key hash, f is composition
     * locals and A is measure policy.
     */
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 B = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 A = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private NodeSetters() {
    }
}
