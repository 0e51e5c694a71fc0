/*
 * Composable content for one row of a page list. The row shows the 1-based page number, the title,
 * and two icon buttons that move the page up or down within the list held in pagesState. invoke
 * emits one layout node, fills it with the texts and buttons, and ends it. When the runtime
 * reports nothing to redo, it skips the whole group instead. The move actions are remembered in
 * composition slots and rebuilt only when the page index or the state object changes.
 */
package unnamed;

import java.util.List;

public final class PageIndicatorContent implements BinaryLambda {
    public final int pageIndex;
    public final String title;
    public final ObservableState pagesState;

    public PageIndicatorContent(int pageIndex, ObservableState mutableState, String str) {
        this.pageIndex = pageIndex;
        this.title = str;
        this.pagesState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        // The row is executed unless the low two bits of the change flags equal 2, in which case
        // the runtime may skip it. Bit 0 is passed along with that decision.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(i, z)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = PaddingHelpers.padding(BorderColors.fillWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
            VerticalAlignment alignment = ComposeDefaults.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, alignment, runtime, 48);
            int keyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalMap locals = runtime.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(runtime, rowModifier);
            // Emits the row's layout node. A new node is created while inserting; otherwise the
            // existing one is reused. Measure policy, locals and key hash are set before the
            // flush, and the modifier after it.
            runtime.startReusableNode();
            if (runtime.inserting) {
                runtime.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(runtime, NodeSetters.LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(runtime, NodeSetters.KEY_HASH, boxedKeyHash);
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, NodeSetters.MODIFIER, materializedModifier);
            int pageIndex = this.pageIndex;
            // Shows the page number starting at 1, so pageIndex 0 displays 1.
            String number = String.valueOf(pageIndex + 1);
            CompositionLocalKey themeKey = ThemeLocals.THEME;
            FontStyleSpec numberStyle = ((ThemeValues) runtime.consume(themeKey)).typography.numberStyle;
            FontWeightValue boldWeight = FontWeightValue.BOLD;
            long accent = ((ThemeValues) runtime.consume(themeKey)).colors.accent;
            TextComposable.text(number, BorderColors.width(modifierCompanion, 24.0F), accent, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, runtime, 1572912, 0, 131000);
            FontStyleSpec titleStyle = ((ThemeValues) runtime.consume(themeKey)).typography.titleStyle;
            FontWeightValue mediumWeight = FontWeightValue.MEDIUM;
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            TextComposable.text(title, weightModifier, 0L, 0L, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, runtime, 1572864, 0, 131004);
            // The up button is enabled for every page except the first.
            boolean canMoveUp = pageIndex > 0;
            UiModifier upButtonModifier = BorderColors.size(modifierCompanion, 36.0F);
            boolean indexChanged = runtime.changed(pageIndex);
            ObservableState pagesState = this.pagesState;
            boolean upChanged = indexChanged | runtime.changedInstance(pagesState);
            Object moveUp = runtime.rememberedValue();
            SlotMarker emptySlot = ComposerSlots.EMPTY;
            // The remembered action is replaced when pageIndex or the pagesState instance has
            // changed, or when the slot is still empty on first composition. Otherwise the same
            // action object is reused across recompositions.
            if (upChanged || moveUp == emptySlot) {
                moveUp = new PageMoveAction(pageIndex, pagesState, 0);
                runtime.updateRememberedValue(moveUp);
            }
            IconButtons.iconButton(1572912, 56, runtime, (NoArgLambda) moveUp, ComposableLambdas.composableLambda(-847178403, new PageArrowIcon(pageIndex, 0), runtime), null, upButtonModifier, null, canMoveUp);
            // The down button is enabled unless the page is the last one. With 4 pages lastIndex
            // is 3, so page index 3 disables it.
            boolean canMoveDown = pageIndex < CollectionUtilsKt.lastIndex((List) pagesState.getValue());
            UiModifier downButtonModifier = BorderColors.size(modifierCompanion, 36.0F);
            boolean downChanged = runtime.changed(pageIndex) | runtime.changedInstance(pagesState);
            Object moveDown = runtime.rememberedValue();
            if (downChanged || moveDown == emptySlot) {
                moveDown = new PageMoveAction(pageIndex, pagesState, 1);
                runtime.updateRememberedValue(moveDown);
            }
            IconButtons.iconButton(1572912, 56, runtime, (NoArgLambda) moveDown, ComposableLambdas.composableLambda(598846086, new IndexedStateLambda(pageIndex, pagesState, 1), runtime), null, downButtonModifier, null, canMoveDown);
            // Closes the node opened by startReusableNode; the execute branch must always reach
            // this call.
            runtime.endNode(true);
        } else {
            runtime.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
