/*
 * Composable content bodies for one FrameCanvasSpec, chosen by kind and invoked with the composer
 * and its changed flags. Kind 0 emits a row with a 12-unit orientation icon, a 3-unit gap and the
 * short label; kind 1 emits a column with the display name over a size line; kind 2 shows a
 * custom-frame icon only for custom specs. Any other kind draws the short label as padded badge
 * text without a node of its own. Each case either runs its body or calls skipToGroupEnd, and
 * returns the shared UnitValue.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

public final class FrameCanvasSpecContent implements BinaryLambda {
    public final int kind;

    public final FrameCanvasSpec spec;

    public FrameCanvasSpecContent(FrameCanvasSpec frameCanvasSpec, int i) {
        this.kind = i;
        this.spec = frameCanvasSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by every case: the layout node factory, the empty base modifier, the unit result
        // and the spec whose fields each case reads.
        int i = this.kind;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        boolean defaultEnabled = false;
        FrameCanvasSpec frameCanvasSpec = this.spec;
        switch (i) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) obj;
                    int changed = (Integer) obj2;
                    // The body may be skipped only when the low two changed bits equal 2; for
                    // example changed 2 gives shouldRun false and skipBit 0, while changed 3 gives
                    // shouldRun true.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        ModifierChain padded = PaddingModifiers.paddingSymmetric(modifier, 6.0F, 3.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        m89 rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_START, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                        // Node emission keeps a fixed order: open a reusable node, create it on
                        // first composition or reuse the existing one, apply measure policy,
                        // locals and key hash, commit, and only then set the modifier; the row's
                        // children are emitted before endScope(true) closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_RESOLVED_LOCALS, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_MODIFIER, materialized);
                        bc5 icon;
                        // Landscape 6x4 specs get the lazily built crop-landscape icon; every
                        // other spec uses the default frame icon.
                        if (frameCanvasSpec.isLandscape6x4()) {
                            icon = CropLandscapeIcon.cached;
                            // Builds the crop-landscape vector icon once and caches it.
                            if (icon == null) {
                                IconBuilder builder = new IconBuilder("Filled.CropLandscape", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                SolidColorBrush fill = new SolidColorBrush(ColorValues.BLACK);
                                VectorPathBuilder path = PathBuilders.startPath(19.0F, 5.0F, 5.0F, 5.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(14.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 7.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                PathBuilders.closeAndStartSubpath(path, 19.0F, 17.0F, 5.0F, 17.0F);
                                PathBuilders.lineThenRelativeBoxClose(path, 5.0F, 7.0F, 14.0F, 10.0F);
                                IconBuilder.addPath(builder, path.nodes, 0, fill);
                                icon = builder.build();
                                // Stored in the static field so later compositions reuse the built
                                // icon instead of rebuilding its path.
                                CropLandscapeIcon.cached = icon;
                            }
                        } else {
                            icon = DefaultFrameIcon.get();
                        }
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 12.0F), 0L, composer, 432, 8);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 3.0F));
                        TextComposables.text(frameCanvasSpec.getShortLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.chipLabel, composer, 0, 0, 131070);
                        // Closes the row node opened by startReusableNode, after its icon, spacer
                        // and label children.
                        composer.endScope(true);
                    } else {
                        // When skipped, the row emitted earlier is left as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeContext context = (ComposeContext) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // Same emission sequence as kind 0, but with a top, start-aligned column
                        // policy and the bare modifier, so the two texts stack vertically.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_RESOLVED_LOCALS, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_MODIFIER, materialized);
                        TextComposables.text(frameCanvasSpec.getDisplayName(), null, 0L, 0L, ColorPalette.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262078);
                        // Size line from the canvas pixel dimensions; for example width 576 and
                        // height 384 give "576×384 px · thermal".
                        String sizeText = frameCanvasSpec.getCanvasWidthPx() + "\u00d7" + frameCanvasSpec.getCanvasHeightPx() + " px \u00b7 thermal";
                        CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                        TextStyleSpec detailStyle = ((ThemeValues) composer.consume(themeKey)).typography.detailText;
                        // This line uses the theme's secondary text color and detail style, while
                        // the display name above uses the emphasis weight and default style.
                        TextComposables.text(sizeText, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer,
                                0, 0, 131066);
                        composer.endScope(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeContext context = (ComposeContext) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // Each branch opens a replace group with its own key, so composition keeps
                        // the custom-icon branch and the empty branch in separate groups when
                        // isCustom changes.
                        if (frameCanvasSpec.isCustom()) {
                            composer.startReplaceGroup(1729793901);
                            IconViews.icon(CustomFrameIcon.get(), null, null, 0L, composer, 48, 12);
                        } else {
                            composer.startReplaceGroup(2084053353);
                        }
                        // endScope(false) closes only the replace group; this case opens no layout
                        // node.
                        composer.endScope(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeContext context = (ComposeContext) obj;
                    int changed = (Integer) obj2;
                    // With defaultEnabled false, this evaluates exactly like the run test in the
                    // other cases.
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultEnabled;
                    int skipBit = changed & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // Unlike the other cases, no node is created and no scope is ended; the
                        // text goes straight into the caller's current group with padding 11 by 9.
                        String shortLabel = frameCanvasSpec.getShortLabel();
                        ModifierChain padded = PaddingModifiers.paddingSymmetric(modifier, 11.0F, 9.0F);
                        TextStyleSpec badgeStyle = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.badgeText;
                        TextComposables.text(shortLabel, padded, 0L, 0L, ColorPalette.STRONG, null, 0L, null, null, 0L, 0, false, 1, 0, badgeStyle, composer, 1572912,
                                24576, 114620);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
