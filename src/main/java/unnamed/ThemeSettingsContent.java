/*
 * Draws the home-theme settings section and, in its second mode, calls back into
 * HomeThemeSheet.themeSettings with the same captured inputs. Each input is a final field set by
 * one of two constructors. invoke takes a composer and an int of change flags, then either builds
 * the section or skips to the group end. Drawing splits on themeStyle. The CLASSIC path shows a
 * start-mode selector, an optional animate toggle, a preview, per-screen background tabs with a
 * media card and, on the home screen, a camera toggle. The other path shows an advanced preview,
 * an advanced logo toggle and an optional media card. User choices flow back through onChange
 * wrappers, each cached in the composer until onChange changes.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The two constructors store the same values but take them in different parameter orders and set
 * different kinds, so a caller must use the argument order of the constructor it picks.
 */
public final class ThemeSettingsContent implements BinaryLambda {
    // 0 renders the section, 1 re-invokes the composable as its restart scope
    public final int kind;
    /**
     * Compared with the literal CLASSIC to choose both the header label and the whole layout
     * branch; it must be non-null, because equals is called on it directly.
     */
    public final String themeStyle;
    /**
     * Read only in the CLASSIC branch: buttonStyle decides tap versus button mode, and
     * animatedButtonEnabled is the state shown by the animate toggle.
     */
    public final ClassicHomeSpec settings;
    /**
     * Wrapped by every cached callback below; a new onChange instance makes each wrapper be
     * rebuilt on the next pass.
     */
    public final UnaryLambda onChange;
    /**
     * Gates the preview in both branches: the theme preview in the CLASSIC branch and the advanced
     * preview otherwise.
     */
    public final boolean showSection;
    /**
     * Handed unchanged to whichever preview is shown.
     */
    public final List options;
    public final String eventName;
    /**
     * Passed to the tab content and to background resolution; on the HOME screen it is also
     * compared with CAMERA, ignoring case, to set the camera toggle, so it must be non-null there.
     */
    public final String eventLogoPath;
    /**
     * Source text for the per-screen background map; the parsed map is cached and parsed again
     * only when this string changes.
     */
    public final String backgroundJson;
    /**
     * Its ordinal is the selected tab index and the key into the screen mapping that picks the
     * card title and description; HOME also adds the camera row.
     */
    public final AppScreen focusedScreen;
    public final boolean eventBgEnabled;
    /**
     * Passed with eventBgEnabled and onEventBgClick to the theme preview only.
     */
    public final File eventBgMediaFile;
    public final NullaryLambda onEventBgClick;
    /**
     * Nullable; null becomes 0.0F when the window size is remembered for the background card,
     * while the previews receive the value as is.
     */
    public final Float sheetPaddingStartDp;
    /**
     * Nullable like sheetPaddingStartDp and handled the same way: 0.0F for the remembered window
     * size, unchanged for the previews.
     */
    public final Float boundSheetHeightDp;
    public final NullaryLambda onEventBgDelete;
    public final String advancedLogoPath;
    public final boolean advancedLogoEnabled;
    /**
     * Fills the media-path slot of the advanced media card, the slot the CLASSIC card fills with
     * the background's media path.
     */
    public final String advancedLogoMediaFile;
    /**
     * Fills the media-type slot of the advanced media card, where the CLASSIC card passes the
     * background's media type.
     */
    public final String advancedMediaPath;
    public final NullaryLambda onAdvancedLogoClick;
    /**
     * Used only by the advanced media card, in the float slot where the CLASSIC background card
     * passes 0.0F.
     */
    public final float windowCornerRadiusDp;
    /**
     * Handed to the content block that draws the background tabs.
     */
    public final UnaryLambda onMediaDeleteRequested;

    /**
     * Builds the re-invoke instance (kind 1). Its parameter order matches the argument order of
     * HomeThemeSheet.themeSettings in the default case of invoke, so every field passes straight
     * through; the trailing int is not stored.
     */
    public ThemeSettingsContent(String str, ClassicHomeSpec classicHomeSpec, List list, String str2, boolean z,
            String str3, String str4, String str5, String str6, String str7, AppScreen appScreen,
            UnaryLambda function1, float f3, boolean z2, boolean z3, File file, UnaryLambda function12,
            NullaryLambda function0, NullaryLambda function02, NullaryLambda function03, Float f, Float f2, int i) {
        this.kind = 1;
        this.themeStyle = str;
        this.settings = classicHomeSpec;
        this.options = list;
        this.eventName = str2;
        this.showSection = z;
        this.eventLogoPath = str3;
        this.backgroundJson = str4;
        this.advancedLogoPath = str5;
        this.advancedLogoMediaFile = str6;
        this.advancedMediaPath = str7;
        this.focusedScreen = appScreen;
        this.onChange = function1;
        this.windowCornerRadiusDp = f3;
        this.eventBgEnabled = z2;
        this.advancedLogoEnabled = z3;
        this.eventBgMediaFile = file;
        this.onMediaDeleteRequested = function12;
        this.onEventBgClick = function0;
        this.onEventBgDelete = function02;
        this.onAdvancedLogoClick = function03;
        this.sheetPaddingStartDp = f;
        this.boundSheetHeightDp = f2;
    }

    /**
     * Builds the drawing instance (kind 0). It stores the same fields, but onChange comes third
     * and the callbacks and nullable sizes are interleaved differently, so arguments must follow
     * this order.
     */
    public ThemeSettingsContent(String str, ClassicHomeSpec classicHomeSpec, UnaryLambda function1, boolean z,
            List list, String str2, String str3, String str4, AppScreen appScreen, boolean z2, File file,
            NullaryLambda function0, Float f, Float f2, NullaryLambda function02, String str5, boolean z3,
            String str6, String str7, NullaryLambda function03, float f3, UnaryLambda function12) {
        this.kind = 0;
        this.themeStyle = str;
        this.settings = classicHomeSpec;
        this.onChange = function1;
        this.showSection = z;
        this.options = list;
        this.eventName = str2;
        this.eventLogoPath = str3;
        this.backgroundJson = str4;
        this.focusedScreen = appScreen;
        this.eventBgEnabled = z2;
        this.eventBgMediaFile = file;
        this.onEventBgClick = function0;
        this.sheetPaddingStartDp = f;
        this.boundSheetHeightDp = f2;
        this.onEventBgDelete = function02;
        this.advancedLogoPath = str5;
        this.advancedLogoEnabled = z3;
        this.advancedLogoMediaFile = str6;
        this.advancedMediaPath = str7;
        this.onAdvancedLogoClick = function03;
        this.windowCornerRadiusDp = f3;
        this.onMediaDeleteRequested = function12;
    }

    /**
     * obj must be a UiComposer and obj2 an Integer of change flags, since both are cast without
     * checks. Every path returns UnitValue.INSTANCE except an unmapped screen, which calls
     * ExtractorFactory.fail() and then returns null if that call returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                    // shouldCompose is false only when the low two bits are exactly 2. Flags 2
                    // give 2 & 3 = 2, so shouldCompose is false; flags 3 give 3 & 3 = 3, so it is
                    // true. Bit 0 goes to shouldExecute as its first argument.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // If shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // nothing in the section is built on this pass.
                    if (composerImpl.shouldExecute(changedBit, shouldCompose)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Root column: full width, 16.0F padding on all sides, children stacked
                        // from the top and aligned to the start.
                        MergeableVisitor columnModifier = PaddingUtils.paddingAll(BorderColors.fillWidth(modifier, 1.0F), 16.0F);
                        HorizontalAlignment start = ComposeDefaults.START;
                        VerticalArrangement columnArrangement = ArrangementDefaults.TOP;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start, composerImpl, 0);
                        // Each node is set up the same way. The key hash, context and materialized
                        // modifier are gathered first. The node is created when the composer is
                        // inserting and reused otherwise. Only then are the measure policy,
                        // context, key hash and modifier set on it. The rows and columns below
                        // repeat this order.
                        int compositionKey = Long.hashCode(composerImpl.compositionKey);
                        EventVisitor context = composerImpl.getContext();
                        MergeableVisitor materialized = LayoutHelper.materialize(composerImpl, columnModifier);
                        // Opens the root node. The endGroup(true) at the end of the drawn branch
                        // closes it, so every group opened in between must already be closed by
                        // then.
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                        if (inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeSetter setContext = NodeSetters.SET_CONTEXT;
                        NodeUpdates.set(composerImpl, setContext, context);
                        Integer keyHash = compositionKey;
                        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        NodeUpdates.set(composerImpl, setCompositeKeyHash, keyHash);
                        NodeUpdates.updateKeyHash(composerImpl);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(composerImpl, setModifier, materialized);
                        String themeStyle = this.themeStyle;
                        // CLASSIC selects the theme_style_modern string; any other style selects
                        // theme_style_original.
                        String styleLabel = LogUtil.getStringRes(composerImpl,
                                themeStyle.equals("CLASSIC") ? R.string.theme_style_modern : R.string.theme_style_original);
                        TextStyleSpec sectionTitleStyle = ThemeAccess.typography(composerImpl).sectionTitle;
                        TextComposables.text(styleLabel, null, 0L, 0L, FontWeightSpec.HEADER, null, 0L, null, null, 0L, 0,
                                false, 0, 0, sectionTitleStyle, composerImpl, 1572864, 0, 131006);
                        // Renders a placeholder sized by a 14.0F padding modifier between the
                        // header and the body; the other renderPlaceholder calls use 8.0F, 12.0F
                        // and 16.0F the same way.
                        ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 14.0F));
                        boolean isClassic = themeStyle.equals("CLASSIC");
                        UnaryLambda onChange = this.onChange;
                        boolean showSection = this.showSection;
                        List options = this.options;
                        Float sheetPaddingStartDp = this.sheetPaddingStartDp;
                        Float boundSheetHeightDp = this.boundSheetHeightDp;
                        HorizontalArrangement rowArrangement = ArrangementDefaults.ROW;
                        // EMPTY marks a slot with no remembered value yet; every cache check below
                        // rebuilds its value when it sees this marker or a changed input.
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (isClassic) {
                            // Group for the CLASSIC layout, closed by the endGroup(false) at the
                            // end of this branch; the other branch opens its own group under a
                            // different key.
                            composerImpl.startReplaceableGroup(-2025275289);
                            ClassicHomeSpec settings = this.settings;
                            // 1 only when buttonStyle equals TAP; any other value counts as button
                            // mode (0).
                            int isTapMode = ObjectChecks.areEqual(settings.buttonStyle, "TAP") ? 1 : 0;
                            String startModeLabel = LogUtil.getStringRes(composerImpl, R.string.home_theme_start_mode);
                            TextStyleSpec subtitleStyle = ThemeAccess.typography(composerImpl).classicSubtitle;
                            TextComposables.text(startModeLabel, null, ThemeAccess.colors(composerImpl).gray400, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 8.0F));
                            String tapLabel = LogUtil.getStringRes(composerImpl, R.string.home_theme_start_tap);
                            VectorIcon touchApp = TouchAppIcons.getTouchApp();
                            VectorIcon buttonIcon = ButtonIcons.getButtonIcon();
                            // Each mode item pairs a label with two icons: the tap item uses the
                            // touch-app and button icons.
                            AppearanceModeItem tapItem = new AppearanceModeItem(tapLabel, touchApp, buttonIcon);
                            String buttonLabel = LogUtil.getStringRes(composerImpl, R.string.home_theme_start_button);
                            VectorIcon smartButton = EventSettingsContentKt.smartButtonIcon;
                            // The smart-button vector is built only while the static field is
                            // null, then stored there, so later passes and instances reuse the
                            // same icon.
                            if (smartButton == null) {
                                // Outlined smart-button icon, built once and cached
                                ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.SmartButton", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultGroupName = VectorDefaults.DefaultGroupName;
                                long black = ColorValues.Black;
                                SolidFill fill = new SolidFill(black);
                                VectorPathBuilder path = new VectorPathBuilder(1, (byte) 0);
                                path.moveTo(22.0F, 9.0F);
                                path.verticalLineToRelative(6.0F);
                                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                                path.horizontalLineToRelative(-1.0F);
                                path.lineToRelative(0.0F, -2.0F);
                                path.horizontalLineToRelative(1.0F);
                                path.verticalLineTo(9.0F);
                                path.horizontalLineTo(4.0F);
                                path.verticalLineToRelative(6.0F);
                                path.horizontalLineToRelative(6.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineTo(4.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                path.verticalLineTo(9.0F);
                                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                path.horizontalLineToRelative(16.0F);
                                path.curveTo(21.1F, 7.0F, 22.0F, 7.9F, 22.0F, 9.0F);
                                StringFormatter2.closeAndStartSegment(path, 14.5F, 19.0F, 1.09F, -2.41F);
                                path.lineTo(18.0F, 15.5F);
                                path.lineToRelative(-2.41F, -1.09F);
                                path.lineTo(14.5F, 12.0F);
                                path.lineToRelative(-1.09F, 2.41F);
                                path.lineTo(11.0F, 15.5F);
                                StringFormatter.finishSegment(path, 2.41F, 1.09F, 14.5F, 19.0F);
                                path.moveTo(17.0F, 14.0F);
                                path.lineToRelative(0.62F, -1.38F);
                                path.lineTo(19.0F, 12.0F);
                                path.lineToRelative(-1.38F, -0.62F);
                                path.lineTo(17.0F, 10.0F);
                                path.lineToRelative(-0.62F, 1.38F);
                                path.lineTo(15.0F, 12.0F);
                                StringFormatter.finishSegment(path, 1.38F, 0.62F, 17.0F, 14.0F);
                                path.moveTo(14.5F, 19.0F);
                                path.lineToRelative(1.09F, -2.41F);
                                path.lineTo(18.0F, 15.5F);
                                path.lineToRelative(-2.41F, -1.09F);
                                path.lineTo(14.5F, 12.0F);
                                path.lineToRelative(-1.09F, 2.41F);
                                path.lineTo(11.0F, 15.5F);
                                StringFormatter.finishSegment(path, 2.41F, 1.09F, 14.5F, 19.0F);
                                path.moveTo(17.0F, 14.0F);
                                path.lineToRelative(0.62F, -1.38F);
                                path.lineTo(19.0F, 12.0F);
                                path.lineToRelative(-1.38F, -0.62F);
                                path.lineTo(17.0F, 10.0F);
                                path.lineToRelative(-0.62F, 1.38F);
                                path.lineTo(15.0F, 12.0F);
                                StringFormatter.finishSegment(path, 1.38F, 0.62F, 17.0F, 14.0F);
                                // Adds the accumulated path nodes to the builder with the solid
                                // fill; build must come after, or the icon would have no path.
                                ImageVectorBuilder.addPath(vectorBuilder, path.nodes, 0, fill);
                                smartButton = vectorBuilder.build();
                                EventSettingsContentKt.smartButtonIcon = smartButton;
                            }
                            // Index 0 is the tap item and index 1 the button item; selectedIndex
                            // below relies on this order.
                            AppearanceModeItem[] items = new AppearanceModeItem[2];
                            items[0] = tapItem;
                            VectorIcon smartButtonIcon = BoothSectionsKt.getSmartButtonIcon();
                            items[1] = new AppearanceModeItem(buttonLabel, smartButton, smartButtonIcon);
                            List modeItems = CollectionUtilsKt.listOfOrEmpty(items);
                            // Turns tap mode into a list index: tap mode 1 gives 1 ^ 1 = 0 (tap
                            // item), and button mode 0 gives 1 (button item).
                            int selectedIndex = isTapMode ^ 1;
                            // The selector's callback is cached in the composer and rebuilt only
                            // when onChange changes or nothing is stored yet, so the selector gets
                            // the same wrapper across passes; this wrapper carries tag 0.
                            boolean modeCallbackChanged = composerImpl.changed(onChange);
                            Object modeCallback = composerImpl.rememberedValue();
                            if (modeCallbackChanged || modeCallback == empty) {
                                modeCallback = new ThemeOptionCallback(onChange, 0);
                                composerImpl.updateRememberedValue(modeCallback);
                            }
                            // The 3072 and later trailing ints are flags passed through to the
                            // called composables as given.
                            SegmentedSelectors.AnimatedListSection(modeItems, selectedIndex, (UnaryLambda) modeCallback,
                                    BorderColors.fillWidth(modifier, 1.0F), composerImpl, 3072);
                            int descGroupKey;
                            int descRes;
                            // The description group key and the string resource both follow the
                            // mode, so each mode reads its description inside its own group.
                            if (isTapMode != 0) {
                                descGroupKey = -2024056090;
                                descRes = R.string.home_theme_start_tap_desc;
                            } else {
                                descGroupKey = -2023952829;
                                descRes = R.string.home_theme_start_button_desc;
                            }
                            String modeDesc = StringBuilderAppender.stringInGroup(composerImpl, descGroupKey, descRes,
                                    composerImpl, false);
                            TextStyleSpec captionStyle = ThemeAccess.typography(composerImpl).classicCaption;
                            long gray400 = ThemeAccess.colors(composerImpl).gray400;
                            // Gray400 caption under the selector, using the classic caption style.
                            TextComposables.text(modeDesc, PaddingUtils.paddingEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                    gray400, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                                    composerImpl, 48, 0, 131064);
                            // The animate row exists only in button mode; in tap mode an empty
                            // group with its own key is opened and closed instead, so both cases
                            // contribute a balanced group.
                            if (isTapMode == 0) {
                                // Opens a group with a 16.0F spacer; the endGroup(false) after the
                                // row closes it.
                                StringBuilderAppender.startGroupWithSpacer(16.0F, -2023496850, composerImpl, composerImpl,
                                        modifier);
                                MergeableVisitor rowModifier = BorderColors.fillWidth(modifier, 1.0F);
                                // Row arranged by the ROW arrangement with children centered
                                // vertically; its children are a text column and a toggle.
                                RowPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically,
                                        composerImpl, 54);
                                int rowKey = Long.hashCode(composerImpl.compositionKey);
                                EventVisitor rowContext = composerImpl.getContext();
                                MergeableVisitor rowMaterialized = LayoutHelper.materialize(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                                NodeUpdates.set(composerImpl, setContext, rowContext);
                                KeyHashUpdates.applyKeyHash(rowKey, composerImpl, setCompositeKeyHash, composerImpl);
                                // The row's materialized modifier is set, then given weight 1.0F
                                // and padded, and the result becomes the text column's modifier,
                                // so the title and description sit in a weighted column beside the
                                // toggle.
                                MergeableVisitor textColumnModifier = PaddingUtils.paddingEdges(
                                        StringBuilderAppender.setModifierAndWeight(composerImpl, rowMaterialized,
                                                setModifier, 1.0F, true),
                                        0.0F, 0.0F, 12.0F, 0.0F, 11);
                                ColumnPolicy textColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start,
                                        composerImpl, 0);
                                int textColumnKey = Long.hashCode(composerImpl.compositionKey);
                                EventVisitor textColumnContext = composerImpl.getContext();
                                MergeableVisitor textColumnMaterialized = LayoutHelper.materialize(composerImpl,
                                        textColumnModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdates.set(composerImpl, setMeasurePolicy, textColumnPolicy);
                                NodeUpdates.set(composerImpl, setContext, textColumnContext);
                                KeyHashUpdates.applyKeyHash(textColumnKey, composerImpl, setCompositeKeyHash, composerImpl);
                                NodeUpdates.set(composerImpl, setModifier, textColumnMaterialized);
                                String animateLabel = LogUtil.getStringRes(composerImpl, R.string.home_theme_button_animate);
                                TextStyleSpec titleStyle = ThemeAccess.typography(composerImpl).classicTitle;
                                TextComposables.text(animateLabel, null, 0L, 0L, FontWeightSpec.LABEL, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                                String animateDesc = LogUtil.getStringRes(composerImpl,
                                        R.string.home_theme_button_animate_desc);
                                TextStyleSpec animateDescStyle = ThemeAccess.typography(composerImpl).classicCaption;
                                TextComposables.text(animateDesc, null, ThemeAccess.colors(composerImpl).gray400, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, animateDescStyle, composerImpl,
                                        0, 0, 131066);
                                // Closes the text column node, so the toggle that follows is added
                                // to the row and not to the column.
                                composerImpl.endGroup(true);
                                // The toggle shows settings.animatedButtonEnabled and reports
                                // changes through a wrapper with tag 1, cached like the mode
                                // callback.
                                boolean animatedButtonEnabled = settings.animatedButtonEnabled;
                                boolean animateCallbackChanged = composerImpl.changed(onChange);
                                Object animateCallback = composerImpl.rememberedValue();
                                if (animateCallbackChanged || animateCallback == empty) {
                                    animateCallback = new ThemeOptionCallback(onChange, 1);
                                    composerImpl.updateRememberedValue(animateCallback);
                                }
                                ToggleSwitches.toggle(animatedButtonEnabled, (UnaryLambda) animateCallback, null, null,
                                        false, null, composerImpl, 0, 124);
                                // Closes the row node and then the spacer group, in that order,
                                // mirroring how they were opened.
                                composerImpl.endGroup(true);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-2022180280);
                                composerImpl.endGroup(false);
                            }
                            String eventName = this.eventName;
                            String eventLogoPath = this.eventLogoPath;
                            String backgroundJson = this.backgroundJson;
                            AppScreen focusedScreen = this.focusedScreen;
                            // The theme preview is drawn only when showSection is true. It
                            // receives the settings, the event fields, the event background state
                            // and callback, and both nullable sizes.
                            if (showSection) {
                                StringBuilderAppender.startGroupWithSpacer(16.0F, -2022119334, composerImpl, composerImpl,
                                        modifier);
                                HomeThemeSheet.showThemePreview(settings, options, eventName, eventLogoPath,
                                        backgroundJson, focusedScreen, this.eventBgEnabled, this.eventBgMediaFile,
                                        this.onEventBgClick, sheetPaddingStartDp, boundSheetHeightDp, composerImpl, 0);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-2021398584);
                                composerImpl.endGroup(false);
                            }
                            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 16.0F));
                            // The background JSON is parsed once and the map reused until
                            // backgroundJson changes, so recompositions with the same string skip
                            // parsing.
                            boolean backgroundJsonChanged = composerImpl.changed(backgroundJson);
                            Object parsedBackgrounds = composerImpl.rememberedValue();
                            if (backgroundJsonChanged || parsedBackgrounds == empty) {
                                parsedBackgrounds = ScreenBackgroundCodec.parseBackgrounds(backgroundJson);
                                composerImpl.updateRememberedValue(parsedBackgrounds);
                            }
                            Map backgrounds = (Map) parsedBackgrounds;
                            String bgSectionTitle = LogUtil.getStringRes(composerImpl, R.string.home_bg_section_title);
                            TextStyleSpec bgTitleStyle = ThemeAccess.typography(composerImpl).sectionTitle;
                            FontWeightSpec labelWeight = FontWeightSpec.LABEL;
                            TextComposables.text(bgSectionTitle, null, 0L, 0L, labelWeight, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, bgTitleStyle, composerImpl, 1572864, 0, 131006);
                            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 8.0F));
                            // The tab row selects the tab at focusedScreen's ordinal, so tab order
                            // must match the AppScreen declaration order.
                            int selectedTab = focusedScreen.ordinal();
                            long tabContainer = ColorValues.TabContainer;
                            long gray800 = ThemeAccess.colors(composerImpl).gray800;
                            UnaryLambda onMediaDeleteRequested = this.onMediaDeleteRequested;
                            // The tab content block is remembered under a fixed key and receives
                            // the screen, the delete callback, the parsed map, the event name and
                            // the logo path.
                            ComposableBlock tabs = ComposableBlocks.rememberBlock(-244115807,
                                    new SlotScreenContent(focusedScreen, onMediaDeleteRequested, backgrounds, eventName,
                                            eventLogoPath, 18),
                                    composerImpl);
                            TabRows.tabRow(0.0F, 0.0F, selectedTab, 818088960, tabContainer, gray800,
                                    TabRowSlots.DEFAULT_DIVIDER, tabs, composerImpl, null, null, null);
                            ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 12.0F));
                            // The background and its mode are resolved from the same parsed map.
                            // The mode picks the caption below, and the background supplies the
                            // card's media path and media type.
                            ScreenBackgrounds$ScreenBackground background = HomeThemeSheet.resolveBackground(focusedScreen,
                                    backgrounds, eventName, eventLogoPath);
                            BackgroundMode mode = HomeThemeSheet.resolveBackgroundMode(focusedScreen, backgrounds);
                            // INHERITED and CLEARED each add a gray caption and an 8.0F spacer,
                            // with spacerAndEnd closing their group; OWN adds only an empty group;
                            // any other mode throws from invalidBranch.
                            switch (mode) {
                                case INHERITED:
                                    {
                                        composerImpl.startReplaceableGroup(-2017697897);
                                        String followsGlobal = LogUtil.getStringRes(composerImpl,
                                                R.string.home_bg_follows_global);
                                        TextStyleSpec followsGlobalStyle = ThemeAccess.typography(composerImpl).classicCaption;
                                        TextComposables.text(followsGlobal, null, ThemeAccess.colors(composerImpl).gray400,
                                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, followsGlobalStyle,
                                                composerImpl, 0, 0, 131066);
                                        StringBuilderAppender.spacerAndEnd(modifier, 8.0F, composerImpl, false);
                                        break;
                                    }
                                case CLEARED:
                                    {
                                        composerImpl.startReplaceableGroup(-2017275522);
                                        String cleared = LogUtil.getStringRes(composerImpl, R.string.home_bg_cleared);
                                        TextStyleSpec clearedStyle = ThemeAccess.typography(composerImpl).classicCaption;
                                        TextComposables.text(cleared, null, ThemeAccess.colors(composerImpl).gray400, 0L,
                                                null, null, 0L, null, null, 0L, 0, false, 0, 0, clearedStyle,
                                                composerImpl, 0, 0, 131066);
                                        StringBuilderAppender.spacerAndEnd(modifier, 8.0F, composerImpl, false);
                                        break;
                                    }
                                case OWN:
                                    composerImpl.startReplaceableGroup(-65060482);
                                    composerImpl.endGroup(false);
                                    break;
                                default:
                                    throw StringBuilderAppender.invalidBranch(composerImpl, -65088953, false);
                            }
                            // The card config gets null, zero, false or -1 for every argument
                            // except the trailing 4095; the advanced media card below builds an
                            // identical config.
                            EventConfig cardConfig = new EventConfig(null, 0L, null, null, null, null, null, null, null,
                                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0.0F, 0.0F, 0.0F,
                                    0.0F, false, false, null, null, null, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    0.0F, null, false, false, null, null, null, null, false, null, 0, false, false, false,
                                    false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false,
                                    null, 0, null, 0, 0, 0, 0, 0, null, -1, -1, 4095);
                            // The non-short-circuit | evaluates both changed calls on every pass,
                            // so the composer always sees the same two checks. The wrapper
                            // captures focusedScreen, so a screen switch must rebuild it, which
                            // the ordinal check ensures.
                            boolean screenCallbackChanged = composerImpl.changed(onChange)
                                    | composerImpl.changed(focusedScreen.ordinal());
                            Object screenCallback = composerImpl.rememberedValue();
                            if (screenCallbackChanged || screenCallback == empty) {
                                screenCallback = new ScreenBackgroundCallback(onChange, focusedScreen, 0);
                                composerImpl.updateRememberedValue(screenCallback);
                            }
                            NullaryLambda onPickBackground = (NullaryLambda) screenCallback;
                            String mediaPath = background.getMediaPath();
                            String mediaType = background.getMediaType();
                            // The screen mapping turns the ordinal into a case number from 1 to 4,
                            // and each case has its own card title. Any other mapping calls
                            // ExtractorFactory.fail() and then returns null.
                            int[] screenMapping = AppScreenMappings.$SwitchMap$unnamed$AppScreen;
                            int titleRes;
                            switch (screenMapping[focusedScreen.ordinal()]) {
                                case 1:
                                    titleRes = R.string.home_theme_classic_bg_title;
                                    break;
                                case 2:
                                    titleRes = R.string.home_bg_title_frame;
                                    break;
                                case 3:
                                    titleRes = R.string.home_bg_title_filter;
                                    break;
                                case 4:
                                    titleRes = R.string.home_bg_title_result;
                                    break;
                                default:
                                    ExtractorFactory.fail();
                                    return null;
                            }
                            String bgCardTitle = LogUtil.getStringRes(composerImpl, titleRes);
                            int cardDescRes;
                            // Mapping case 1 gets the classic background description; every other
                            // case shares the generic screen description.
                            switch (screenMapping[focusedScreen.ordinal()]) {
                                case 1:
                                    cardDescRes = R.string.home_theme_classic_bg_desc;
                                    break;
                                default:
                                    cardDescRes = R.string.home_bg_desc_screen;
                                    break;
                            }
                            String bgCardDesc = LogUtil.getStringRes(composerImpl, cardDescRes);
                            // Null sizes count as zero. With sheetPaddingStartDp null and
                            // boundSheetHeightDp 300.0F, rememberWindowSize receives (0.0F,
                            // 300.0F).
                            WindowBounds windowBounds = WindowSizes.rememberWindowSize(
                                    sheetPaddingStartDp != null ? sheetPaddingStartDp.floatValue() : 0.0F,
                                    boundSheetHeightDp != null ? boundSheetHeightDp.floatValue() : 0.0F, composerImpl);
                            // Background card: 190.0F height and 250.0F in the following slot. Its
                            // first action is onEventBgDelete and its second the cached pick
                            // wrapper. The remembered window bounds fill the bounds slot, and the
                            // float slot is 0.0F.
                            Dimension cardHeight = new Dimension(190.0F);
                            MediaPickers.mediaCard(cardConfig, this.onEventBgDelete, onPickBackground, null, mediaPath,
                                    mediaType, bgCardTitle, bgCardDesc, null, null, windowBounds, 0.0F, cardHeight, 250.0F,
                                    true, composerImpl, 8, 2824);
                            // Camera row only for the HOME screen; every other screen gets an
                            // empty group with its own key.
                            if (focusedScreen == AppScreen.HOME) {
                                StringBuilderAppender.startGroupWithSpacer(16.0F, -2014616373, composerImpl, composerImpl,
                                        modifier);
                                // The camera toggle is on when eventLogoPath equals CAMERA in any
                                // letter case.
                                boolean cameraBackground = eventLogoPath.equalsIgnoreCase("CAMERA");
                                MergeableVisitor rowModifier = BorderColors.fillWidth(modifier, 1.0F);
                                RowPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically,
                                        composerImpl, 54);
                                int rowKey = Long.hashCode(composerImpl.compositionKey);
                                EventVisitor rowContext = composerImpl.getContext();
                                MergeableVisitor rowMaterialized = LayoutHelper.materialize(composerImpl, rowModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                                NodeUpdates.set(composerImpl, setContext, rowContext);
                                KeyHashUpdates.applyKeyHash(rowKey, composerImpl, setCompositeKeyHash, composerImpl);
                                MergeableVisitor textColumnModifier = PaddingUtils.paddingEdges(
                                        StringBuilderAppender.setModifierAndWeight(composerImpl, rowMaterialized,
                                                setModifier, 1.0F, true),
                                        0.0F, 0.0F, 12.0F, 0.0F, 11);
                                ColumnPolicy textColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start,
                                        composerImpl, 0);
                                int textColumnKey = Long.hashCode(composerImpl.compositionKey);
                                EventVisitor textColumnContext = composerImpl.getContext();
                                MergeableVisitor textColumnMaterialized = LayoutHelper.materialize(composerImpl,
                                        textColumnModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeUpdates.set(composerImpl, setMeasurePolicy, textColumnPolicy);
                                NodeUpdates.set(composerImpl, setContext, textColumnContext);
                                KeyHashUpdates.applyKeyHash(textColumnKey, composerImpl, setCompositeKeyHash, composerImpl);
                                NodeUpdates.set(composerImpl, setModifier, textColumnMaterialized);
                                TextComposables.text(LogUtil.getStringRes(composerImpl, R.string.home_theme_camera_bg),
                                        null, 0L, 0L, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        ThemeAccess.typography(composerImpl).classicTitle, composerImpl, 1572864, 0,
                                        131006);
                                String cameraDesc = LogUtil.getStringRes(composerImpl, R.string.home_theme_camera_bg_desc);
                                TextStyleSpec cameraDescStyle = ThemeAccess.typography(composerImpl).classicCaption;
                                TextComposables.text(cameraDesc, null, ThemeAccess.colors(composerImpl).gray400, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, cameraDescStyle, composerImpl, 0, 0,
                                        131066);
                                composerImpl.endGroup(true);
                                // The camera toggle's wrapper carries tag 2 and, like the others,
                                // is rebuilt only when onChange changes.
                                boolean cameraCallbackChanged = composerImpl.changed(onChange);
                                Object cameraCallback = composerImpl.rememberedValue();
                                if (cameraCallbackChanged || cameraCallback == empty) {
                                    cameraCallback = new ThemeOptionCallback(onChange, 2);
                                    composerImpl.updateRememberedValue(cameraCallback);
                                }
                                ToggleSwitches.toggle(cameraBackground, (UnaryLambda) cameraCallback, null, null, false,
                                        null, composerImpl, 0, 124);
                                // Closes the row node and then the spacer group opened for the
                                // camera row.
                                composerImpl.endGroup(true);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-2012528120);
                                composerImpl.endGroup(false);
                            }
                            // Closes the CLASSIC group opened before the start-mode label.
                            composerImpl.endGroup(false);
                        } else {
                            // Non-CLASSIC layout: an optional advanced preview, an advanced logo
                            // toggle row and, when that flag is set, a media card.
                            composerImpl.startReplaceableGroup(-2012384187);
                            boolean advancedLogoEnabled = this.advancedLogoEnabled;
                            String advancedLogoMediaFile = this.advancedLogoMediaFile;
                            String advancedMediaPath = this.advancedMediaPath;
                            if (showSection) {
                                // The advanced preview gets the advanced logo fields, the options
                                // and both nullable sizes. spacerAndEnd adds a 16.0F spacer and
                                // closes this group.
                                composerImpl.startReplaceableGroup(-2012105869);
                                HomeThemeSheet.showAdvancedPreview(this.advancedLogoPath, options, advancedLogoEnabled,
                                        advancedLogoMediaFile, advancedMediaPath, sheetPaddingStartDp, boundSheetHeightDp,
                                        composerImpl, 0);
                                StringBuilderAppender.spacerAndEnd(modifier, 16.0F, composerImpl, false);
                            } else {
                                composerImpl.startReplaceableGroup(-2011593656);
                                composerImpl.endGroup(false);
                            }
                            // Same row and weighted text column as the animate row, here holding
                            // the advanced title and description.
                            MergeableVisitor rowModifier = BorderColors.fillWidth(modifier, 1.0F);
                            RowPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically, composerImpl,
                                    54);
                            int rowKey = Long.hashCode(composerImpl.compositionKey);
                            EventVisitor rowContext = composerImpl.getContext();
                            MergeableVisitor rowMaterialized = LayoutHelper.materialize(composerImpl, rowModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
                            NodeUpdates.set(composerImpl, setContext, rowContext);
                            KeyHashUpdates.applyKeyHash(rowKey, composerImpl, setCompositeKeyHash, composerImpl);
                            MergeableVisitor textColumnModifier = PaddingUtils.paddingEdges(
                                    StringBuilderAppender.setModifierAndWeight(composerImpl, rowMaterialized, setModifier,
                                            1.0F, true),
                                    0.0F, 0.0F, 12.0F, 0.0F, 11);
                            ColumnPolicy textColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start,
                                    composerImpl, 0);
                            int textColumnKey = Long.hashCode(composerImpl.compositionKey);
                            EventVisitor textColumnContext = composerImpl.getContext();
                            MergeableVisitor textColumnMaterialized = LayoutHelper.materialize(composerImpl,
                                    textColumnModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdates.set(composerImpl, setMeasurePolicy, textColumnPolicy);
                            NodeUpdates.set(composerImpl, setContext, textColumnContext);
                            KeyHashUpdates.applyKeyHash(textColumnKey, composerImpl, setCompositeKeyHash, composerImpl);
                            NodeUpdates.set(composerImpl, setModifier, textColumnMaterialized);
                            String advancedTitle = LogUtil.getStringRes(composerImpl, R.string.home_theme_advanced_title);
                            TextStyleSpec titleStyle = ThemeAccess.typography(composerImpl).classicTitle;
                            TextComposables.text(advancedTitle, null, 0L, 0L, FontWeightSpec.LABEL, null, 0L, null, null,
                                    0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                            String advancedDesc = LogUtil.getStringRes(composerImpl, R.string.home_theme_advanced_desc);
                            TextStyleSpec captionStyle = ThemeAccess.typography(composerImpl).classicCaption;
                            TextComposables.text(advancedDesc, null, ThemeAccess.colors(composerImpl).gray400, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                            composerImpl.endGroup(true);
                            // The advanced toggle shows advancedLogoEnabled and reports through a
                            // wrapper with tag 3.
                            boolean advancedCallbackChanged = composerImpl.changed(onChange);
                            Object advancedCallback = composerImpl.rememberedValue();
                            if (advancedCallbackChanged || advancedCallback == empty) {
                                advancedCallback = new ThemeOptionCallback(onChange, 3);
                                composerImpl.updateRememberedValue(advancedCallback);
                            }
                            ToggleSwitches.toggle(advancedLogoEnabled, (UnaryLambda) advancedCallback, null, null, false,
                                    null, composerImpl, 0, 124);
                            composerImpl.endGroup(true);
                            // The media card follows the stored advancedLogoEnabled field, not the
                            // toggle's live state, so it appears only once the caller passes true
                            // back in.
                            if (advancedLogoEnabled) {
                                composerImpl.startReplaceableGroup(-2010363638);
                                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 16.0F));
                                EventConfig cardConfig = new EventConfig(null, 0L, null, null, null, null, null, null,
                                        null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0.0F, 0.0F,
                                        0.0F, 0.0F, false, false, null, null, null, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F,
                                        0.0F, 0.0F, 0.0F, null, false, false, null, null, null, null, false, null, 0,
                                        false, false, false, false, false, 0, null, 0, 0, false, false, false, null, null,
                                        null, null, null, false, null, 0, null, 0, 0, 0, 0, 0, null, -1, -1, 4095);
                                // The pick action is an IndexedCallback built with onChange and
                                // 19, cast to NullaryLambda and cached on onChange like the other
                                // wrappers.
                                boolean mediaCallbackChanged = composerImpl.changed(onChange);
                                Object mediaCallback = composerImpl.rememberedValue();
                                if (mediaCallbackChanged || mediaCallback == empty) {
                                    mediaCallback = new IndexedCallback(onChange, 19);
                                    composerImpl.updateRememberedValue(mediaCallback);
                                }
                                NullaryLambda onPickMedia = (NullaryLambda) mediaCallback;
                                String mediaTitle = LogUtil.getStringRes(composerImpl,
                                        R.string.home_theme_advanced_media_title);
                                String mediaDesc = LogUtil.getStringRes(composerImpl, R.string.home_theme_advanced_desc);
                                Dimension cardHeight = new Dimension(190.0F);
                                // Advanced card: 190.0F height and 250.0F in the following slot.
                                // onAdvancedLogoClick is its first action. Its bounds slot is
                                // null, and windowCornerRadiusDp fills the float slot.
                                MediaPickers.mediaCard(cardConfig, this.onAdvancedLogoClick, onPickMedia, null,
                                        advancedLogoMediaFile, advancedMediaPath, mediaTitle, mediaDesc, null, null, null,
                                        this.windowCornerRadiusDp, cardHeight, 250.0F, false, composerImpl, 8, 1800);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-2009566008);
                                composerImpl.endGroup(false);
                            }
                            // Closes the non-CLASSIC group; the next endGroup(true) closes the
                            // root column node.
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 path: it calls themeSettings with every field, in the same order the kind-1
            // constructor took them, and flags from ChangedFlags.update(1), so the section is
            // rebuilt from the inputs captured earlier.
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    int changedFlags = ChangedFlags.update(1);
                    HomeThemeSheet.themeSettings(this.themeStyle, this.settings, this.options, this.eventName,
                            this.showSection, this.eventLogoPath, this.backgroundJson, this.advancedLogoPath,
                            this.advancedLogoMediaFile, this.advancedMediaPath, this.focusedScreen, this.onChange,
                            this.windowCornerRadiusDp, this.eventBgEnabled, this.advancedLogoEnabled,
                            this.eventBgMediaFile, this.onMediaDeleteRequested, this.onEventBgClick,
                            this.onEventBgDelete, this.onAdvancedLogoClick, this.sheetPaddingStartDp,
                            this.boundSheetHeightDp, composer, changedFlags);
                    return unit;
                }
        }
    }
}
