/*
 * Renders several small overview pieces from one three-argument callback, picked by caseId: a
 * dimmed clickable backdrop, an empty-events panel, a history chip, a no-regular-events card, a
 * padded tonal button, a history link and a custom measure step. Cases 1 to 5 read composer flags
 * from p3 and either emit content or skip to the group end. The layout cases open a reusable node,
 * set its measure policy, locals, key hash and modifier in that order, add children, then close it
 * with end(true). The single dpSupplier field is the action in the UI cases and the minimum-height
 * source in the measure case.
 */
package unnamed;

import com.ourbooth.app.R;

public final class OverviewContentLambda implements ThreeArgFunction {
    /**
     * Selects the branch of invoke: 0 to 5 pick a UI piece, and any other value runs the measure
     * branch.
     */
    public final int caseId;
    /**
     * Passed as the click or button action in cases 0 to 5. In the default case its result is cast
     * to Dimension and read as a height, so each instance must suit the case it is paired with.
     */
    public final NoArgFunction dpSupplier;

    public OverviewContentLambda(int caseId, NoArgFunction dpSupplier) {
        this.caseId = caseId;
        this.dpSupplier = dpSupplier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int n = this.caseId;
        // Shared values are taken before the switch. modifier is the base that the padding and
        // sizing calls build on, and unit is what every branch except the measure branch returns.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        NoArgFunction function0 = this.dpSupplier;
        ServiceLocatorSupplier nodeFactory = LayoutNodes.nodeFactory;
        UnitValue unit = UnitValue.INSTANCE;
        switch (n) {
            case 0: {
                // This branch takes no flags from p3 and has no shouldExecute check, so it emits
                // its content on every call.
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                // getClass() throws on a null scope, so a missing receiver fails here.
                scope.getClass();
                // Full-size black backdrop at 45% opacity with square corners, made clickable
                // below with dpSupplier as its action.
                UiModifier background = BackgroundModifiers.background(BorderColors.FILL_MAX_SIZE,
                        ColorValues.withAlpha(0.45F, ColorValues.BLACK), RectangleShapes.RECTANGLE);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                Object remembered = composerImpl.rememberedValue();
                // Reuse the remembered interaction source, or create one on first composition
                Box2DBody.box(0, composerImpl, ClickableModifiers.clickable(background,
                        (InteractionTracker) (remembered == ComposerMarkers.EMPTY
                                ? InteractionSources.create(composerImpl) : remembered),
                        null, false, null, this.dpSupplier, 28));
                return unit;
            }
            case 1: {
                ModifierExt scope = (ModifierExt) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                // changed is false only when bit 4 is set and bit 0 is clear. Flags 16 gives 16 &
                // 0x11 = 16, so false, while 0 or 17 give true. shouldExecute then decides between
                // emitting and skipping.
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // Column padded by 32 on every side, with children arranged from the top.
                    UiModifier padded = Paddings.all(modifier, 32.0F);
                    HorizontalAlign center = ComposeDefaults.VERTICAL_BIAS_CENTER;
                    ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, center, composerImpl, 48);
                    // Node data is gathered before the node is started: the compound key hash
                    // folded to an int, the current locals, and the modifier materialized against
                    // this composer.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    UiModifier materialized = LayoutHelper.materialize(composerImpl, padded);
                    CompositionLocals.NODE_COMPANION.getClass();
                    // Opens the node that end(true) at the bottom of this branch closes, and
                    // everything emitted between the two sits inside it.
                    composerImpl.startReusableNode();
                    // On first composition a node is made with the shared factory; on later passes
                    // the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run only after the node exists, so they write to the node just
                    // created or reused.
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MEASURE_POLICY, policy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.LOCALS, locals);
                    Integer hash = hashCode;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.KEY_HASH, hash);
                    ComposeNodeSetters2.applyKeyHash(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MODIFIER, materialized);
                    // 80-unit icon surface with 24-radius corners, filled with the theme's
                    // surfaceVariant colour.
                    CornerShape circleShape = CornerShapes.rounded(24.0F);
                    LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                    long iconBackground = ((SettingsHolder) composerImpl.consume(themeKey)).colors.surfaceVariant;
                    SurfaceCard.surface(BorderColors.size(modifier, 80.0F), circleShape, iconBackground, 0L, 0.0F, 0.0F,
                            null, EmptyEventsContent.ICON, composerImpl, 12582918, 120);
                    // Title from events_ready_to_start, fetched with a 24 spacing argument and
                    // drawn bold in headlineSmall.
                    String title = ComposeHelpers.spacedString(24.0F, R.string.events_ready_to_start, composerImpl,
                            composerImpl, modifier);
                    TextStyle2 titleStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.headlineSmall;
                    TextComposables.text(title, null, 0L, 0L, ColorPalette.WEIGHT_BOLD, null, 0L, null,
                            new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 129982);
                    // Body copy in bodyMedium takes the theme's onSurfaceVariant colour, while the
                    // title passes 0L for its colour.
                    String body = ComposeHelpers.spacedString(8.0F, R.string.events_create_first_event, composerImpl,
                            composerImpl, modifier);
                    TextStyle2 bodyStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.bodyMedium;
                    TextComposables.text(body, null,
                            ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurfaceVariant, 0L, null, null,
                            0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 130042);
                    // Full-width button 52 high with 24-radius corners, given dpSupplier as its
                    // action.
                    UiModifier buttonModifier = BorderColors.height(
                            LayoutHelpers.spacedFillWidth(modifier, 24.0F, composerImpl, modifier, 1.0F), 52.0F);
                    CornerShape buttonShape = CornerShapes.rounded(24.0F);
                    SwitchComponent.button(this.dpSupplier, buttonModifier, false, buttonShape, null, null, null, null,
                            null, EmptyEventsContent.BUTTON_LABEL, composerImpl, 805306416, 500);
                    composerImpl.end(true);
                } else {
                    // When skipped, nothing in this group is emitted again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // Chip with a 999-radius shape and colours resolved from the theme's
                    // surfaceContainer, onSurface and onSurfaceVariant. It has a 1-unit border in
                    // the outline colour and receives dpSupplier as its action.
                    CornerShape pillShape = CornerShapes.rounded(999.0F);
                    ChipColorDefaults defaults = TextStyleDefaults.INSTANCE;
                    LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                    ChipColorSet chipColors = TextStyleDefaults.resolveColors(
                            ((SettingsHolder) composerImpl.consume(themeKey)).colors.surfaceContainer,
                            ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurface,
                            ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurfaceVariant, composerImpl);
                    StrokeBorder border = Borders.stroke(1.0F,
                            ((SettingsHolder) composerImpl.consume(themeKey)).colors.outline);
                    Check.chip(this.dpSupplier, HistoryChipContent.LABEL, null, false, HistoryChipContent.ICON,
                            pillShape, chipColors, null, border, null, null, composerImpl, 24624, 7468);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ModifierExt scope = (ModifierExt) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    // Same node sequence as case 1, but the column fills the width, is padded by
                    // 28 and arranges its children around the centre.
                    UiModifier padded = BorderColors.fillMaxWidth(Paddings.all(base, 28.0F), 1.0F);
                    HorizontalAlign center = ComposeDefaults.VERTICAL_BIAS_CENTER;
                    ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, center, composerImpl,
                            54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    UiModifier materialized = LayoutHelper.materialize(composerImpl, padded);
                    CompositionLocals.NODE_COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MEASURE_POLICY, policy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.LOCALS, locals);
                    Integer hash = hashCode;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.KEY_HASH, hash);
                    ComposeNodeSetters2.applyKeyHash(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MODIFIER, materialized);
                    // 62-unit circular icon surface in the theme's surfaceVariant colour.
                    CornerShape circleShape = CornerShapes.CIRCLE;
                    LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                    long iconBackground = ((SettingsHolder) composerImpl.consume(themeKey)).colors.surfaceVariant;
                    SurfaceCard.surface(BorderColors.size(base, 62.0F), circleShape, iconBackground, 0L, 0.0F, 0.0F,
                            null, ScrollEffects.ICON, composerImpl, 12582918, 120);
                    String title = ComposeHelpers.spacedString(16.0F, R.string.overview_no_regular_title, composerImpl,
                            composerImpl, base);
                    TextStyle2 titleStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.titleMedium;
                    TextComposables.text(title, null, 0L, 0L, ColorPalette.WEIGHT_BOLD, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                    // The body string is fetched without the spacing helper the title uses; its
                    // own offset comes from Paddings.sides.
                    String body = LogUtil.getStringRes(composerImpl, R.string.overview_no_regular_body);
                    TextStyle2 bodyStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.bodyMedium;
                    long bodyColor = ((SettingsHolder) composerImpl.consume(themeKey)).colors.onSurfaceVariant;
                    TextComposables.text(body, Paddings.sides(base, 0.0F, 4.0F, 0.0F, 22.0F, 5), bodyColor, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 48, 0, 131064);
                    // Outlined button with only dpSupplier and its label set; the other object
                    // arguments are passed as null.
                    SwitchComponent.outlinedButton(this.dpSupplier, null, false, null, null, null, null, null,
                            ScrollEffects.BUTTON_LABEL, composerImpl, 805306368, 510);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ModifierExt scope = (ModifierExt) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // Box padded by 14 with top-start alignment, wrapping one full-width tonal
                    // button.
                    UiModifier padded = Paddings.all(modifier, 14.0F);
                    BoxPolicy policy = Box2DBody.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    UiModifier materialized = LayoutHelper.materialize(composerImpl, padded);
                    CompositionLocals.NODE_COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MEASURE_POLICY, policy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.LOCALS, locals);
                    Integer hash = hashCode;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.KEY_HASH, hash);
                    ComposeNodeSetters2.applyKeyHash(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.MODIFIER, materialized);
                    UiModifier buttonModifier = BorderColors.fillMaxWidth(modifier, 1.0F);
                    SwitchComponent.tonalButton(this.dpSupplier, buttonModifier, false, null, null, null, null, null,
                            OverviewButtonContent.LABEL, composerImpl, 805306416, 508);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiModifier target = (UiModifier) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // Here p1 is a modifier passed in from outside, not a scope; it is forwarded to
                // HistoryLink.show.
                target.getClass();
                // If bits 1 and 2 of flags are both clear, the composer is asked whether target
                // changed, setting 4 for yes and 2 for no. Flags 16 with an unchanged target
                // becomes 18, and 18 & 0x13 = 18, so changed is false. With a changed target it
                // becomes 20, and 20 & 0x13 = 16, so changed is true.
                if ((flags & 6) == 0) {
                    flags |= ((UiComposerImpl) composer).changed(target) ? 4 : 2;
                }
                boolean changed = (flags & 0x13) != 18;
                int skipBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // flags << 6 & 0x380 moves bits 1 to 3 of flags up to bits 7 to 9 before
                    // passing them on; flags 4 gives 256.
                    HistoryLink.show(flags << 6 & 0x380, composerImpl, function0, target,
                            LogUtil.getStringRes(composerImpl, R.string.overview_event_history));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyScope scope = (LazyScope) p1;
                Density2 measurable = (Density2) p2;
                SizeConstraints constraints = (SizeConstraints) p3;
                // Measure branch: p1 is the measure scope, p2 the child and p3 the incoming
                // constraints. dpSupplier supplies the minimum height as a Dimension.
                float minHeight = ((Dimension) function0.invoke()).value;
                long value = constraints.value;
                // An unspecified (NaN) height leaves the minimum height at zero
                int height = InsetsFactory.constrainHeight(
                        !Dimension.isEqual(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : 0, value);
                // The child is measured with a copy of the incoming constraints built with that
                // height. It is then laid out at exactly its measured size, and PlaceLambda places
                // it.
                Placed placed = measurable.measure(SizeConstraints.copy(constraints.value, 0, 0, height, 0, 11));
                int width = placed.width;
                int placedHeight = placed.height;
                PlaceLambda placement = new PlaceLambda(placed, 18);
                return scope.layout(width, placedHeight, DefaultFrameAsset.EMPTY_MAP, placement);
            }
        }
    }
}
