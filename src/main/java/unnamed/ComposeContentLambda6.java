/*
 * Holds two Function0 contents and, when invoked with a Composer and an Integer flag word, renders
 * them through the layout that kind selects. Five of the kinds forward both contents to a layout
 * function with fixed changed flags. Kind 1 builds a start-aligned row node itself and places one
 * button per content in it. Every case returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda6 implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and any other value takes the
     * default case.
     */
    public final int kind;
    public final Function0 contentA;
    public final Function0 contentB;

    public ComposeContentLambda6(Function0 contentA, Function0 contentB, int index, int kind) {
        this.kind = kind;
        this.contentA = contentA;
        this.contentB = contentB;
    }
    /**
     * This shorter form fixes kind at 1, so invoke takes the case that lays out the two buttons in
     * a row.
     */
    public ComposeContentLambda6(Function0 contentA, Function0 contentB) {
        this.kind = 1;
        this.contentA = contentA;
        this.contentB = contentB;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function0 contentB = this.contentB;
        Function0 contentA = this.contentA;
        UnitValue result = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SlotPairLayout.render(contentA, contentB, composer, BitFlags.updateChangedFlags(49));
                return result;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2);

                // The body is skipped only when the low two bits are exactly 2: flags 2 give
                // false, while 0, 1 or 3 give true. Bit 0 is passed along separately as skipBit.
                boolean shouldRender = (intValue & 3) != 2;
                int skipBit = intValue & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    DialogState dialogState = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, ComposeDefaults.HORIZONTAL_BIAS_START, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    MergeableVisitor modifier = LayoutHelper.materialize(composerImpl, companion);
                    CompositionLocals.COMPANION.getClass();
                    // Opens the row's layout node: a new node is created while the composer is
                    // inserting, and otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, local map and key hash are set and then committed before the
                    // modifier is set; the two buttons emitted below stay inside this node until
                    // end(true) closes it.
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setMeasurePolicy, dialogState);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setLocalMap, compositionRef);
                    Integer integer = hashCode;
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setCompositeKeyHash, integer);
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, CompositionLocals2.setModifier, modifier);
                    PaddingValues paddingValues = PaddingDefaults.contentPadding;
                    // Only the first button gets a shape, and it is built from the theme's alert
                    // color.
                    Shape shape = PaddingDefaults.createShape(((SettingsHolder) composerImpl.consume(LocalContentColor.key)).colors.alert, 0L, composerImpl, 13);
                    SwitchComponent.button(contentA, null, false, null, shape, null, StaticContent.firstLabel, composerImpl, 805306368, 494);
                    // Its final mask differs from the first button's only in the 16 bit, matching
                    // the fifth argument, which is null here and a shape above.
                    SwitchComponent.button(contentB, null, false, null, null, null, StaticContent.secondLabel, composerImpl, 805306368, 510);
                    composerImpl.end(true);
                } else {
                    // When the flags allow skipping, nothing is emitted and the composer jumps
                    // past this group.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SlotPairLayouts.renderStacked(contentA, contentB, composer, BitFlags.updateChangedFlags(49));
                return result;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SlotPairLayouts.renderInline(contentA, contentB, composer, BitFlags.updateChangedFlags(49));
                return result;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 4 and the default case derive their changed flags from 1 rather than 49.
                GateComposables.showGateScreen(contentA, contentB, composer, BitFlags.updateChangedFlags(1));
                return result;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SlotPairScreens.renderScreen(contentA, contentB, composer, BitFlags.updateChangedFlags(1));
                return result;
            }
        }
    }
}
