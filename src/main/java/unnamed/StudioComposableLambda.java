/*
 * Renders one of many Compose UI bodies from a single Function2 object. A constructor records a
 * case number, up to three untyped values and one boolean. invoke(composer, changed) switches on
 * that number and casts the values back to the types that case expects. Most cases forward the
 * values to another composable; cases 0, 1, 2, 4, 12, 14, 19 and the default instead build layout
 * nodes inline, setting each node's measure policy, locals, key hash and modifier in a fixed
 * order. The only state is five final fields, so the caller must pair each case number with values
 * of matching types or a cast fails when invoke runs.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import java.io.File;
import java.util.List;

/** Composable lambda shared by several screens; caseIndex selects which body is rendered. */
public final class StudioComposableLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 22 have their own case, and every other value,
     * including negatives, falls to the frame-chip default branch. The dedicated constructors
     * hard-code 1, 2, 8, 16 or 19, while the generic ones take the number from the caller.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose real type depends on caseIndex: StudioLabels in case 2, Function1 in case
     * 19, the currently chosen FrameCanvasSpec in the default case. A mismatched type is not
     * caught here; it only appears as a ClassCastException when invoke casts it.
     */
    public final Object detail;
    /**
     * Untyped slot read first by most cases. Examples: the thumbnail path (nullable) in case 0,
     * the language code in case 2, the onOpen callback in case 19, the list of specs in the
     * default case.
     */
    public final Object payload;
    /**
     * The one boolean every case reads, each with its own meaning: the check badge and label style
     * in case 1, the show-on-home state in case 19, the granted flag in case 16, the bottom
     * spacing in case 12, and a flag argument passed through in the forwarding cases.
     */
    public final boolean selected;
    /**
     * Third untyped slot. Usually a colour set, modifier, callback or state object, depending on
     * caseIndex; case 8 stores its click callback here rather than in payload.
     */
    public final Object options;

    /**
     * Builds case 2, a labelled option card. The labels go to detail, the language code to payload
     * and the colours to options, matching the casts in case 2. The language must not be null,
     * because case 2 calls equals on it.
     */
    public StudioComposableLambda(StudioLabels labels, String language, DrawContext colors, boolean selected) {
        this.caseIndex = 2;
        this.detail = labels;
        this.payload = language;
        this.options = colors;
        this.selected = selected;
    }

    /**
     * Builds case 19, the photocard settings body drawn by renderPhotocard. onOpen becomes the
     * preview button's callback, onShowOnHomeChange receives toggle changes, and gateStatus feeds
     * the voucher gate section.
     */
    public StudioComposableLambda(Function0 onOpen, boolean showOnHome, Function1 onShowOnHomeChange, GateStatus gateStatus) {
        this.caseIndex = 19;
        this.payload = onOpen;
        this.selected = showOnHome;
        this.detail = onShowOnHomeChange;
        this.options = gateStatus;
    }

    /**
     * Builds case 16, which forwards icon, title, description and the granted flag to
     * PermissionUi.PermissionItem. The trailing int is not stored anywhere.
     */
    public StudioComposableLambda(ImageVector icon, String title, String description, boolean granted, int ignored) {
        this.caseIndex = 16;
        this.detail = icon;
        this.payload = title;
        this.options = description;
        this.selected = granted;
    }

    /**
     * Generic constructor: the caller supplies caseIndex and must put each value in the slot that
     * case casts. Example: (specs, currentSpec, onSelect, selected, 23) reaches the default
     * branch, which reads payload as the list, detail as the current spec and options as the
     * callback.
     */
    public StudioComposableLambda(Object payload, Object detail, Object options, boolean selected, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.detail = detail;
        this.options = options;
        this.selected = selected;
    }

    /**
     * Stores exactly the same fields as the previous constructor; only the parameter order
     * differs, with selected before options.
     */
    public StudioComposableLambda(Object payload, Object detail, boolean selected, Object options, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.detail = detail;
        this.selected = selected;
        this.options = options;
    }

    /**
     * Same field layout as the constructor above. The extra int before caseIndex is not stored,
     * and caseIndex is taken from the last argument.
     */
    public StudioComposableLambda(Object payload, Object detail, boolean selected, Object options, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.detail = detail;
        this.selected = selected;
        this.options = options;
    }

    /**
     * Parameter order is payload, selected, detail, options. The int before caseIndex is
     * discarded.
     */
    public StudioComposableLambda(Object payload, boolean selected, Object detail, Object options, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.selected = selected;
        this.detail = detail;
        this.options = options;
    }

    /**
     * payload and detail arrive typed as ComposableBlock but are stored as plain Object. The case
     * named by caseIndex recasts them to whatever type it needs.
     */
    public StudioComposableLambda(boolean selected, ComposableBlock payload, ComposableBlock detail, Object options, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selected = selected;
        this.payload = payload;
        this.detail = detail;
        this.options = options;
    }

    /**
     * Builds case 1, a theme tile. selected drives the check badge and label style, label is the
     * caption text, theme is passed to ThemeSwitch, and colors supplies the badge border and icon
     * colours.
     */
    public StudioComposableLambda(boolean selected, String label, ThemeEntry theme, DrawContext colors) {
        this.caseIndex = 1;
        this.selected = selected;
        this.payload = label;
        this.detail = theme;
        this.options = colors;
    }

    /**
     * Builds case 8, a settings row. onClick is stored in options and the title in payload, which
     * is exactly where case 8 reads them. The leading int is not stored.
     */
    public StudioComposableLambda(int ignored, Function0 onClick, ImageVector icon, String title, boolean checked) {
        this.caseIndex = 8;
        this.detail = icon;
        this.payload = title;
        this.selected = checked;
        this.options = onClick;
    }

    /**
     * Draws the case 19 body: a preview button calling onOpen, then a padded block with a title
     * row, description, tag chips, an info note, the show-on-home toggle and the voucher gate. It
     * returns Unit.INSTANCE whether it composed or skipped.
     */
    private final Object renderPhotocard(Object composerObj, Object changedObj) {
        Function0 function0 = (Function0) this.payload;
        Function1 function1 = (Function1) this.detail;
        GateStatus gateStatus = (GateStatus) this.options;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // shouldRun is false only when the low two bits of changed equal 2. Example: changed 2
        // gives 2 & 3 = 2, so shouldRun is false; changed 0, 1 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute combines the low bit of changed with shouldRun to decide between composing
        // and skipping. When it declines, skipToGroupEnd in the else branch moves the composer
        // past the content composed earlier, leaving it unchanged.
        if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
            // Every layout node below follows one order: read the measure policy, key hash and
            // local map, and materialize the modifier; then create or reuse the node; then write
            // policy, locals, hash and modifier onto it. The setters act on the node just created
            // or reused, so they must come after that step.
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(LayoutDefaults.startArrangement, Colors.VERTICAL_BIAS_START, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositionKey);
            CompositionLocal2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialize = Builder.materialize(composerImpl, ModifierCompanion.INSTANCE);
            NodeConstructor constructor = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            // inserting is true when this position is composed for the first time, so a fresh node
            // is built from ComposeUiNode.Constructor. On recomposition, useNode takes the
            // existing node instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, rowMeasurePolicy);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap);
            // The outermost node writes the key hash with setNodeValue followed by markNodeSet.
            // The nested nodes further down write the same key through
            // StringFormatUtils.setCompositeKeyHash.
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash));
            ComposeNodeSetters2.markNodeSet(composerImpl);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize);
            String stringRes = StringResolver.getStringRes(composerImpl, R.string.studio_photocard_settings_title);
            ContentScale fit = ContentScale.Fit;
            // The preview button shows the photocard preview drawable scaled with
            // ContentScale.Fit, is labelled with the settings title, and calls onOpen from payload
            // when pressed.
            ButtonComponents.AppButton(R.drawable.studio_photocard_preview, stringRes, function0, fit, composerImpl, 3072, 0);
            // The padding values 20, 8, 20, 20 are positional. One side gets 8 units while the
            // other three get 20.
            Modifier3 padding = PaddingKt.padding(ModifierCompanion.INSTANCE, 20.0f, 8.0f, 20.0f, 20.0f);
            RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(LayoutDefaults.startArrangement, Colors.VERTICAL_BIAS_START, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocal2 currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier3 materialize2 = Builder.materialize(composerImpl, padding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, rowMeasurePolicy2);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap2);
            StringFormatUtils.setCompositeKeyHash(compositeKeyHash2, composerImpl, CompositionLocals2.hashCodeKey, composerImpl);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize2);
            // Title row: the title text is given weight 1. It is followed by a 6-unit gap and a
            // 16-unit icon in the theme's primary colour.
            DialogState rowPolicy = ColorsK.rowPolicy(LayoutDefaults.colorScheme, Colors.HORIZONTAL_BIAS_CENTER, composerImpl, 48);
            int compositeKeyHash3 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocal2 currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier3 materialize3 = Builder.materialize(composerImpl, ModifierCompanion.INSTANCE);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, rowPolicy);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap3);
            StringFormatUtils.setCompositeKeyHash(compositeKeyHash3, composerImpl, CompositionLocals2.hashCodeKey, composerImpl);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize3);
            String stringRes2 = StringResolver.getStringRes(composerImpl, R.string.studio_photocard_title);
            TextStyle headlineSmall = ((AppThemeValues) composerImpl.consume(LocalAppTheme.key)).typography.headlineSmall;
            TextRenderFactory.text(stringRes2, new Weight(1.0f, false), 0L, 0L, TextStyles.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, headlineSmall, composerImpl, 1572864, 0, 131004);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.width(ModifierCompanion.INSTANCE, 6.0f));
            ImageVector defaultIcon = IconLibrary.defaultIcon();
            long primaryColor = ((AppThemeValues) composerImpl.consume(LocalAppTheme.key)).colors.primary;
            Modifier3 iconSize = Modifier2.size(ModifierCompanion.INSTANCE, 16.0f);
            IconSet.icon(defaultIcon, null, iconSize, primaryColor, composerImpl, 432, 0);
            StringFormatUtils.spacer(composerImpl, true, ModifierCompanion.INSTANCE, 4.0f, composerImpl);
            String stringRes3 = StringResolver.getStringRes(composerImpl, R.string.studio_photocard_desc);
            TextStyle bodyMedium = ((AppThemeValues) composerImpl.consume(LocalAppTheme.key)).typography.bodyMedium;
            // The description text takes its colour from ButtonComponents.contentColor for
            // PaletteColor.LIME instead of a theme colour.
            TextRenderFactory.text(stringRes3, null, ButtonComponents.contentColor(PaletteColor.LIME, composerImpl), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 2, bodyMedium, composerImpl, 0, 196608, 98298);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(ModifierCompanion.INSTANCE, 12.0f));
            // Chip row with 6 units between chips. The first chip's text is the literal "4R"; the
            // other two come from string resources.
            DialogState tagRowPolicy = ColorsK.rowPolicy(new Border(6.0f, true, new Font(26)), Colors.HORIZONTAL_BIAS_START, composerImpl, 6);
            int compositeKeyHash4 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocal2 currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap();
            Modifier3 materialize4 = Builder.materialize(composerImpl, ModifierCompanion.INSTANCE);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, tagRowPolicy);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap4);
            StringFormatUtils.setCompositeKeyHash(compositeKeyHash4, composerImpl, CompositionLocals2.hashCodeKey, composerImpl);
            ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize4);
            StudioScreensKt.tagChip("4R", composerImpl, 6);
            StudioScreensKt.tagChip(StringResolver.getStringRes(composerImpl, R.string.studio_photocard_tag_cards), composerImpl, 0);
            StudioScreensKt.tagChip(StringResolver.getStringRes(composerImpl, R.string.studio_photocard_tag_token), composerImpl, 0);
            composerImpl.endGroup(true);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(ModifierCompanion.INSTANCE, 12.0f));
            // Info note with the default icon and a resource text, kept at least 64 units tall
            // through heightIn.
            StudioScreensKt.infoNote(IconLibrary.defaultIcon(), StringResolver.getStringRes(composerImpl, R.string.studio_photocard_info_note), Modifier2.heightIn(ModifierCompanion.INSTANCE, 64.0f, 0.0f, 2), composerImpl, 384);
            // The label text is resolved once here; only the on/off state text below changes with
            // this.selected.
            String labelText = DebugLog.labelText(14.0f, R.string.studio_show_on_home, composerImpl, composerImpl, ModifierCompanion.INSTANCE);
            boolean showOnHome = this.selected;
            int groupKey;
            int stateRes;
            // Each branch pairs its own group key with its own string resource, so flipping
            // selected swaps the state text's group rather than reusing the other branch's slot.
            // Example: selected true shows studio_show_on_home_on.
            if (showOnHome) {
                groupKey = 1068553706;
                stateRes = R.string.studio_show_on_home_on;
            } else {
                groupKey = 1068556395;
                stateRes = R.string.studio_show_on_home_off;
            }
            // The toggle shows this.selected as its checked value and reports changes through
            // onShowOnHomeChange from detail. Because the field is final, the switch only moves
            // when the caller rebuilds this object with the new value.
            StudioScreensKt.toggleRow(labelText, DebugLog.stateLabel(composerImpl, groupKey, stateRes, composerImpl, false), showOnHome, function1, false, null, composerImpl, 0);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(ModifierCompanion.INSTANCE, 8.0f));
            // The gate section is bound to the STUDIO_PHOTOCARD voucher and to the gateStatus held
            // in options.
            StudioScreensKt.gateSection(VoucherInfo.STUDIO_PHOTOCARD, gateStatus, null, composerImpl, 6);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        HorizontalArrangement colorScheme = LayoutDefaults.colorScheme;
        // rememberedValue returns this marker when nothing has been stored yet. The remember
        // blocks in cases 4, 12, 17 and the default compare against it, so each builds its
        // callback on first composition.
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        // Some branches read this local and others read this.selected. Both hold the same value
        // because the field is final.
        boolean selected = this.selected;
        NodeConstructor constructor = ComposeUiNode.Constructor;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.caseIndex) {
            // Case 0 is a preview card: an image area with an overlaid surface card, then a title
            // row. payload is the thumbnail path or null, detail the PreviewData, and options the
            // colour set.
            case 0:
                String str = (String) this.payload;
                PreviewData previewData = (PreviewData) this.detail;
                DrawContext drawContext = (DrawContext) this.options;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(LayoutDefaults.startArrangement, Colors.VERTICAL_BIAS_START, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier3 materialize = Builder.materialize(composerImpl, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, rowMeasurePolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash));
                    ComposeNodeSetters2.markNodeSet(composerImpl);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize);
                    // The image box fills the width and takes weight 1 in its parent. Its content
                    // is aligned to the top-start corner.
                    Modifier3 weighted = Modifier2.fillMaxWidth(modifierCompanion, 1.0f).then(new Weight(1.0f, true));
                    BoxAlignment topStart = Colors.ALIGN_TOP_START;
                    BoxMeasurePolicy boxMeasurePolicy = ProvidedValue.boxMeasurePolicy(topStart, false);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier3 materialize2 = Builder.materialize(composerImpl, weighted);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, boxMeasurePolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap2);
                    StringFormatUtils.setCompositeKeyHash(compositeKeyHash2, composerImpl, CompositionLocals2.hashCodeKey, composerImpl);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize2);
                    // When the path is null, empty or only whitespace, a bundled preview drawable
                    // for the shoot mode is shown instead of a thumbnail. Example: a blank path
                    // with AI_PHOTOCARD shows studio_photocard_preview.
                    if (str == null || StringContainsKt.isBlank(str)) {
                        composerImpl.startReplaceableGroup(-1286723238);
                        int previewRes;
                        // Any shoot mode not listed falls back to the instant preview, the same
                        // image INSTANT_SHOOT uses. A null shootMode would throw
                        // NullPointerException at this switch.
                        switch (previewData.shootMode) {
                            case PASSPORT_PHOTO:
                                previewRes = R.drawable.studio_pasphoto_preview;
                                break;
                            case INSTANT_SHOOT:
                                previewRes = R.drawable.studio_instant_preview;
                                break;
                            case AI_PHOTOCARD:
                                previewRes = R.drawable.studio_photocard_preview;
                                break;
                            default:
                                previewRes = R.drawable.studio_instant_preview;
                                break;
                        }
                        PhotoBoothScreenKt.LoadAsyncImage(previewRes, null, Modifier2.fillMaxSize, null, ContentScale.Crop, null, 0, composerImpl, 1573296, 4024);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1287018730);
                        // A non-blank path goes to ThumbnailImage together with the PreviewData
                        // subtitle and this.selected.
                        PhotoBoothComposables2.ThumbnailImage(str, previewData.subtitle, this.selected, Modifier2.fillMaxSize, composerImpl, 3072);
                        composerImpl.endGroup(false);
                    }
                    // A surface card in surfaceColor sits in the box's top-start corner with 12
                    // units of padding, over the image. Its content lambda receives previewData
                    // and the colour set.
                    SurfaceCard.renderCardSurface(PaddingKt.paddingAll(BoxScopeInstance.INSTANCE.align(modifierCompanion, topStart), 12.0f), DpValues.defaultShape, drawContext.surfaceColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1323359549, new ConsentDialogLambda(previewData, 15, drawContext), composerImpl), composerImpl, 12582912, 120);
                    composerImpl.endGroup(true);
                    // Title row under the image: symmetric padding of 20 and 14 units, the title
                    // in titleColor with weight 1, then a forward icon in the accent colour.
                    Modifier3 titleRowModifier = PaddingKt.paddingSymmetric(Modifier2.fillMaxWidth(modifierCompanion, 1.0f), 20.0f, 14.0f);
                    DialogState titleRowPolicy = ColorsK.rowPolicy(new Border(12.0f, true, new Font(26)), Colors.HORIZONTAL_BIAS_CENTER, composerImpl, 54);
                    int compositeKeyHash3 = Long.hashCode(composerImpl.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier3 materialize3 = Builder.materialize(composerImpl, titleRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.measurePolicyKey, titleRowPolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.localMapKey, currentCompositionLocalMap3);
                    StringFormatUtils.setCompositeKeyHash(compositeKeyHash3, composerImpl, CompositionLocals2.hashCodeKey, composerImpl);
                    ComposeNodeSetters2.setNodeValue(composerImpl, CompositionLocals2.modifierKey, materialize3);
                    String title = StringResolver.getStringRes(composerImpl, previewData.titleRes);
                    TextStyle titleLarge = ((AppThemeValues) composerImpl.consume(LocalAppTheme.key)).typography.titleLarge;
                    TextRenderFactory.text(title, new Weight(1.0f, true), drawContext.titleColor, 0L, TextStyles.TITLE, null, 0L, null, null, 0L, 2, false, 2, 0, titleLarge, composerImpl, 1572864, 24960, 110520);
                    IconSet.icon(NavigationIcons.forwardIcon(), null, null, drawContext.accent, composerImpl, 48, 4);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 is a theme tile: the ThemeSwitch preview inside a centred box, an optional
            // check badge, a 6-unit spacer and the label.
            case 1:
                String str2 = (String) this.payload;
                ThemeEntry themeEntry = (ThemeEntry) this.detail;
                DrawContext drawContext2 = (DrawContext) this.options;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                boolean shouldRun2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, shouldRun2)) {
                    BiasAlignment biasAlignment = Colors.ALIGN_CENTER_ALT;
                    FillElement fillMaxSize = Modifier2.fillMaxSize;
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(LayoutDefaults.centerArrangement, biasAlignment, composerImpl2, 54);
                    int compositeKeyHash4 = Long.hashCode(composerImpl2.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap4 = composerImpl2.currentCompositionLocalMap();
                    Modifier3 materialize4 = Builder.materialize(composerImpl2, fillMaxSize);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.measurePolicyKey, rowMeasurePolicy2);
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.localMapKey, currentCompositionLocalMap4);
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash4));
                    ComposeNodeSetters2.markNodeSet(composerImpl2);
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.modifierKey, materialize4);
                    BoxAlignment center = Colors.ALIGN_CENTER;
                    BoxMeasurePolicy boxMeasurePolicy2 = ProvidedValue.boxMeasurePolicy(center, false);
                    int compositeKeyHash5 = Long.hashCode(composerImpl2.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap5 = composerImpl2.currentCompositionLocalMap();
                    Modifier3 materialize5 = Builder.materialize(composerImpl2, modifierCompanion);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.measurePolicyKey, boxMeasurePolicy2);
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.localMapKey, currentCompositionLocalMap5);
                    StringFormatUtils.setCompositeKeyHash(compositeKeyHash5, composerImpl2, CompositionLocals2.hashCodeKey, composerImpl2);
                    ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.modifierKey, materialize5);
                    // ThemeSwitch receives the LocalFlag value read from the composition, a size
                    // of 40, and the theme's disabled colour at 60% alpha.
                    ToggleSwitchKt.ThemeSwitch(themeEntry, ((Boolean) composerImpl2.consume(BoolLocals.LocalFlag)).booleanValue(), 40.0f, null, ColorValues.copyAlpha(0.6f, ((AppThemeValues) composerImpl2.consume(LocalAppTheme.key)).colors.disabled), composerImpl2, 384);
                    // Only a selected tile draws the badge: 22 units, clipped to the default
                    // shape, with an accent border and a 15-unit icon. The unselected branch opens
                    // and closes an empty group under a different key, so each branch occupies
                    // exactly one group.
                    if (selected) {
                        composerImpl2.startReplaceableGroup(1910373540);
                        Modifier3 badgeModifier = BorderModifiers.border(ModifierFactory.clip(Modifier2.size(modifierCompanion, 22.0f), DpValues.defaultShape), drawContext2.accent, ShapeDefaults.rectangle);
                        BoxMeasurePolicy boxMeasurePolicy3 = ProvidedValue.boxMeasurePolicy(center, false);
                        int compositeKeyHash6 = Long.hashCode(composerImpl2.compositionKey);
                        CompositionLocal2 currentCompositionLocalMap6 = composerImpl2.currentCompositionLocalMap();
                        Modifier3 materialize6 = Builder.materialize(composerImpl2, badgeModifier);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(constructor);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.measurePolicyKey, boxMeasurePolicy3);
                        ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.localMapKey, currentCompositionLocalMap6);
                        StringFormatUtils.setCompositeKeyHash(compositeKeyHash6, composerImpl2, CompositionLocals2.hashCodeKey, composerImpl2);
                        ComposeNodeSetters2.setNodeValue(composerImpl2, CompositionLocals2.modifierKey, materialize6);
                        IconSet.icon(IconResources.defaultIcon(), null, Modifier2.size(modifierCompanion, 15.0f), drawContext2.disabledColor, composerImpl2, 432, 0);
                        composerImpl2.endGroup(true);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(1910941088);
                        composerImpl2.endGroup(false);
                    }
                    StringFormatUtils.spacer(composerImpl2, true, modifierCompanion, 6.0f, composerImpl2);
                    TextStyle labelSmall = ((AppThemeValues) composerImpl2.consume(LocalAppTheme.key)).typography.labelSmall;
                    // A selected label uses the TITLE style and the theme accent colour; an
                    // unselected one uses BODY and the secondary colour. Each colour read runs in
                    // its own keyed group.
                    TextStyles fontWeight = selected ? TextStyles.TITLE : TextStyles.BODY;
                    long labelColor;
                    if (selected) {
                        composerImpl2.startReplaceableGroup(22494766);
                        labelColor = ((AppThemeValues) composerImpl2.consume(LocalAppTheme.key)).colors.accent;
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(22497132);
                        labelColor = ((AppThemeValues) composerImpl2.consume(LocalAppTheme.key)).colors.secondary;
                        composerImpl2.endGroup(false);
                    }
                    TextRenderFactory.text(str2, null, labelColor, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, labelSmall, composerImpl2, 0, 24960, 110522);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 2 is an option card with 14 units of padding all round: a heading row, with an
            // 18-unit accent icon when selected, then a description.
            case 2:
                StudioLabels studioLabels = (StudioLabels) this.detail;
                String str3 = (String) this.payload;
                DrawContext drawContext3 = (DrawContext) this.options;
                Composer composer3 = (Composer) composerObj;
                int intValue3 = (Integer) changedObj;
                boolean shouldRun3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, shouldRun3)) {
                    Modifier3 padding2 = PaddingKt.paddingAll(modifierCompanion, 14.0f);
                    RowMeasurePolicy rowMeasurePolicy3 = RowLayouts.rowMeasurePolicy(new Border(6.0f, true, new Font(26)), Colors.VERTICAL_BIAS_START, composerImpl3, 6);
                    int compositeKeyHash7 = Long.hashCode(composerImpl3.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap7 = composerImpl3.currentCompositionLocalMap();
                    Modifier3 materialize7 = Builder.materialize(composerImpl3, padding2);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.measurePolicyKey, rowMeasurePolicy3);
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.localMapKey, currentCompositionLocalMap7);
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash7));
                    ComposeNodeSetters2.markNodeSet(composerImpl3);
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.modifierKey, materialize7);
                    DialogState headingRowPolicy = ColorsK.rowPolicy(colorScheme, Colors.HORIZONTAL_BIAS_CENTER, composerImpl3, 48);
                    int compositeKeyHash8 = Long.hashCode(composerImpl3.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap8 = composerImpl3.currentCompositionLocalMap();
                    Modifier3 materialize8 = Builder.materialize(composerImpl3, modifierCompanion);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.measurePolicyKey, headingRowPolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.localMapKey, currentCompositionLocalMap8);
                    StringFormatUtils.setCompositeKeyHash(compositeKeyHash8, composerImpl3, CompositionLocals2.hashCodeKey, composerImpl3);
                    ComposeNodeSetters2.setNodeValue(composerImpl3, CompositionLocals2.modifierKey, materialize8);
                    String heading = studioLabels.heading;
                    Weight headingWeight = new Weight(1.0f, true);
                    TextStyle titleSmall = ((AppThemeValues) composerImpl3.consume(LocalAppTheme.key)).typography.titleSmall;
                    TextRenderFactory.text(heading, headingWeight, 0L, 0L, TextStyles.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, titleSmall, composerImpl3, 1572864, 0, 131004);
                    // Both branches start a group under different keys, and the single
                    // endGroup(false) after the if/else closes whichever one was opened.
                    if (selected) {
                        composerImpl3.startReplaceableGroup(-1333837067);
                        IconSet.icon(IconResources.defaultIcon(), null, Modifier2.size(modifierCompanion, 18.0f), drawContext3.accent, composerImpl3, 432, 0);
                    } else {
                        composerImpl3.startReplaceableGroup(1600796921);
                    }
                    composerImpl3.endGroup(false);
                    composerImpl3.endGroup(true);
                    // The language code "id" picks descriptionIndonesian; any other code,
                    // including "ID", gets the default description, because equals is
                    // case-sensitive. A null language throws NullPointerException here.
                    String description = str3.equals("id") ? studioLabels.descriptionIndonesian : studioLabels.description;
                    TextStyle bodySmall = ((AppThemeValues) composerImpl3.consume(LocalAppTheme.key)).typography.bodySmall;
                    TextRenderFactory.text(description, null, drawContext3.mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 2, bodySmall, composerImpl3, 0, 196608, 98298);
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Forwarding cases such as this one cast the three slots, pass this.selected in the
            // target's flag position and supply their own mask instead of changedObj. Case 3 hands
            // the preview state, click callback and modifier to cameraPreview.
            case 3:
                CameraPreviewState cameraPreviewState = (CameraPreviewState) this.payload;
                Function0 onPreviewClick = (Function0) this.detail;
                Modifier3 modifier3 = (Modifier3) this.options;
                CameraComposables.cameraPreview(cameraPreviewState, this.selected, onPreviewClick, modifier3, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 4 is a row of pill-shaped tabs inside a frame from FrameCameraFactory, padded
            // by 3 units. Each tab is a clickable surface coloured only while its page is current.
            case 4:
                FlowController flowController = (FlowController) this.payload;
                List list = (List) this.detail;
                PagerState pagerState = (PagerState) this.options;
                Composer composer4 = (Composer) composerObj;
                int intValue4 = (Integer) changedObj;
                boolean shouldRun4 = (intValue4 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, shouldRun4)) {
                    Modifier3 tabsModifier = PaddingKt.paddingAll(FrameCameraFactory.createFrame(modifierCompanion, flowController, false), 3.0f);
                    DialogState tabsRowPolicy = ColorsK.rowPolicy(colorScheme, Colors.HORIZONTAL_BIAS_CENTER, composerImpl4, 48);
                    int compositeKeyHash9 = Long.hashCode(composerImpl4.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap9 = composerImpl4.currentCompositionLocalMap();
                    Modifier3 materialize9 = Builder.materialize(composerImpl4, tabsModifier);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(constructor);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl4, CompositionLocals2.measurePolicyKey, tabsRowPolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl4, CompositionLocals2.localMapKey, currentCompositionLocalMap9);
                    ComposeNodeSetters2.setNodeValue(composerImpl4, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash9));
                    ComposeNodeSetters2.markNodeSet(composerImpl4);
                    ComposeNodeSetters2.setNodeValue(composerImpl4, CompositionLocals2.modifierKey, materialize9);
                    composerImpl4.startReplaceableGroup(421978456);
                    int index = 0;
                    // index counts tabs from 0 and is compared with the pager's current page.
                    // Because of that, the list order must match the page order.
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index can only go negative by wrapping past Integer.MAX_VALUE items;
                        // this check reports that overflow.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tabItem = (TabItem) item;
                        // Every tab after the first is preceded by a 2-unit gap. The first tab
                        // opens an empty group under another key, so every iteration has the same
                        // group shape.
                        if (index > 0) {
                            composerImpl4.startReplaceableGroup(-294074994);
                            ContentLayoutUtils.renderPlaceholder(composerImpl4, Modifier2.width(modifierCompanion, 2.0f));
                        } else {
                            composerImpl4.startReplaceableGroup(-526363312);
                        }
                        composerImpl4.endGroup(false);
                        String str4 = tabItem.key;
                        int hashCode = str4.hashCode();
                        long tabColor;
                        // The key's hash picks the branch first, then equals() confirms it.
                        if (hashCode != -795551698) {
                            // Keys "live", "raw" and "slideshow" pick their StatusColors colour.
                            // Any other key, including one that only shares a hash with these,
                            // uses the theme primary colour. Example: key "raw" gives rawColor;
                            // key "photo" gives primary.
                            if (hashCode != 112680) {
                                if (hashCode != 3322092 || !str4.equals("live")) {
                                    composerImpl4.startReplaceableGroup(-294064647);
                                    tabColor = ((AppThemeValues) composerImpl4.consume(LocalAppTheme.key)).colors.primary;
                                    composerImpl4.endGroup(false);
                                } else {
                                    composerImpl4.startReplaceableGroup(-294070849);
                                    composerImpl4.endGroup(false);
                                    tabColor = StatusColors.liveColor;
                                }
                            } else if (!str4.equals("raw")) {
                                composerImpl4.startReplaceableGroup(-294064647);
                                tabColor = ((AppThemeValues) composerImpl4.consume(LocalAppTheme.key)).colors.primary;
                                composerImpl4.endGroup(false);
                            } else {
                                composerImpl4.startReplaceableGroup(-294067170);
                                composerImpl4.endGroup(false);
                                tabColor = StatusColors.rawColor;
                            }
                        } else if (str4.equals("slideshow")) {
                            composerImpl4.startReplaceableGroup(-294068898);
                            composerImpl4.endGroup(false);
                            tabColor = StatusColors.slideshowColor;
                        } else {
                            composerImpl4.startReplaceableGroup(-294064647);
                            tabColor = ((AppThemeValues) composerImpl4.consume(LocalAppTheme.key)).colors.primary;
                            composerImpl4.endGroup(false);
                        }
                        // Only the current page keeps its colour; every other tab is set to
                        // ColorValues.UNSPECIFIED. Example: with the pager on page 1, tab 0 keyed
                        // "live" gets UNSPECIFIED.
                        boolean isCurrent = pagerState.currentPage() == index;
                        RoundedShape tabShape = DpValues.roundedShape(50);
                        if (!isCurrent) {
                            tabColor = ColorValues.UNSPECIFIED;
                        }
                        // The page-select action is stored per tab slot and rebuilt only on first
                        // composition or when index changes. pagerState is not part of this check.
                        boolean changed = composerImpl4.changed(index);
                        Object rememberedValue = composerImpl4.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new SelectPageAction(index, pagerState, 1);
                            composerImpl4.updateRememberedValue(rememberedValue);
                        }
                        // The tab content lambda receives selected, the tab item and whether this
                        // tab is current, so the label can change style with both flags.
                        SurfaceCard.renderCardSurface(BeautyFilter.clickable(modifierCompanion, false, null, (Function0) rememberedValue, 15), tabShape, tabColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(-432189203, new TabContentLambda(selected, tabItem, isCurrent), composerImpl4), composerImpl4, 12582912, 120);
                        index = nextIndex;
                    }
                    composerImpl4.endGroup(false);
                    composerImpl4.endGroup(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 5 draws a 22-unit dashboard navigation button with two icons, the selected
            // state and the action callback. It composes only when shouldExecute allows.
            case 5:
                ImageVector imageVector = (ImageVector) this.payload;
                ImageVector imageVector2 = (ImageVector) this.detail;
                ActionCallback actionCallback = (ActionCallback) this.options;
                Composer composer5 = (Composer) composerObj;
                int intValue5 = (Integer) changedObj;
                boolean shouldRun5 = (intValue5 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(1 & intValue5, shouldRun5)) {
                    Modifier3 navButtonSize = Modifier2.size(modifierCompanion, 22.0f);
                    DashboardComposables.DashboardNavButton(imageVector, imageVector2, selected, actionCallback, null, 22.0f, navButtonSize, composerImpl5, 1797120, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 6 passes the view model, this.selected, the sync callback and a modifier to
            // SyncStatusContent.
            case 6:
                AppViewModel appViewModel = (AppViewModel) this.payload;
                Function0 onSyncClick = (Function0) this.detail;
                Modifier3 modifier32 = (Modifier3) this.options;
                AccountSyncComponents.SyncStatusContent(appViewModel, this.selected, onSyncClick, modifier32, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            case 7:
                Shortcut shortcut = (Shortcut) this.payload;
                Function0 onShortcutClick = (Function0) this.detail;
                Modifier3 modifier33 = (Modifier3) this.options;
                ShortcutComposables.shortcutItem(shortcut, this.selected, onShortcutClick, modifier33, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 8 reads the icon from detail, the title from payload and the click callback
            // from options, matching the dedicated case 8 constructor.
            case 8:
                ImageVector settingsIcon = (ImageVector) this.detail;
                String str5 = (String) this.payload;
                Function0 onSettingsClick = (Function0) this.options;
                SettingsRowComponents.settingsRow(settingsIcon, str5, this.selected, onSettingsClick, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            case 9:
                Function0 function0 = (Function0) this.payload;
                Function0 function02 = (Function0) this.detail;
                List mediaList = (List) this.options;
                MediaItem.mediaToolbar(this.selected, function0, function02, mediaList, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 10 hands its values to MediaItem in a different order: mask, composer,
            // callback, actions, file, then selected.
            case 10:
                File file = (File) this.payload;
                MediaActions mediaActions = (MediaActions) this.detail;
                Function1 function12 = (Function1) this.options;
                MediaItem.MediaItem(Flags.bitmask(1), (Composer) composerObj, function12, mediaActions, file, this.selected);
                return Unit.INSTANCE;
            // Case 11 shows a thumbnail from the payload path and detail subtitle. Case 0 uses the
            // same composable for non-blank paths, but here the mask is 3073.
            case 11:
                String str6 = (String) this.payload;
                String str7 = (String) this.detail;
                Modifier3 modifier34 = (Modifier3) this.options;
                PhotoBoothComposables2.ThumbnailImage(str6, str7, this.selected, modifier34, (Composer) composerObj, Flags.bitmask(3073));
                return Unit.INSTANCE;
            // Case 12 stacks the auth header, 20 units of space, a divider, 24 units of space, the
            // Log In / Sign Up tabs driven by the pager's current page, and a trailing spacer.
            case 12:
                AuthViewModel authViewModel = (AuthViewModel) this.payload;
                AuthState authState = (AuthState) this.detail;
                PagerState pagerState2 = (PagerState) this.options;
                Composer composer6 = (Composer) composerObj;
                int intValue6 = (Integer) changedObj;
                boolean shouldRun6 = (intValue6 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, shouldRun6)) {
                    Modifier3 fullWidth = Modifier2.fillMaxWidth(modifierCompanion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy4 = RowLayouts.rowMeasurePolicy(LayoutDefaults.startArrangement, Colors.VERTICAL_BIAS_START, composerImpl6, 48);
                    int compositeKeyHash10 = Long.hashCode(composerImpl6.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap10 = composerImpl6.currentCompositionLocalMap();
                    Modifier3 materialize10 = Builder.materialize(composerImpl6, fullWidth);
                    composerImpl6.startReusableNode();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(constructor);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl6, CompositionLocals2.measurePolicyKey, rowMeasurePolicy4);
                    ComposeNodeSetters2.setNodeValue(composerImpl6, CompositionLocals2.localMapKey, currentCompositionLocalMap10);
                    ComposeNodeSetters2.setNodeValue(composerImpl6, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash10));
                    ComposeNodeSetters2.markNodeSet(composerImpl6);
                    ComposeNodeSetters2.setNodeValue(composerImpl6, CompositionLocals2.modifierKey, materialize10);
                    AuthUiComponents.authHeader(authViewModel, authState, composerImpl6, 8);
                    ContentLayoutUtils.renderPlaceholder(composerImpl6, Modifier2.height(modifierCompanion, 20.0f));
                    AuthUiComponents.authDivider(composerImpl6, 0);
                    float spacing = 24.0f;
                    ContentLayoutUtils.renderPlaceholder(composerImpl6, Modifier2.height(modifierCompanion, 24.0f));
                    int currentPage = pagerState2.currentPage();
                    // The two tab labels are literal strings rather than resources. Their
                    // positions 0 and 1 line up with the pager page numbers passed as currentPage.
                    List tabLabels = CollectionsKt.listOf(new String[]{"Log In", "Sign Up"});
                    // The tab-select callback wraps the view model and pagerState. It is rebuilt
                    // only on first composition or when the AuthViewModel instance changes.
                    boolean changed2 = composerImpl6.changedInstance(authViewModel);
                    Object rememberedValue2 = composerImpl6.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new AuthTabSelectAction(authViewModel, 14, pagerState2);
                        composerImpl6.updateRememberedValue(rememberedValue2);
                    }
                    AuthUiComponents.authTabs(currentPage, tabLabels, (Function1) rememberedValue2, composerImpl6, 48);
                    // The trailing space is 24 units when selected and 32 units otherwise.
                    DebugLog.verticalSpacer(modifierCompanion, !selected ? 32.0f : spacing, composerImpl6, true);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 13 passes the capture status, this.selected and two callbacks to
            // renderMingleHero.
            case 13:
                CaptureStatus captureStatus = (CaptureStatus) this.payload;
                Function0 onHeroClick = (Function0) this.detail;
                Function0 function03 = (Function0) this.options;
                MingleHeroCards.renderMingleHero(captureStatus, this.selected, onHeroClick, function03, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 14 is a row with an optional leading icon and a weighted content area. payload
            // is the leading composable and may be null, detail holds the colour pairs, and
            // options is the content composable.
            case 14:
                Function2 leadingContent = (Function2) this.payload;
                DualColors dualColors = (DualColors) this.detail;
                ComposableLambda composableLambda = (ComposableLambda) this.options;
                Composer composer7 = (Composer) composerObj;
                int intValue7 = (Integer) changedObj;
                boolean shouldRun7 = (intValue7 & 3) != 2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, shouldRun7)) {
                    Modifier3 rowPadding = PaddingKt.paddingWithDefaults(modifierCompanion, 16.0f, 0.0f, 24.0f, 0.0f, 10);
                    DialogState contentRowPolicy = ColorsK.rowPolicy(colorScheme, Colors.HORIZONTAL_BIAS_CENTER, composerImpl7, 48);
                    int compositeKeyHash11 = Long.hashCode(composerImpl7.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap11 = composerImpl7.currentCompositionLocalMap();
                    Modifier3 materialize11 = Builder.materialize(composerImpl7, rowPadding);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(constructor);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.measurePolicyKey, contentRowPolicy);
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.localMapKey, currentCompositionLocalMap11);
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash11));
                    ComposeNodeSetters2.markNodeSet(composerImpl7);
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.modifierKey, materialize11);
                    // With no leading content, neither the icon nor the 12-unit gap is drawn; an
                    // empty group under its own key stands in its place.
                    if (leadingContent != null) {
                        composerImpl7.startReplaceableGroup(-2013920011);
                        composerImpl7.startReplaceableGroup(1141354218);
                        // The icon colour is selectedIconColor or iconColor depending on selected.
                        // It is held in remembered State, and the tint is built from the value
                        // read back out of that State.
                        long iconColor = selected ? dualColors.selectedIconColor : dualColors.iconColor;
                        State iconColorState = MutableStateFactory.rememberColorState(new ColorValues(iconColor), composerImpl7);
                        composerImpl7.endGroup(false);
                        ColorValues iconColorValue = (ColorValues) iconColorState.getValue();
                        long iconPacked = iconColorValue.packed;
                        IconButtonKt.IconButton(ColorFilters.localTint.tintForTheme(iconColorValue), leadingContent, composerImpl7, 8);
                        ContentLayoutUtils.renderPlaceholder(composerImpl7, Modifier2.width(modifierCompanion, 12.0f));
                        composerImpl7.endGroup(false);
                    } else {
                        composerImpl7.startReplaceableGroup(-2013707630);
                        composerImpl7.endGroup(false);
                    }
                    // The content area takes weight 1 of the row, after the optional leading icon
                    // and gap, and aligns its child to the top-start corner.
                    Weight contentWeight = new Weight(1.0f, true);
                    BoxMeasurePolicy boxMeasurePolicy4 = ProvidedValue.boxMeasurePolicy(Colors.ALIGN_TOP_START, false);
                    int compositeKeyHash12 = Long.hashCode(composerImpl7.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap12 = composerImpl7.currentCompositionLocalMap();
                    Modifier3 materialize12 = Builder.materialize(composerImpl7, contentWeight);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(constructor);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.measurePolicyKey, boxMeasurePolicy4);
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.localMapKey, currentCompositionLocalMap12);
                    StringFormatUtils.setCompositeKeyHash(compositeKeyHash12, composerImpl7, CompositionLocals2.hashCodeKey, composerImpl7);
                    ComposeNodeSetters2.setNodeValue(composerImpl7, CompositionLocals2.modifierKey, materialize12);
                    composerImpl7.startReplaceableGroup(1275109558);
                    // The content colour is chosen between selectedContentColor and contentColor
                    // the same way, then used to tint the content composable from options.
                    long contentColor = selected ? dualColors.selectedContentColor : dualColors.contentColor;
                    State contentColorState = MutableStateFactory.rememberColorState(new ColorValues(contentColor), composerImpl7);
                    composerImpl7.endGroup(false);
                    ColorValues contentColorValue = (ColorValues) contentColorState.getValue();
                    long contentPacked = contentColorValue.packed;
                    IconButtonKt.IconButton(ColorFilters.localTint.tintForTheme(contentColorValue), composableLambda, composerImpl7, 8);
                    composerImpl7.endGroup(true);
                    composerImpl7.startReplaceableGroup(-2013238414);
                    composerImpl7.endGroup(false);
                    composerImpl7.endGroup(true);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 15 forwards this.selected and three callbacks to PricingPlansScreen.
            case 15:
                Function1 function13 = (Function1) this.payload;
                Function1 function14 = (Function1) this.detail;
                Function1 function15 = (Function1) this.options;
                PricingComposables.PricingPlansScreen(this.selected, function13, function14, function15, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 16 reads the icon from detail, the title from payload and the description from
            // options, matching the dedicated case 16 constructor.
            case 16:
                ImageVector imageVector3 = (ImageVector) this.detail;
                String str8 = (String) this.payload;
                String str9 = (String) this.options;
                PermissionUi.PermissionItem(imageVector3, str8, str9, this.selected, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 17 is a toggle. Its click callback captures the coroutine scope, mutableState
            // and the settings store, but is rebuilt only on first composition or when the scope
            // or store instance changes.
            case 17:
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                AppSettingsStore appSettingsStore = (AppSettingsStore) this.detail;
                MutableState mutableState = (MutableState) this.options;
                Composer composer8 = (Composer) composerObj;
                int intValue8 = (Integer) changedObj;
                boolean shouldRun8 = (intValue8 & 3) != 2;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, shouldRun8)) {
                    boolean changed3 = composerImpl8.changedInstance(coroutineScope) | composerImpl8.changedInstance(appSettingsStore);
                    Object rememberedValue3 = composerImpl8.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new NavigationCallback(coroutineScope, mutableState, appSettingsStore, 0);
                        composerImpl8.updateRememberedValue(rememberedValue3);
                    }
                    // The toggle's content lambda is built from selected, so the drawn state
                    // follows this object's flag rather than mutableState.
                    SwitchComponent.toggle((Function0) rememberedValue3, null, false, null, null, null, ComposableLambdaFactory.composableLambda(1853161637, new ToggleContentLambda(selected, 29), composerImpl8), composerImpl8, 805306368, 510);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 18 passes the payload string, this.selected and two callbacks to
            // ShowContentWithBackground with mask 3073.
            case 18:
                String str10 = (String) this.payload;
                Function0 function04 = (Function0) this.detail;
                Function0 function05 = (Function0) this.options;
                OnboardingScreens.ShowContentWithBackground(str10, this.selected, function04, function05, (Composer) composerObj, Flags.bitmask(3073));
                return Unit.INSTANCE;
            // Case 19 lives in renderPhotocard, which receives the same composer and change
            // arguments.
            case 19:
                return renderPhotocard(composerObj, changedObj);
            // Case 20 passes this.selected, a Function1, a Function0 and a modifier to
            // showLilacBanner with mask 385.
            case 20:
                Function1 function16 = (Function1) this.payload;
                Function0 function06 = (Function0) this.detail;
                Modifier3 modifier35 = (Modifier3) this.options;
                StudioScreensKt.showLilacBanner(this.selected, function16, function06, modifier35, (Composer) composerObj, Flags.bitmask(385));
                return Unit.INSTANCE;
            // Case 21 renders the payload list of texts with two callbacks and this.selected.
            case 21:
                List texts = (List) this.payload;
                Function1 function17 = (Function1) this.detail;
                Function1 function18 = (Function1) this.options;
                TextRenderer.renderText(texts, function17, this.selected, function18, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // Case 22 shows an upload card for the session asset group, with this.selected and two
            // callbacks.
            case 22:
                SessionAssetGroup sessionAssetGroup = (SessionAssetGroup) this.payload;
                Function0 function07 = (Function0) this.detail;
                Function0 function08 = (Function0) this.options;
                UploadCards.UploadCard(sessionAssetGroup, this.selected, function07, function08, (Composer) composerObj, Flags.bitmask(1));
                return Unit.INSTANCE;
            // The default branch covers caseIndex 23 and any other unlisted value. It draws a
            // padded row of chips, 2 units apart, one per FrameCanvasSpec in payload; detail is
            // the current choice and options the select callback.
            default:
                List list2 = (List) this.payload;
                FrameCanvasSpec frameCanvasSpec = (FrameCanvasSpec) this.detail;
                Function1 onSelect = (Function1) this.options;
                Composer composer9 = (Composer) composerObj;
                int intValue9 = (Integer) changedObj;
                boolean shouldRun9 = (intValue9 & 3) != 2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, shouldRun9)) {
                    Modifier3 listPadding = PaddingKt.paddingAll(modifierCompanion, 4.0f);
                    RowMeasurePolicy rowMeasurePolicy5 = RowLayouts.rowMeasurePolicy(new Border(2.0f, true, new Font(26)), Colors.ALIGN_CENTER_ALT, composerImpl9, 54);
                    int compositeKeyHash13 = Long.hashCode(composerImpl9.compositionKey);
                    CompositionLocal2 currentCompositionLocalMap13 = composerImpl9.currentCompositionLocalMap();
                    Modifier3 materialize13 = Builder.materialize(composerImpl9, listPadding);
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(constructor);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposeNodeSetters2.setNodeValue(composerImpl9, CompositionLocals2.measurePolicyKey, rowMeasurePolicy5);
                    ComposeNodeSetters2.setNodeValue(composerImpl9, CompositionLocals2.localMapKey, currentCompositionLocalMap13);
                    ComposeNodeSetters2.setNodeValue(composerImpl9, CompositionLocals2.hashCodeKey, Integer.valueOf(compositeKeyHash13));
                    ComposeNodeSetters2.markNodeSet(composerImpl9);
                    ComposeNodeSetters2.setNodeValue(composerImpl9, CompositionLocals2.modifierKey, materialize13);
                    composerImpl9.startReplaceableGroup(-2020904578);
                    // payload is cast to a list of FrameCanvasSpec without a check, so a wrong
                    // element type fails only when the loop reaches it. An empty list draws the
                    // row with no chips.
                    for (FrameCanvasSpec frameCanvasSpec2 : (List<FrameCanvasSpec>) list2) {
                        // A chip counts as chosen when its id matches the current spec's id
                        // ignoring case. Example: ids "a4" and "A4" match.
                        boolean equalsIgnoreCase = StringEndsKt.equalsIgnoreCase(frameCanvasSpec2.getId(), frameCanvasSpec.getId(), true);
                        // The click action binds onSelect to this chip's spec. It is rebuilt on
                        // first composition or when either the callback or the spec changes.
                        boolean changed4 = composerImpl9.changed(onSelect) | composerImpl9.changed(frameCanvasSpec2);
                        Object rememberedValue4 = composerImpl9.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new FrameCanvasAction(onSelect, frameCanvasSpec2, 1);
                            composerImpl9.updateRememberedValue(rememberedValue4);
                        }
                        Function0 onClick = (Function0) rememberedValue4;
                        RoundedShape chipShape = DpValues.roundedShapeDp(18.0f);
                        long chipColor;
                        // A matching chip is filled with the theme primary colour and its content
                        // uses the background colour. Other chips get an UNSPECIFIED fill and
                        // secondary content.
                        if (equalsIgnoreCase) {
                            composerImpl9.startReplaceableGroup(1148969636);
                            chipColor = ((AppThemeValues) composerImpl9.consume(LocalAppTheme.key)).colors.primary;
                            composerImpl9.endGroup(false);
                        } else {
                            composerImpl9.startReplaceableGroup(1148970248);
                            composerImpl9.endGroup(false);
                            chipColor = ColorValues.UNSPECIFIED;
                        }
                        long chipContentColor;
                        if (equalsIgnoreCase) {
                            composerImpl9.startReplaceableGroup(1148973126);
                            chipContentColor = ((AppThemeValues) composerImpl9.consume(LocalAppTheme.key)).colors.background;
                        } else {
                            composerImpl9.startReplaceableGroup(1148974445);
                            chipContentColor = ((AppThemeValues) composerImpl9.consume(LocalAppTheme.key)).colors.secondary;
                        }
                        // This one endGroup closes the content-colour group opened by either
                        // branch above.
                        composerImpl9.endGroup(false);
                        ComposableLambda chipContent = ComposableLambdaFactory.composableLambda(1602996370, new FrameCanvasSpecContent(frameCanvasSpec2, 3), composerImpl9);
                        // this.selected goes into the same renderSurface argument for every chip,
                        // whereas the fill and content colours depend on each chip's own id match.
                        SurfaceCard.renderSurface(onClick, null, this.selected, chipShape, chipColor, chipContentColor, 0.0f, 0.0f, null, null, chipContent, composerImpl9, 0, 962);
                    }
                    composerImpl9.endGroup(false);
                    composerImpl9.endGroup(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
