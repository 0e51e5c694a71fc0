/*
 * Composable body of a filter picker: it keeps only filters whose beauty status matches
 * beautyActive, picks a display name, and lays them out in one of two arrangements chosen by
 * compact. Derived values and callback wrappers live in composer slots and are rebuilt only when
 * their key checks report a change or the slot is still ComposerEmpty.EMPTY. Compact mode stacks a
 * label, a weighted box with the card list, and a height-capped panel card whose size listener
 * shares the thumb2Dp state the list reads. Otherwise a row with a label and an icon button sits
 * above the list and a fixed 168 by 240 card.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

public final class FilterPreviewContent2 implements ComposableFunction3 {

    /**
     * Source list for the beauty filter in invoke. It is also one of the two keys that decide when
     * the filtered list is rebuilt.
     */
    public final List filters;
    /**
     * Selects which half of the filters is shown. It is negated into the card list's boolean
     * argument and is passed to renderSlotLabel in both layouts.
     */
    public final boolean beautyActive;
    /**
     * Candidate display names. Only the value CollectionsKt.I takes from this list is considered,
     * and defaultName is used when that value is null or blank.
     */
    public final List names;
    public final String defaultName;
    public final Function1 onSelect;
    public final Function1 onDelete;
    /**
     * Passed into the toggle, match and panel wrappers but never used as a key, so a new state
     * object alone does not rebuild the toggle or match wrappers.
     */
    public final MutableState scaleState;
    public final Function0 onClick;
    public final MutableState selectedState;
    public final boolean showLabel;
    public final Function1 onFooter;

    public FilterPreviewContent2(
        final List filters,
        final boolean beautyActive,
        final List names,
        final String defaultName,
        final boolean compact,
        final FilterEntity filter,
        final Function1 onSelect,
        final Function1 onDelete,
        final MutableState scaleState,
        final Function0 onClick,
        final MutableState selectedState,
        final boolean showLabel,
        final Function1 onFooter
    ) {
        this.filters = filters;
        this.beautyActive = beautyActive;
        this.names = names;
        this.defaultName = defaultName;
        this.compact = compact;
        this.filter = filter;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.scaleState = scaleState;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.showLabel = showLabel;
        this.onFooter = onFooter;
    }

    /**
     * Chooses the layout branch in invoke. It is not a key check, so the branch follows the
     * current value on each run.
     */
    public final boolean compact;
    /**
     * Selected filter given to the card list, and a key for rebuilding both the toggle and the
     * match callback wrappers.
     */
    public final FilterEntity filter;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        NodeUpdater setModifier = NodeUpdaters.setModifier;
        NodeUpdater setKeyHash = NodeUpdaters.setCompositeKeyHash;
        NodeUpdater setLocals = NodeUpdaters.setCompositionLocals;
        NodeUpdater setMeasurePolicy = NodeUpdaters.setMeasurePolicy;

        Modifier3 modifier = (Modifier3) p1;
        Composable composer = (Composable) p2;
        int flags = (Integer) p3;

        Alignment22 center = Colors.VERTICAL_BIAS_START;
        // When bits 2 and 4 (mask 6) are both clear, flags gains 4 if Impl.g returns true for the
        // modifier and 2 otherwise, so later checks on flags see one of them set.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).g(modifier) ? 4 : 2;
        }

        ComposerImpl Impl = (ComposerImpl) composer;
        // The body runs only when Impl.W returns true. Its second argument is false exactly when
        // flags masked with 19 equals 18, for example with flags 18 or 22. A false result sends
        // control to Impl.Z at the end.
        if (Impl.W(flags & 1, (flags & 19) != 18)) {

            Density2 localDensity = (Density2) Impl.k(CompositionLocal4.localDensity);
            // First use of the slot pattern repeated throughout. When Impl.R returns
            // ComposerEmpty.EMPTY a value is built and stored with Impl.p0; otherwise the returned
            // object is reused. Here the value is a mutable state starting at 64 dp.
            Object thumb2Dp = Impl.R();
            ComposerSentinel empty = ComposerEmpty.EMPTY;
            if (thumb2Dp == empty) {
                thumb2Dp = MutableStateFactory.mutableStateOf(new Dp(64.0F));
                Impl.p0(thumb2Dp);
            }
            MutableState thumb2Dp2 = (MutableState) thumb2Dp;

            List localFilters = this.filters;
            // The non-short-circuit | makes both checks run on every pass, even when the first one
            // already returns true.
            boolean invalidationChanged = Impl.g(localFilters) |
                Impl.h(this.beautyActive);

            Object localBeautyFiltered = Impl.R();
            if (invalidationChanged || localBeautyFiltered == empty) {
                ArrayList toSortedMap = new ArrayList();

                // A filter is kept only when its beauty status equals beautyActive, so the two
                // values of beautyActive split the list into disjoint halves.
                for (Object filter : (Iterable) localFilters) {
                    FilterEntity filterObj = (FilterEntity) filter;

                    String beautyPrompt = filterObj.getBeautyAdjustments();
                    boolean hasBeauty;

                    // A non-null, non-blank beauty adjustment string counts as beauty without
                    // parsing the HSL recipe.
                    if (beautyPrompt != null && !StringContainsKt.isBlank(beautyPrompt)) {
                        hasBeauty = true;
                    } else {
                        // Fall back to the beauty flag stored in the HSL recipe
                        Object packer;
                        try {
                            Json json = FilterCodec.json;
                            packer = FilterCodec.parseFilterEnvelope(filterObj.getHslAdjustments());
                        } catch (final Throwable tr) {
                            packer = new FailureResult2(tr);
                        }

                        if (packer instanceof FailureResult2) {
                            packer = null;
                        }

                        FilterEnvelope recipe = (FilterEnvelope) packer;
                        hasBeauty = recipe == null ? false : recipe.getRecipe().getBeauty().isActive();
                    }

                    if (hasBeauty == this.beautyActive) {
                        toSortedMap.add(filter);
                    }
                }

                localBeautyFiltered = toSortedMap;
                Impl.p0(toSortedMap);
            }

            List beautyFiltered = (List) localBeautyFiltered;
            List localNames = this.names;
            // The name slot is keyed on both names and defaultName, again joined with | so both
            // checks always run.
            boolean it = Impl.g(localNames);

            String invalidationChanged2 = this.defaultName;

            it |= Impl.g(invalidationChanged2);
            Object localFirstName = Impl.R();
            if (it || localFirstName == empty) {
                String name = (String) CollectionsKt.I(localNames);

                // Example: a first name of "  " is blank, so targetArgument stays null and
                // defaultName is stored instead. A null from CollectionsKt.I takes the same path.
                String targetArgument = null;
                if (name != null) {
                    boolean label = StringContainsKt.isBlank(name);
                    if (!label) {
                        targetArgument = name;
                    }
                }

                if (targetArgument == null) {
                    targetArgument = invalidationChanged2;
                }

                Impl.p0(targetArgument);
                localFirstName = targetArgument;
            }

            String firstName = (String) localFirstName;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

            boolean effectiveCompact = this.compact;

            FilterEntity localSelectedFilter = this.filter;

            Function1 localOnSelect = this.onSelect;

            Function1 localOnDelete = this.onDelete;

            MutableState localScaleState = this.scaleState;

            Function0 localOnClick = this.onClick;

            MutableState localSelectedState = this.selectedState;

            NodeFactory nodeFactory = Colors2.nodeFactory;

            // Compact layout: a column built with Border first argument 10.0F (8.0F in the other
            // branch). It holds the label, a weighted box with the list, and the panel card.
            if (effectiveCompact) {
                Impl.f0(-1267689460);
                ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(new Border(10.0F, true, new Font(26)),
                    center, Impl, 6);
                // Node emission pattern repeated for every layout node in both branches. A key
                // hash from Impl.T, the current locals and the materialized modifier are gathered.
                // Impl.l(nodeFactory) or Impl.s0() runs depending on Impl.S, and then the four
                // values are written to the node through NodeValues.set and KeyHashUpdater.apply.
                int keyHash = Long.hashCode(Impl.T);
                LocalMap locals = Impl.m();
                Modifier3 materialized = ModifierMaterializer.materialize(Impl, modifier);
                Impl.j0();
                if (Impl.S) {
                    Impl.l(nodeFactory);
                } else {
                    Impl.s0();
                }
                NodeValues.set(Impl, setMeasurePolicy, columnPolicy);
                NodeValues.set(Impl, setLocals, locals);
                KeyHashUpdater.apply(keyHash, Impl, setKeyHash, Impl);
                NodeValues.set(Impl, setModifier, materialized);

                // Rebuilt when the selected filter check or either callback check returns true.
                // The trailing 1 here differs from the 0 used in the row layout.
                boolean toggleChanged = Impl.g(localSelectedFilter) | Impl.g(localOnSelect) | Impl.g(localOnDelete);
                Object toggle = Impl.R();
                if (toggleChanged || toggle == empty) {
                    toggle = new FilterBeautyToggle(localSelectedFilter, localOnSelect, localOnDelete,
                        localScaleState, 1);
                    Impl.p0(toggle);
                }
                FilterKeyUtils.renderSlotLabel(this.beautyActive, (Function1) toggle,
                    Modifier2.fillMaxWidth(modifierCompanion, 1.0F), Impl, 384);

                // Full-width box with a Weight(1.0F, true) modifier. Its measure policy aligns
                // children to ALIGN_TOP_START.
                Modifier3 weighted = Modifier2.fillMaxWidth(modifierCompanion, 1.0F).then(new Weight(1.0F, true));
                BoxPolicy boxPolicy = BoxMeasure.measurePolicy(Colors.ALIGN_TOP_START, false);
                int keyHash2 = Long.hashCode(Impl.T);
                LocalMap locals2 = Impl.m();
                Modifier3 materialized2 = ModifierMaterializer.materialize(Impl, weighted);
                Impl.j0();
                if (Impl.S) {
                    Impl.l(nodeFactory);
                } else {
                    Impl.s0();
                }
                NodeValues.set(Impl, setMeasurePolicy, boxPolicy);
                NodeValues.set(Impl, setLocals, locals2);
                KeyHashUpdater.apply(keyHash2, Impl, setKeyHash, Impl);
                NodeValues.set(Impl, setModifier, materialized2);

                // Only the selected filter and onSelect are keys here, and onDelete is not passed
                // to FilterMatchCallback.
                boolean matchChanged = Impl.g(localSelectedFilter) | Impl.g(localOnSelect);
                Object match = Impl.R();
                if (matchChanged || match == empty) {
                    match = new FilterMatchCallback(localSelectedFilter, localOnSelect, localScaleState, 1);
                    Impl.p0(match);
                }

                // The float argument is the thumb2Dp value plus 24, so it is 64 + 24 = 88 until
                // the panel's size listener changes the state. Beauty mode passes false as the
                // negated flag and non-beauty mode passes true.
                FilterCardUi.FilterCardList(beautyFiltered, localSelectedFilter,
                    firstName, (Function1) match, Modifier2.fillMaxSize,
                    ((Dp) thumb2Dp2.getValue()).a + 24.0F, !this.beautyActive, false,
                    Impl, 12607488);

                ThemeLocal themeLocal = AppThemeKt.LocalAppTheme;
                PanelColors panelColors = PanelDefaults.colors(((AppTheme) Impl.k(themeLocal)).palette.container,
                    ((AppTheme) Impl.k(themeLocal)).palette.onContainer, Impl);
                PanelStyle panelStyle = PanelDefaults.style;
                BoxAlignment panelAlignment = Colors.ALIGN_OVERLAY;
                // Built from the inside out: aligned to ALIGN_OVERLAY within the surrounding box,
                // padded by 12, height limited to the 0 to 280 range, then made full width.
                Modifier3 panelModifier = Modifier2.fillMaxWidth(
                    Modifier2.heightIn(
                        Brush2.padding(BoxScopeImpl.INSTANCE.align(modifierCompanion, panelAlignment), 12.0F),
                        0.0F, 280.0F, 1),
                    1.0F);
                // The listener is keyed only on localDensity. thumb2Dp2 is the slot-held state
                // created once, so it needs no check.
                boolean densityChanged = Impl.g(localDensity);
                Object sizeListener = Impl.R();
                if (densityChanged || sizeListener == empty) {
                    sizeListener = new PanelSizeListener(localDensity, thumb2Dp2, 0);
                    Impl.p0(sizeListener);
                }
                // The card content is a fresh composable lambda on each run, wrapping
                // FilterPanelContent with variant 0. The size listener is attached to the panel
                // modifier before it reaches the card.
                Cards.card(SizeModifiers.onSizeChanged(panelModifier, (Function1) sizeListener), panelColors,
                    panelStyle, null,
                    ComposableLambdaFactory.composableLambda(1090706195,
                        new FilterPanelContent(localOnClick, localScaleState, localSelectedState, 0), Impl),
                    Impl, 6, 1008);
                MessageBuilder.endLayout(Impl, true, true, false);
            } else {
                // Regular layout: an 8.0F column holding a full-width row with the label and an
                // icon button, then the card list, then a centered footer box with the card.
                Impl.f0(-1264052261);
                ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(new Border(8.0F, true, new Font(26)),
                    center, Impl, 6);
                int keyHash = Long.hashCode(Impl.T);
                LocalMap locals = Impl.m();
                Modifier3 materialized = ModifierMaterializer.materialize(Impl, modifier);
                Impl.j0();
                if (Impl.S) {
                    Impl.l(nodeFactory);
                } else {
                    Impl.s0();
                }
                NodeValues.set(Impl, setMeasurePolicy, columnPolicy);
                NodeValues.set(Impl, setLocals, locals);
                KeyHashUpdater.apply(keyHash, Impl, setKeyHash, Impl);
                NodeValues.set(Impl, setModifier, materialized);

                Modifier3 rowModifier = Modifier2.fillMaxWidth(modifierCompanion, 1.0F);
                RowPolicy rowPolicy = RowMeasure.measurePolicy(new Border(10.0F, true, new Font(26)),
                    Colors.HORIZONTAL_BIAS_CENTER, Impl, 54);
                int keyHash2 = Long.hashCode(Impl.T);
                LocalMap locals2 = Impl.m();
                Modifier3 materialized2 = ModifierMaterializer.materialize(Impl, rowModifier);
                Impl.j0();
                if (Impl.S) {
                    Impl.l(nodeFactory);
                } else {
                    Impl.s0();
                }
                NodeValues.set(Impl, setMeasurePolicy, rowPolicy);
                NodeValues.set(Impl, setLocals, locals2);
                KeyHashUpdater.apply(keyHash2, Impl, setKeyHash, Impl);
                NodeValues.set(Impl, setModifier, materialized2);

                boolean toggleChanged = Impl.g(localSelectedFilter) | Impl.g(localOnSelect) | Impl.g(localOnDelete);
                Object toggle = Impl.R();
                if (toggleChanged || toggle == empty) {
                    toggle = new FilterBeautyToggle(localSelectedFilter, localOnSelect, localOnDelete,
                        localScaleState, 0);
                    Impl.p0(toggle);
                }
                // The label takes Weight(1.0F, true) in the row and is followed by the icon
                // button, which receives onFooter and showLabel.
                FilterKeyUtils.renderSlotLabel(this.beautyActive, (Function1) toggle,
                    new Weight(1.0F, true), Impl, 0);

                FilterKeyUtils.renderIconButton(3072, Impl, this.onFooter, null, this.showLabel, true);

                Impl.r(true);

                boolean matchChanged = Impl.g(localSelectedFilter) | Impl.g(localOnSelect);
                Object match = Impl.R();
                if (matchChanged || match == empty) {
                    match = new FilterMatchCallback(localSelectedFilter, localOnSelect, localScaleState, 0);
                    Impl.p0(match);
                }

                // Unlike the compact list, this one is full width rather than full size, gets 0.0F
                // as its float argument, and passes true as the last boolean.
                FilterCardUi.FilterCardList(beautyFiltered, localSelectedFilter,
                    firstName, (Function1) match,
                    Modifier2.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                    !this.beautyActive, true, Impl, 12804096);

                Modifier3 footerModifier = Brush2.paddingDefaults(
                    Modifier2.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 2.0F, 0.0F, 2.0F, 5);
                BoxPolicy boxPolicy = BoxMeasure.measurePolicy(Colors.ALIGN_CENTER, false);
                int keyHash3 = Long.hashCode(Impl.T);
                LocalMap locals3 = Impl.m();
                Modifier3 materialized3 = ModifierMaterializer.materialize(Impl, footerModifier);
                Impl.j0();
                if (Impl.S) {
                    Impl.l(nodeFactory);
                } else {
                    Impl.s0();
                }
                NodeValues.set(Impl, setMeasurePolicy, boxPolicy);
                NodeValues.set(Impl, setLocals, locals3);
                KeyHashUpdater.apply(keyHash3, Impl, setKeyHash, Impl);
                NodeValues.set(Impl, setModifier, materialized3);

                ThemeLocal themeLocal = AppThemeKt.LocalAppTheme;
                PanelColors panelColors = PanelDefaults.colors(((AppTheme) Impl.k(themeLocal)).palette.container,
                    ((AppTheme) Impl.k(themeLocal)).palette.onContainer, Impl);
                PanelStyle panelStyle = PanelDefaults.style;
                // A fixed 168 by 240 card wraps FilterPanelContent variant 1; this size does not
                // depend on thumb2Dp.
                Cards.card(Modifier2.size(modifierCompanion, 168.0F, 240.0F), panelColors, panelStyle, null,
                    ComposableLambdaFactory.composableLambda(-1189029014,
                        new FilterPanelContent(localOnClick, localScaleState, localSelectedState, 1), Impl),
                    Impl, 54, 1008);
                MessageBuilder.endLayout(Impl, true, true, false);
            }
        } else {
            Impl.Z();
        }

        return Unit.INSTANCE;
    }
}
