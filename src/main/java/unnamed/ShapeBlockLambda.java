/*
 * Composable callback with two behaviours chosen by constructor: kind 0 draws a width-limited card
 * whose layer follows an Animatable and whose content is a ShapeBlockContent, and kind 1 forwards
 * every captured value to ControlPanel.render. The fields are shared between the two kinds, so
 * each holds a different type depending on which constructor ran, and invoke casts them back
 * according to kind.
 */
package unnamed;

import java.util.Set;

public final class ShapeBlockLambda implements BinaryLambda {
    public final int kind;
    public final float height;
    public final Function1 modifier;
    public final Object content;
    public final boolean extra;
    public final Object extval;
    public final int count;
    public final Function0 onClick;
    /**
     * Holds a ControlState for kind 1 but a second Function0 for kind 0; values likewise holds an
     * ActionCallback or a Set.
     */
    public final Object shape;
    public final Object values;
    public final int extraFlags;
    public final int defaultFlags;

    /**
     * Kind 1 constructor; its arguments land in the fields in the same order that invoke later
     * passes them to ControlPanel.render.
     */
    public ShapeBlockLambda(float f, Function1 function1, MergeableVisitor mergableModifier, boolean z, ControlStyle controlStyle, int i, Function0 function0, ControlState controlState, ActionCallback executableDrawFilter, int i2, int i3) {
        this.kind = 1;
        this.height = f;
        this.modifier = function1;
        this.content = mergableModifier;
        this.extra = z;
        this.extval = controlStyle;
        this.count = i;
        this.onClick = function0;
        this.shape = controlState;
        this.values = executableDrawFilter;
        this.extraFlags = i2;
        this.defaultFlags = i3;
    }

    /**
     * Kind 0 constructor; its second int goes to extraFlags, its third to defaultFlags, and the
     * Set and Function1 to values and modifier.
     */
    public ShapeBlockLambda(float f, Animatable animatable, BlockStyle blockStyle, int i, int i2, boolean z, Function0 function0, Function0 function02, int i3, Set set, Function1 function1) {
        this.kind = 0;
        this.height = f;
        this.content = animatable;
        this.extval = blockStyle;
        this.count = i;
        this.extraFlags = i2;
        this.extra = z;
        this.onClick = function0;
        this.shape = function02;
        this.defaultFlags = i3;
        this.values = set;
        this.modifier = function1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object o3 = this.values;
        Object o4 = this.shape;
        Object o5 = this.extval;
        Object obj = this.content;
        switch (i) {
            case 0:
                Animatable animatable = (Animatable) obj;
                BlockStyle blockStyle = (BlockStyle) o5;
                Function0 function0 = (Function0) o4;
                Set set = (Set) o3;
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // Example: flags 2 (2 bit set, 1 bit clear) make changed false; any other value of
                // the two low bits makes it true.
                boolean changed = (intValue & 3) != 2;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(i1, changed)) {
                    // Width is a 0.94 fraction of the available space, limited by a size range of
                    // 0 to 600, then padded using height.
                    MergeableVisitor sized = SizeModifiers.padded(SizeModifiers.sizeRange(SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 0.94f), 0.0f, 600.0f, 1), 0.0f, this.height, 1);
                    boolean zI = composerImpl.i(animatable);
                    Object objR = composerImpl.R();
                    // A new AnimationValueSetter is stored only when i reports the Animatable as
                    // changed or the slot is empty.
                    if (zI || objR == ComposerEmpty.EMPTY) {
                        objR = new AnimationValueSetter(animatable, 1);
                        composerImpl.p0(objR);
                    }
                    MergeableVisitor layered = LayerModifiers.withLayer(sized, (Function1) objR);
                    CacheEntry themeLocal = ThemeLocals.CURRENT;
                    // Card shape and panel colour come from the current theme, and the content
                    // lambda receives every remaining captured value.
                    SurfaceCard.render(layered, ((SettingsHolder) composerImpl.k(themeLocal)).shapes.card, ((SettingsHolder) composerImpl.k(themeLocal)).colors.panel, 0L, 6.0f, 6.0f, null, LambdaCache.cached(202650492, new ShapeBlockContent(blockStyle, this.count, this.extraFlags, this.extra, this.onClick, function0, this.defaultFlags, set, this.modifier), composerImpl), composerImpl, 12804096, 72);
                } else {
                    composerImpl.Z();
                }
                return unit;
            default:
                MergeableVisitor mergableModifier = (MergeableVisitor) obj;
                ControlStyle controlStyle = (ControlStyle) o5;
                ControlState controlState = (ControlState) o4;
                ActionCallback executableDrawFilter = (ActionCallback) o3;
                Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // The 1 bit is always added to extraFlags before BitFlags.update.
                int flags2 = BitFlags.update(this.extraFlags | 1);
                ControlPanel.render(this.height, this.modifier, mergableModifier, this.extra, controlStyle, this.count, this.onClick, controlState, executableDrawFilter, composer2, flags2, this.defaultFlags);
                return unit;
        }
    }
}
