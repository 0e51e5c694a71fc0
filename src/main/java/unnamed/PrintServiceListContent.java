/*
 * A composable lambda body whose behaviour is chosen by key. Key 0 renders a Scaffold with a
 * remembered action over the services list, and key 1 renders one cropped, semi-transparent bitmap
 * per service string. Any other key renders a row per print service, or, when the list is empty,
 * an icon with a "no print services" message and an install hint. All branches read the same
 * services list captured at construction. The three invoke arguments are a receiver scope, the
 * Composer (cast to ComposerImpl) and the Int change flags, and each branch returns the Unit
 * instance.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;

public final class PrintServiceListContent implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the print-service
     * list.
     */
    public final int key;
    /**
     * Branch 1 and the default branch read this as a list of String; branch 0 uses it only as the
     * remembered action's input and change key.
     */
    public final List services;

    public PrintServiceListContent(int key, List which) {
        this.key = key;
        this.services = which;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.key;
        UnitValue unitValue = UnitValue.INSTANCE;
        List services = this.services;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;

        switch (variant) {
            case 0: {
                ColumnReceiver scaffoldSubcomposeColumnReceiver = (ColumnReceiver) arg1;
                Composer context = (Composer) arg2;
                ((Integer) arg3).getClass();
                scaffoldSubcomposeColumnReceiver.getClass();

                // The button parameters are 10.0F, true and ColorParams(26); the content modifier
                // fills the full width and then takes padding 16 and 0.
                ButtonDefaultsParams buttonsProvider = new ButtonDefaultsParams(10.0F, true, new ColorParams(26));
                MergeableVisitor layoutModifier = PaddingKt.padding(BorderColors.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F);

                ComposerImpl composerImpl = (ComposerImpl) context;
                // This is the remember pattern. The ServiceActionLambda is rebuilt only when
                // services changed since the last composition or when the slot still holds
                // ComposerEmpty.EMPTY, so otherwise recomposition reuses the same Function0.
                boolean changed = composerImpl.changed(services);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ServiceActionLambda(5, services);
                    composerImpl.updateRememberedValue(rememberedValue);
                }

                Scaffold.render(layoutModifier, null, null, buttonsProvider, null,
                        null, false, null, (Function0) rememberedValue, composerImpl, 24582, 494);
                return unitValue;
            }
            case 1: {
                ItemScope actionBarScaffoldScopeInstance = (ItemScope) arg1;
                Composer context = (Composer) arg2;
                int arg3Flags = (Integer) arg3;
                actionBarScaffoldScopeInstance.getClass();

                // The mask 0x11 keeps bits 0 and 4, and the result is false only when bit 4 is set
                // and bit 0 is clear. For example, flags 16 give false, while 17 or 0 give true.
                // When shouldExecute declines, the group is skipped with skipToGroupEnd.
                boolean canSkip = (arg3Flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) context;
                if (composerImpl.shouldExecute(arg3Flags & 1, canSkip)) {
                    for (String where : (List<String>) services) {
                        // Each service string goes to rememberBitmap with the fixed sizes 480, 480
                        // and 432; a null result means there is nothing to draw for that entry.
                        SlotPoseBitmap bitmap = ImageFocusUtils.rememberBitmap(480, 480, 432, composerImpl, where);

                        if (bitmap == null) {
                            // A missing bitmap still opens and closes an empty replace group,
                            // under a key one lower than the image group's key. This lets the
                            // composer tell the two shapes apart when a bitmap appears or
                            // disappears.
                            composerImpl.startReplaceGroup(1469109212);
                            composerImpl.endGroup(false);
                            continue;
                        }
                        composerImpl.startReplaceGroup(1469109213);

                        // The image is 140 wide, drawn at alpha 0.75, clipped to the shape read
                        // from the SettingsHolder local, and scaled with crop.
                        ImageKt.image(bitmap, null,
                                ModifierFactory.clipToShape(Alpha.alpha(BorderColors.width(modifier, 140.0F), 0.75F, false),
                                        ((SettingsHolder) composerImpl.consume(LocalContentColor.KEY)).shapes.weightValue),
                                SharedInstances.contentScaleCrop, composerImpl, 24624, 232);
                        // Every iteration closes its own replace group, whether or not an image
                        // was drawn.
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
            default: {
                NodeSetter constructor = ComposeNodeSetters.SET_MODIFIER;
                NodeSetter updater4 = ComposeNodeSetters.SET_LOCALS;
                NodeSetter updater5 = ComposeNodeSetters.SET_KEY_HASH;
                NodeSetter updater6 = ComposeNodeSetters.SET_MEASURE_POLICY;

                ModifierExt columnScopeInstance = (ModifierExt) arg1;
                Composer composer = (Composer) arg2;
                int columnChangedInt = (Integer) arg3;
                ColorScheme2 centerHorizontally = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                columnScopeInstance.getClass();

                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // This uses the same skip test as branch 1: bits 0 and 4 of the flags decide
                // whether the column body runs at all.
                if (composerImpl2.shouldExecute(columnChangedInt & 1, (columnChangedInt & 0x11) != 16)) {
                    NodeFactory nodeFactory = LayoutNodes.FACTORY;
                    // The empty and non-empty lists use different replace-group keys, so switching
                    // between them replaces the subtree instead of updating it in place.
                    if (services.isEmpty()) {
                        // no print services
                        composerImpl2.startReplaceGroup(701328780);

                        MergeableVisitor rowModifier = PaddingKt.padding(BorderColors.fillMaxWidth(modifier, 1.0F), 14.0F, 13.0F);
                        DialogState materialTheme = RowPolicies.rowPolicy(AlignmentValues.HORIZONTAL, centerHorizontally, composerImpl2, 0x30);
                        // The long composite key hash is folded to an int with Long.hashCode
                        // before it is stored on the node.
                        int changed2 = Long.hashCode(composerImpl2.compositeKeyHash);
                        CompositionRef density = composerImpl2.compositionRef();
                        MergeableVisitor rowModifierMaterialized = LayoutHelper.materialize(composerImpl2, rowModifier);
                        CompositionLocals.sentinel.getClass();

                        // Layout nodes follow the composer's node protocol. A new node is created
                        // only while inserting, otherwise the existing one is reused. Then the
                        // measure policy, locals, composite key hash and modifier are set, in that
                        // order.
                        composerImpl2.startNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }

                        ComposeNodeSetters2.set(composerImpl2, updater6, materialTheme);
                        ComposeNodeSetters2.set(composerImpl2, updater4, density);
                        StringBuilderHelper.setCompositeKeyHash(changed2, composerImpl2, updater5, composerImpl2);
                        ComposeNodeSetters2.set(composerImpl2, constructor, rowModifierMaterialized);

                        // the icon is built once and cached
                        VectorIcon accessAsset = ExtensionIconHolder.cached;
                        if (accessAsset == null) {
                            ImageVectorBuilder accessAssetBuilder = new ImageVectorBuilder("Filled.Extension", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int pathFillInt = VectorDefaults.PATH_FILL;
                            SolidColor pathFillColor = new SolidColor(ColorValues.DEFAULT_FILL);
                            PathBuilder3 accessAssetPathBuilder = new PathBuilder3(1, (byte) 0);

                            accessAssetPathBuilder.moveTo(20.5F, 11.0F);
                            accessAssetPathBuilder.horizontalLineTo(19.0F);
                            accessAssetPathBuilder.verticalLineTo(7.0F);
                            accessAssetPathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            accessAssetPathBuilder.verticalLineToRelative(-4.0F);
                            accessAssetPathBuilder.verticalLineTo(3.5F);
                            accessAssetPathBuilder.curveTo(13.0F, 2.12F, 11.88F, 1.0F, 10.5F, 1.0F);
                            accessAssetPathBuilder.reflectiveQuadTo(8.0F, 2.12F, 8.0F, 3.5F);
                            accessAssetPathBuilder.verticalLineTo(5.0F);
                            accessAssetPathBuilder.horizontalLineTo(4.0F);
                            accessAssetPathBuilder.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            accessAssetPathBuilder.horizontalLineToRelative(3.8F);
                            accessAssetPathBuilder.horizontalLineTo(3.5F);
                            accessAssetPathBuilder.curveToRelative(1.49F, 0.0F, 2.7F, 1.21F, 2.7F, 2.7F);
                            accessAssetPathBuilder.quadToRelative(-1.21F, 2.7F, -2.7F, 2.7F);
                            accessAssetPathBuilder.horizontalLineTo(2.0F);
                            accessAssetPathBuilder.verticalLineTo(20.0F);
                            accessAssetPathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            accessAssetPathBuilder.verticalLineToRelative(3.8F);
                            accessAssetPathBuilder.horizontalLineToRelative(-1.5F);
                            accessAssetPathBuilder.curveToRelative(0.0F, -1.49F, 1.21F, -2.7F, 2.7F, -2.7F);
                            accessAssetPathBuilder.curveToRelative(1.49F, 0.0F, 2.7F, 1.21F, 2.7F, 2.7F);
                            accessAssetPathBuilder.verticalLineTo(22.0F);
                            accessAssetPathBuilder.horizontalLineTo(17.0F);
                            accessAssetPathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            accessAssetPathBuilder.horizontalLineToRelative(-4.0F);
                            accessAssetPathBuilder.verticalLineToRelative(1.5F);
                            accessAssetPathBuilder.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                            accessAssetPathBuilder.reflectiveQuadTo(21.88F, 11.0F, 20.5F, 11.0F);
                            accessAssetPathBuilder.close();

                            // The finished path is added with a solid default fill colour, and
                            // build then produces the VectorIcon that gets cached.
                            ImageVectorBuilder.addPath(accessAssetBuilder, accessAssetPathBuilder.data, 0, pathFillColor);
                            accessAsset = accessAssetBuilder.build();
                            ExtensionIconHolder.cached = accessAsset;
                        }

                        CacheEntry localContentColor = LocalContentColor.KEY;
                        // The icon is tinted with the title colour from the SettingsHolder local.
                        PrinterScreensKt.drawStatusIcon(accessAsset, ((SettingsHolder) composerImpl2.consume(localContentColor)).colors.titleColor, composerImpl2, 0, 0);

                        // The text column gets weight 1.0 with fill set to true, and its children
                        // are aligned to the vertical start.
                        LayoutDataElement colModifier = EasingKt.weight(modifier, 14.0F, composerImpl2, 1.0F, true);
                        RowMeasurePolicy columnMeasurePolicy = RowLayouts.columnPolicy(AlignmentValues.VERTICAL, ComposeDefaults.VERTICAL_BIAS_START, composerImpl2, 0);
                        int columnChangedInt2 = Long.hashCode(composerImpl2.compositeKeyHash);
                        CompositionRef compositionLocalMap = composerImpl2.compositionRef();
                        MergeableVisitor columnModifierMaterialized = LayoutHelper.materialize(composerImpl2, colModifier);

                        composerImpl2.startNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }

                        ComposeNodeSetters2.set(composerImpl2, updater6, columnMeasurePolicy);
                        ComposeNodeSetters2.set(composerImpl2, updater4, compositionLocalMap);
                        StringBuilderHelper.setCompositeKeyHash(columnChangedInt2, composerImpl2, updater5, composerImpl2);
                        ComposeNodeSetters2.set(composerImpl2, constructor, columnModifierMaterialized);

                        // Both strings come from Android resources, so they follow the device
                        // locale. The message uses the body style and title colour, and the hint
                        // uses the hint style and hint colour.
                        String where = LogUtil.getStringRes(composerImpl2, R.string.printer_no_print_services);

                        TextStyle2 textStyle = ((SettingsHolder) composerImpl2.consume(localContentColor)).textStyles.bodyStyle;

                        ColorPalette colorPalette = ColorPalette.DEFAULT;
                        TextComposables.Text(where, null, ((SettingsHolder) composerImpl2.consume(localContentColor)).colors.titleColor, 0L,
                                colorPalette, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl2, 0x180000, 0, 0x1FFBA);

                        where = LogUtil.getStringRes(composerImpl2, R.string.printer_install_service_hint);

                        TextStyle2 linkStyle = ((SettingsHolder) composerImpl2.consume(localContentColor)).textStyles.hintStyle;
                        TextComposables.Text(where, null, ((SettingsHolder) composerImpl2.consume(localContentColor)).colors.hintColor, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composerImpl2, 0, 0, 0x1FFFA);

                        NodeGroups.endNode(composerImpl2, true, true, false);
                    } else {
                        // one row per print service
                        composerImpl2.startReplaceGroup(702111096);

                        // This is an indexed-loop counter; it only turns negative after int
                        // overflow, which throwIndexOverflow reports.
                        int i = 0;
                        for (Object where : services) {
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int index = i++;
                            String platform = (String) where;
                            // A divider comes before every row except the first, so three services
                            // give two dividers. The two replace-group keys keep the slots with
                            // and without a divider distinct.
                            if (index > 0) {
                                // Divider
                                composerImpl2.startReplaceGroup(-1251476158);
                                PrinterScreensKt.CalibrationDivider(composerImpl2, 0);
                            } else {
                                composerImpl2.startReplaceGroup(-141043700);
                            }

                            // The divider group closes at once, so it holds only the divider and
                            // not the row.
                            composerImpl2.endGroup(false);

                            MergeableVisitor rowModifier = PaddingKt.padding(BorderColors.fillMaxWidth(modifier, 1.0F), 14.0F, 13.0F);

                            DialogState materialTheme = RowPolicies.rowPolicy(AlignmentValues.HORIZONTAL, centerHorizontally, composerImpl2, 0x30);
                            int changed2 = Long.hashCode(composerImpl2.compositeKeyHash);
                            CompositionRef density = composerImpl2.compositionRef();

                            MergeableVisitor rowModifierMaterialized = LayoutHelper.materialize(composerImpl2, rowModifier);
                            CompositionLocals.sentinel.getClass();

                            composerImpl2.startNode();
                            if (composerImpl2.inserting) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }

                            ComposeNodeSetters2.set(composerImpl2, updater6, materialTheme);
                            ComposeNodeSetters2.set(composerImpl2, updater4, density);

                            StringBuilderHelper.setCompositeKeyHash(changed2, composerImpl2, updater5, composerImpl2);
                            ComposeNodeSetters2.set(composerImpl2, constructor, rowModifierMaterialized);

                            // Each row shows the shared row icon in the icon colour, then a spacer
                            // of 14, then the service name in the body style.
                            VectorIcon bluetoothIcon = IconResources.rowIcon();
                            CacheEntry localContentColor = LocalContentColor.KEY;
                            PrinterScreensKt.drawStatusIcon(bluetoothIcon, ((SettingsHolder) composerImpl2.consume(localContentColor)).colors.iconColor, composerImpl2, 0, 0);

                            TextStyle2 bodyMediumSecond = ((SettingsHolder) StringBuilderHelper.spacerThenConsume(modifier, 14.0F, composerImpl2, localContentColor)).textStyles.bodyStyle;
                            TextComposables.Text(platform, null, 0L, 0L, ColorPalette.DEFAULT, null, 0L, null, null, 0L,
                                    0, false, 0, 0, bodyMediumSecond, composerImpl2, 0x180000, 0, 0x1FFBE);

                            composerImpl2.endGroup(true);
                        }

                        // Closes the replace group opened for the non-empty list.
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
