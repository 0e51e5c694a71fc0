/*
 * Keeps ComposeUiNode.Companion's node setters as raw Function2 constants under many names, so
 * Java layout code can pass whichever name it uses to a node updater. Every field holds one of
 * five setters: modifier, measure policy, resolved composition locals, composite key hash or
 * density. set hands a composer, setter and value on to ComposeNodeSetters2.set. The three hooks
 * after it take no action.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters and constructor (ComposeUiNode.Companion) under the names the app's composables use. */
public final class ComposeNodeSetters {
    /**
     * The first four fields cover a layout node's usual setters; each later name repeats one of
     * the same five getters.
     */
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * These differ only in case and style: SetModifier and setModifier hold the modifier setter,
     * while SetMeasurePolicy and setMeasurePolicy hold the measure-policy setter.
     */
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * A, f, B and e match the fields of the same names in ComposeNodePathAware: measure policy,
     * resolved locals, key hash and modifier.
     */
    public static final Function2 A = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 B = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /**
     * SetCompositionRef holds the resolved-composition-locals setter, as do the other locals, map,
     * ref and context names below.
     */
    public static final Function2 SetCompositionRef = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITION_REF = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_CURRENT_COMPOSITION_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SetDensity is the only field holding the density setter.
     */
    public static final Function2 SetDensity = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 SET_REF = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SetValue holds the resolved-composition-locals setter.
     */
    public static final Function2 SetValue = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SET_MODEL holds the measure-policy setter, as do SET_POLICY and measurePolicy.
     */
    public static final Function2 SET_MODEL = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_CONTEXT = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetCompositionKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITION_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SetResolvedScope holds the resolved-composition-locals setter.
     */
    public static final Function2 SetResolvedScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * SetHashCode, like SetCompositionKey above, holds the composite-key-hash setter.
     */
    public static final Function2 SetHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 COMPOSITION_REF = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** Compose's node updater, through the Kotlin facade that reaches Updater.set. */
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        // Forwards all three arguments unchanged to ComposeNodeSetters2.set; the raw Function2
        // type lets any constant above be passed as setter.
        ComposeNodeSetters2.set(composer, setter, value);
    }

    /** Follows the key-hash setter; Updater.set has already applied the hash. */
    public static void applyHash(androidx.compose.runtime.Composer composer) {
    }

    /**
     * Takes no action on composer, the same as applyPending below.
     */
    public static void afterKeyHash(androidx.compose.runtime.Composer composer) {
    }

    /**
     * Takes no action, so calling it any number of times leaves the composer as it was.
     */
    public static void applyPending(androidx.compose.runtime.Composer composer) {
    }

    private ComposeNodeSetters() {
    }
}
