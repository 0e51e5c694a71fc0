/*
 * Composable content for a BoxWithConstraints scope that sizes a bordered, rounded box from the
 * scope's constraints and the captured width and height, then emits a layout node holding a
 * section built from the subtitle, selection, label, tag and items. Each derived value is kept in
 * a composer slot and rebuilt only when its inputs report a change or the slot is empty. When W
 * returns false, only Z is called and nothing is emitted.
 */
package unnamed;

import java.util.List;

public final class LabeledSliderLambda implements ThreeArgFunction {
    public final float width;
    public final float height;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final String label;
    public final String tag;
    public final List items;

    public LabeledSliderLambda(float f, float f2, String str, String str2, boolean z, String str3, String str4, List list) {
        this.width = f;
        this.height = f2;
        this.title = str;
        this.subtitle = str2;
        this.selected = z;
        this.label = str3;
        this.tag = str4;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o2;
        int iIntValue = ((Integer) o3).intValue();
        BoxWithConstraints.getClass();
        // When neither the 2 nor the 4 bit is set, one of them is filled in from g's result on the
        // scope: 4 for true, 2 for false.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).g(BoxWithConstraints) ? 4 : 2;
        }
        // Example: flags 18 (2 and 16 set, 1 clear) make changed false; any other mix of the 1, 2
        // and 16 bits makes it true.
        boolean changed = (iIntValue & 19) != 18;
        int i1 = iIntValue & 1;
        ComposerImpl composerImplQ = (ComposerImpl) composer;
        if (composerImplQ.W(i1, changed)) {
            boolean z = composerImplQ.d(BoxWithConstraints.c());
            float w = this.width;
            boolean z1 = z | composerImplQ.d(w);
            float h = this.height;
            boolean z2 = z1 | composerImplQ.d(h);
            Object objR = composerImplQ.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            // The box size is recomputed when any of the three d checks is true or the slot read
            // back holds ComposerEmpty.EMPTY; otherwise the stored BoxSize is reused.
            if (z2 || objR == empty) {
                objR = SizeCalculator.fit(BoxWithConstraints.c(), w, h);
                composerImplQ.p0(objR);
            }
            BoxSize size = (BoxSize) objR;
            boolean z3 = composerImplQ.d(w) | composerImplQ.d(h);
            Object objR2 = composerImplQ.R();
            if (z3 || objR2 == empty) {
                objR2 = new FixedMeasurePolicy(w, h, 1);
                composerImplQ.p0(objR2);
            }
            MeasurePolicy policy = (MeasurePolicy) objR2;
            float boxWidth = size.width;
            float boxHeight = size.height;
            // The chain applies the computed size, then a rounded clip of 24.0f, then a border of
            // width 1.0f in the theme's outline colour using the same rounded shape.
            MergeableVisitor bordered = BorderModifiers.border(ClipModifiers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, boxWidth, boxHeight), CornerShapes.rounded(24.0f)), 1.0f, ((SettingsHolder) composerImplQ.k(ThemeLocals.CURRENT)).colors.outline, CornerShapes.rounded(24.0f));
            String title = this.title;
            boolean zG = composerImplQ.g(title);
            Object objR3 = composerImplQ.R();
            // The semantics lambda is rebuilt only when g reports the title as changed or the slot
            // is empty.
            if (zG || objR3 == empty) {
                objR3 = new MultiActionLambda(title, 26);
                composerImplQ.p0(objR3);
            }
            MergeableVisitor mergableModifier = SemanticsModifiers.withSemantics(bordered, (Function1) objR3);
            int i = Long.hashCode(composerImplQ.T);
            CompositionRef ref = composerImplQ.m();
            MergeableVisitor layoutModifier = LayoutHelper.materialize(composerImplQ, mergableModifier);
            composerImplQ.j0();
            if (composerImplQ.S) {
                composerImplQ.l(ComposeNodeSetters3.NODE_FACTORY);
            } else {
                composerImplQ.s0();
            }
            // Measure policy, locals, key hash and modifier are set in this order after either the
            // l or the s0 branch.
            ComposeNodeSetters2.set(composerImplQ, ComposeNodeSetters.MEASURE_POLICY, policy);
            ComposeNodeSetters2.set(composerImplQ, ComposeNodeSetters.LOCALS, ref);
            ComposeNodeSetters2.set(composerImplQ, ComposeNodeSetters.KEY_HASH, Integer.valueOf(i));
            ComposeNodeSetters2.applyKeyHash(composerImplQ);
            ComposeNodeSetters2.set(composerImplQ, ComposeNodeSetters.MODIFIER, layoutModifier);
            LabelText builder = new LabelText(this.subtitle);
            Object objR4 = composerImplQ.R();
            // This action has no inputs, so it is created only while its slot is empty and reused
            // afterwards.
            if (objR4 == empty) {
                objR4 = new IndexedAction(11);
                composerImplQ.p0(objR4);
            }
            PhotoBoothComposables2.SectionContent((Function0) objR4, null, null, builder, null, this.selected, this.label, this.tag, this.items, false, true, false, false, composerImplQ, 438, 54, 4624);
            composerImplQ.r(true);
        } else {
            composerImplQ.Z();
        }
        return UnitValue.INSTANCE;
    }
}
