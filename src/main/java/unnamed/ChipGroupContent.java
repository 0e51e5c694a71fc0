/*
 * Lays out a list of string items as a grid of equally sized cells inside a BoxWithConstraints
 * scope. It emits one outer layout node, then one child node per row. The column count comes from
 * the item count. The cell size comes from the available width and height, the gap and $spacing,
 * and is remembered until any of those inputs change. Each item gets a remembered select callback
 * built from its index, the selection and two content lambdas, plus a remembered trailing
 * callback. It also gets an alias of A, B or null, depending on which selection index it matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChipGroupContent implements ThreeArgFunction {
    public final boolean $compact;
    public final Selection $selection;
    public final boolean $selectable;
    /**
     * Read as the width-to-height ratio of a cell: the height bound is multiplied by it, and the
     * item height is the chosen width divided by it.
     */
    public final float $spacing;
    public final List $items;
    public final BinaryLambda $rowContent;
    public final Function1 $labelContent;
    public final Function1 $trailingContent;

    /**
     * Arguments arrive in a different order from the field declarations, with the two booleans
     * first and last.
     */
    public ChipGroupContent(boolean bl, List list, float f, Selection selection, Function1 function1, BinaryLambda binaryLambda, Function1 function12, boolean bl2) {
        this.$compact = bl;
        this.$items = list;
        this.$spacing = f;
        this.$selection = selection;
        this.$labelContent = function1;
        this.$rowContent = binaryLambda;
        this.$trailingContent = function12;
        this.$selectable = bl2;
    }

    /**
     * Composable body called with the scope, the composer and the changed bit mask; it returns
     * Unit after emitting or skipping the grid.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeActionLambda setModifier = ComposeNodeSetters.setModifier;
        ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        ComposeActionLambda setLocalMap = ComposeNodeSetters.setLocalMap;
        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the scope's bits (mask 6) are unset, the scope is compared with its last instance,
        // recording 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(boxWithConstraintsScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The grid is skipped only when the composer allows skipping and the masked flags equal
        // 18, meaning nothing relevant changed.
        if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Gap between cells and between rows: 10 in compact mode, otherwise 18.
            float f = this.$compact ? 10.0f : 18.0f;
            List list = this.$items;
            int count = list.size();
            // Columns by item count: 0 to 3 items give max(count, 1), 4 gives 2, 5 or 6 give 3,
            // and more give 4, so 5 items give 3 columns.
            int columns = count <= 3 ? count < 1 ? 1 : count : count == 4 ? 2 : (count == 5 || count == 6) ? 3 : 4;
            int size = list.size();
            int perRow = size <= 3 ? size < 1 ? 1 : size : size == 4 ? 2 : (size == 5 || size == 6) ? 3 : 4;
            // Ceiling division of the item count by the per-row count, which equals columns: 5
            // items over 3 give (5+2)/3 = 2 rows, and 0 items give 0 rows.
            int rows = perRow > 0 ? ((size + perRow) - 1) / perRow : 0;
            float maxWidth = boxWithConstraintsScope.maxWidth();
            float maxHeight = boxWithConstraintsScope.maxHeight();
            // Each changed call occupies a slot, so these checks must run in the same order on
            // every composition; a difference in any of them invalidates the remembered cell size.
            boolean sizeChanged = composerImpl.changedFloat(maxWidth) | composerImpl.changedFloat(maxHeight) | composerImpl.changedInt(columns) | composerImpl.changedInt(rows);
            float f2 = this.$spacing;
            boolean anyChanged = sizeChanged | composerImpl.changedFloat(f2) | composerImpl.changedFloat(f);
            Object cellSize = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (anyChanged || cellSize == empty) {
                // Width left after the column gaps is split evenly: 400 wide with 3 columns and
                // gap 18 gives (400-36)/3 ≈ 121.3.
                float cellWidth = (boxWithConstraintsScope.maxWidth() - (columns - 1) * f) / columns;
                // Height is split the same way: 300 high with 2 rows and gap 18 gives (300-18)/2 =
                // 141.
                float cellHeight = (boxWithConstraintsScope.maxHeight() - (rows - 1) * f) / rows;
                // minOf chooses between the width bound and the height bound scaled by $spacing;
                // with $spacing 1.5 those are 121.3 and 211.5.
                cellSize = (Dimension) ComparatorUtils.minOf(new Dimension(cellWidth), new Dimension(cellHeight * f2));
                composerImpl.updateRememberedValue(cellSize);
            }
            float itemWidth = ((Dimension) cellSize).value;
            // Height follows from the chosen width and $spacing, so every cell keeps the same
            // proportions.
            float itemHeight = itemWidth / f2;
            // Policy for the outer node, built from the gap and a vertical center bias.
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(f, true, new ColorParams(26)), ComposeDefaults.VERTICAL_BIAS_CENTER, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef localMap = composerImpl.currentLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MergeableVisitor modifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
            // Starts a layout node, creating a new one while inserting and reusing the existing
            // one otherwise; the setters below must follow before the node is closed.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocalMap, localMap);
            ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, keyHash);
            // Pending updates are applied before the modifier is set, the same order used for each
            // row node.
            ComposeNodeSetters2.applyUpdates(composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, modifier);
            composerImpl.startReplaceGroup(-1159398035);
            // Items are paired with their indexes before being chunked into rows of columns items,
            // so index stays the position in $items across rows.
            for (List row : (ArrayList<List>) CollectionsKt.chunked(CollectionsKt.withIndex(list), columns)) {
                // Each row node gets its own policy, built from the gap and a horizontal center
                // bias, plus its own key hash, locals and modifier.
                DialogState dialogState = ContentColorKt.measurePolicy(new ButtonDefaultsParams(f, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_CENTER, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef rowLocalMap = composerImpl.currentLocalMap();
                MergeableVisitor rowModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNodes.nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, dialogState);
                ComposeNodeSetters2.set(composerImpl, setLocalMap, rowLocalMap);
                ComposeNodeSetters2.set(composerImpl, setCompositeKeyHash, rowKeyHash);
                ComposeNodeSetters2.applyUpdates(composerImpl);
                ComposeNodeSetters2.set(composerImpl, setModifier, rowModifier);
                composerImpl.startReplaceGroup(-1853687019);
                for (IndexedValue indexedValue : (List<IndexedValue>) row) {
                    int index = indexedValue.index;
                    String id = (String) indexedValue.value;
                    Selection selection = this.$selection;
                    Integer num = selection.indexA;
                    String alias;
                    // Alias is A when the index equals indexA, else B when it equals indexB, else
                    // null; if both indexes match, A wins because it is checked first.
                    if (num == null || index != num.intValue()) {
                        Integer other = selection.indexB;
                        alias = other == null || index != other.intValue() ? null : "B";
                    } else {
                        alias = "A";
                    }
                    // The select callback is rebuilt only when the index, the selection or either
                    // content lambda changes; otherwise the remembered one is reused.
                    boolean selectionChanged = composerImpl.changedInt(index) | composerImpl.changedInstance(selection);
                    Function1 labelContent = this.$labelContent;
                    boolean labelChanged = selectionChanged | composerImpl.changedInstance(labelContent);
                    BinaryLambda rowContent = this.$rowContent;
                    boolean contentChanged = labelChanged | composerImpl.changedInstance(rowContent);
                    Object onSelect = composerImpl.rememberedValue();
                    if (contentChanged || onSelect == empty) {
                        onSelect = new PrintDispatcher(index, selection, labelContent, rowContent);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    Function0 selectAction = (Function0) onSelect;
                    Function1 trailingContent = this.$trailingContent;
                    // The trailing callback depends only on the trailing lambda and the index.
                    boolean trailingChanged = composerImpl.changedInstance(trailingContent) | composerImpl.changedInt(index);
                    Object onTrailing = composerImpl.rememberedValue();
                    if (trailingChanged || onTrailing == empty) {
                        onTrailing = new IndexedLambda(index, 8, trailingContent);
                        composerImpl.updateRememberedValue(onTrailing);
                    }
                    Function0 trailingAction = (Function0) onTrailing;
                    // Every cell gets the same width and height computed above.
                    MergeableVisitor itemModifier = BorderColors.size(modifierCompanion, itemWidth, itemHeight);
                    PhotoComposables.PhotoCardSelectionHighlight(id, alias, selectAction, trailingAction, this.$selectable, itemModifier, composerImpl, 0);
                }
                // Closes the row's replace group and then the row node; the outer pair is closed
                // the same way after the loop.
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer skips to the end of this group without
            // emitting.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
