/*
 * Lays out a row with a chip area and a round trailing button inside a box whose width decides how
 * many items show directly. Items past that count go to an overflow list. The first overflow item
 * whose id matches the selected id is handed to the chip content, so the selection stays visible.
 * The row is emitted as a reusable layout node with a spaced row measure policy. When the shared
 * expanded state is true, an overflow sheet lists the hidden items, with its select and dismiss
 * callbacks remembered in the composer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DatePickerContentLambda implements TernaryLambda {

    public final boolean isWide;
    public final List items;
    public final float ratio;
    public final Function1 onItemClick;
    public final Function0 content;
    public final MutableState expandedState;
    public final int selectedId;

    public DatePickerContentLambda(boolean isWide, List items, float ratio, int selectedId, Function1 onItemClick, Function0 content, MutableState expandedState) {
        this.isWide = isWide;
        this.items = items;
        this.ratio = ratio;
        this.selectedId = selectedId;
        this.onItemClick = onItemClick;
        this.content = content;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        int columns = 2;
        // When the caller left the scope bits unset, they are filled from the composer: 4 if the
        // scope changed since the last composition, 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 0, 1 and 4; shouldRun is false only when bits 1 and 4 are
        // set and bit 0 is clear, which is the value 18.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipBit, shouldRun)) {
            // Width left for the chip row once the trailing button is reserved decides how many chips fit.
            float availableWidth = scope.getMaxWidth() - 76.0F;
            // Worked numbers: maxWidth 400 leaves 324 and gives 4 columns; maxWidth 550 on a wide
            // layout leaves 474 and gives 5; maxWidth 300 leaves 224, which matches no branch and
            // keeps the default 2; any maxWidth below 256 gives 1.
            if (this.isWide && Dp.compare(availableWidth, 460.0F) >= 0) {
                columns = 5;
            } else if (Dp.compare(availableWidth, 300.0F) >= 0) {
                columns = 4;
            } else if (Dp.compare(availableWidth, 180.0F) < 0) {
                columns = 1;
            } else if (Dp.compare(availableWidth, 240.0F) >= 0) {
                columns = 3;
            }

            Iterable allItems = (Iterable) this.items;
            // take and drop split the list at the same index, so every item lands in exactly one
            // part; with fewer items than columns the overflow list is empty.
            List visibleItems = CollectionsKt.take(allItems, columns);
            List overflowItems = CollectionsKt.drop(allItems, columns);
            // Wider chips are allowed only with at least 260 of width left and a ratio no greater
            // than 1.35.
            boolean fitsWideChips = Dp.compare(availableWidth, 260.0F) >= 0 && this.ratio <= 1.35F;

            int selectedId = this.selectedId;
            Object found = null;
            // Only the overflow part is searched; null means the selected item is among the
            // visible chips or not in the list at all.
            Iterator iterator = overflowItems.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (((SelectableItem) candidate).id == selectedId) {
                    found = candidate;
                    break;
                }
            }
            SelectableItem selectedOverflow = (SelectableItem) found;

            BoxAlignment contentAlignment = Alignments.contentAlignment;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = Modifier2.fillMaxWidth(scope.align(modifierCompanion, contentAlignment));
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(26)), rowAlignment, impl, 54);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionRef localMap = impl.currentLocalMap();
            Modifier3 materializedModifier = LayoutHelper.materializeModifier(impl, rowModifier);
            CompositionLocals.companion.getClass();
            // Node emission follows a fixed order: start the reusable node, create it when
            // inserting or reuse the existing one otherwise, then set the measure policy, local
            // map, key hash and modifier; endGroup(true) below closes this node.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeFactories.layoutNode);
            } else {
                impl.useNode();
            }

            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setKeyHash, keyHashValue);
            ComposeNodeSetters2.updateKeyHash(impl);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setModifier, materializedModifier);

            PaddingValues defaultPadding = ChipDefaults.contentPadding;
            LocalKey themeKey = ThemeLocals.current;
            ChipColors chipColors = ChipDefaults.colors(((SettingsHolder) impl.consume(themeKey)).colors.tonalContainer, ((SettingsHolder) impl.consume(themeKey)).colors.tonalContent, impl);
            PaddingValues chipPadding = new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F);
            RoundedShape chipShape = Shapes.rounded(999.0F);
            MutableState expanded = this.expandedState;
            Function1 onItemClick = this.onItemClick;
            ChipSurface.render(Modifier2.fillMaxWidth(Modifier2.height(modifierCompanion, 64.0F)), chipColors, chipPadding, chipShape,
                    LambdaCache.composableLambda(506249889, new AppsGridContent(visibleItems, selectedOverflow, fitsWideChips, selectedId, onItemClick, expanded), impl), impl, 3126, 976);

            Object remembered = impl.rememberedValue();
            Sentinel empty = ComposerEmpty.VALUE;
            // The interaction source is created through the helper only when nothing is remembered
            // yet, and the same source goes to both the size modifier and the clickable surface so
            // they observe the same interactions.
            InteractionTracker interactions = (InteractionTracker) (remembered == empty ? InlineHelpers.rememberInteractionSource(impl) : remembered);
            RoundedShape buttonShape = Shapes.rounded(22.0F);
            long containerColor = ((SettingsHolder) impl.consume(themeKey)).colors.primary;
            long contentColor = ((SettingsHolder) impl.consume(themeKey)).colors.onPrimary;
            Modifier3 buttonModifier = DashboardComposables.withInteraction(Modifier2.size(modifierCompanion, 64.0F), interactions, impl, 54);
            SurfaceCard.clickableSurface(this.content, buttonModifier, false, buttonShape, containerColor, contentColor, 0.0F, 6.0F, null, interactions, ComposableHelpers.buttonContent, impl, 817889280, 324);
            impl.endGroup(true);

            if ((Boolean) expanded.getValue()) {
                impl.startReplaceGroup(-621449481);
                boolean callbackChanged = impl.changed(onItemClick);
                Object onSelect = impl.rememberedValue();
                if (callbackChanged || onSelect == empty) {
                    onSelect = new Function1Lambda(onItemClick, expanded, 0);
                    impl.updateRememberedValue(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                Object onDismiss = impl.rememberedValue();
                // This lambda has no key, so it is created once for its slot and keeps the
                // expanded state captured at that time.
                if (onDismiss == empty) {
                    onDismiss = new UnitLambda(expanded, 24);
                    impl.updateRememberedValue(onDismiss);
                }
                DateContentPicker.overflowSheet(overflowItems, selectedId, selectCallback, (Function0) onDismiss, impl, 3072);
                impl.endGroup(false);
            } else {
                // The empty replace group in the collapsed case keeps the group structure balanced
                // with the expanded case, each under its own key.
                impl.startReplaceGroup(-621198660);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
