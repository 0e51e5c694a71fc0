/*
 * Renders one small piece of composable UI per instance. The int given to the constructor picks
 * one of thirty branches in invoke. Most branches emit into the composer passed as the first
 * argument either a fixed icon, a fixed text, or a short row holding an icon and a label. Every
 * branch takes the same path: it derives a skip decision from the Integer second argument, asks
 * the composer whether to run, and then either emits its content or calls skipToGroupEnd. Colors
 * and text styles come from the AppTheme read through LocalAppTheme.KEY, and every call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Holds no state besides type, so an instance emits the same kind of content on every call; all
 * per-call input arrives through invoke's two arguments.
 */
public final class EditorBarContent implements BinaryLambda {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 28 each map
     * to their own case. Any other value, negative ones included, falls through to the default
     * branch, which draws the literal "Delete" text in the theme's outline color.
     */
    public final int type;

    public EditorBarContent(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        // Starts true on every call and is cleared by at most one branch, because only one case
        // runs per invocation; every branch passes it to shouldExecute as the second argument.
        boolean z = true;
        // These four values are read before the switch, whichever case runs. startArrangement is
        // used only by cases 2, 6 and 17, since case 13 builds its own spaced arrangement.
        // nodeFactory is used only by the four row cases 2, 6, 13 and 17. modifier is the base
        // that every padding and size helper here starts from.
        RowArrangement startArrangement = RowArrangements.START;
        NodeFactory nodeFactory = UiNodes.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each case is self-contained: it repeats the same mask test and composer cast and ends
        // with its own return, so no case falls through into the next.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: obj2 = 6 gives 6 & 3 = 2, so z becomes false, and bit 0 (6 & 1)
                // is 0. obj2 = 3 gives 3 & 3 = 3, so z stays true, and bit 0 is 1. These two
                // values, z and obj2 & 1, are what every case hands to shouldExecute.
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false the branch emits nothing and calls
                // skipToGroupEnd instead, so the content below is produced only on the true path;
                // both paths return the same UnitValue.
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 0 pairs the delete icon with the action_delete string as its label,
                    // pads it by 6.0f and tints it with the theme's onSurface color; case 22 draws
                    // the same icon unlabeled and in the outline color.
                    PhotoIconsKt.Icon(DeleteIcon.get(), LogUtil.getString(composerImpl, R.string.action_delete), Paddings.padding(modifier, 6.0f), ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.onSurface, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 1 shares CloseIcon with case 3 but uses the first_capture_guide_close
                    // label, fixes the icon at size 20.0f and tints it with onSurfaceVariant; case
                    // 3 passes no size modifier at all.
                    IconVector closeIcon = CloseIcon.get();
                    String closeLabel = LogUtil.getString(composerImpl, R.string.first_capture_guide_close);
                    long closeTint = ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.onSurfaceVariant;
                    PhotoIconsKt.Icon(closeIcon, closeLabel, SettingsObject.size(modifier, 20.0f), closeTint, composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    LocalKey dimensionsKey = LocalKeys.key;
                    composerImpl.consume(dimensionsKey);
                    // Case 2 lays out an info icon, a 12.0f-high spacer and the
                    // first_capture_external_camera_info text inside one row padded by 16.0f.
                    Modifier padded = Paddings.padding(modifier, 16.0f);
                    // Uses the shared start arrangement with TOP alignment, whereas rows 6 and 17
                    // align their children with CENTER_VERTICALLY.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(startArrangement, Alignments.TOP, composerImpl, 48);
                    // Long.hashCode folds the 64-bit compound key into an int as value ^ (value
                    // >>> 32). For compoundKeyHash 0x100000002, the high word 1 XOR the low word 2
                    // gives 3. The result is written to the node through SET_KEY_HASH below.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    // The locals and the materialized modifier are both captured before the node
                    // is started. Both are then written to the node by the setters below: the
                    // locals before applyPending and the modifier after it.
                    CompositionLocals locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
                    // emit the row layout node and apply its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    // inserting chooses between building a fresh node from nodeFactory and reusing
                    // the node already at this position; the same setter calls follow in both
                    // cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // In all four row cases, the measure policy, locals and key hash are set
                    // before applyPending and the modifier after it; a new row should copy that
                    // order.
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // The icon, spacer and text emitted from here until end(true) are this row's
                    // children, placed in call order. The icon has a null label and passes 0L as
                    // its tint, so it reads nothing from the theme.
                    PhotoIconsKt.Icon(InfoIcon.get(), null, SettingsObject.size(modifier, 20.0f), 0L, composerImpl, 432, 8);
                    composerImpl.consume(dimensionsKey);
                    SpacerKt.Spacer(composerImpl, SettingsObject.height(modifier, 12.0f));
                    // The text is the only child in case 2 that reads the theme, taking its
                    // bodyStyle from the composer as the text is emitted.
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.first_capture_external_camera_info), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).typography.bodyStyle, composerImpl, 0, 0, 131070);
                    // end(true) closes the row node opened by startReusableNode. Every path that
                    // starts the node must reach this call, so an early return added between the
                    // two would leave the node open.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 3 uses the plain close string as its label, passes null for the size,
                    // and tints the icon with onSurfaceVariant, in contrast to case 1's 20.0f size
                    // and guide-specific label.
                    PhotoIconsKt.Icon(CloseIcon.get(), LogUtil.getString(composerImpl, R.string.close), null, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.onSurfaceVariant, composerImpl, 0, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Cases 4, 7, 9 and 11 differ only in the string resource they show. None of
                    // them reads the theme: each passes null for the style and 0L for the color.
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.frame_design_width), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer6;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 5 shows the literal "px" rather than a string resource; cases 19, 24,
                    // 26 and the default branch also pass literal strings.
                    TextKt.Text("px", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer7;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 6 builds a row padded by paddingSymmetric(12.0f, 9.0f) that holds an
                    // artwork icon at size 17.0f and a label, both tinted with the theme's
                    // secondary color.
                    Modifier padded2 = Paddings.paddingSymmetric(modifier, 12.0f, 9.0f);
                    // Children here are centered vertically, unlike the top-aligned row in case 2.
                    RowPolicy rowPolicy2 = RowLayout.measurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, composerImpl, 48);
                    int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals locals2 = composerImpl.currentLocals();
                    Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, padded2);
                    // emit the row layout node and apply its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy2);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals2);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash2));
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized2);
                    IconVector artworkIcon = ArtworkIcon.get();
                    Modifier artworkIconSize = SettingsObject.size(modifier, 17.0f);
                    LocalKey themeKey2 = LocalAppTheme.KEY;
                    PhotoIconsKt.Icon(artworkIcon, null, artworkIconSize, ((AppTheme) composerImpl.consume(themeKey2)).colors.secondary, composerImpl, 432, 0);
                    // stringAfterSpacer is called after the icon and before the Text, so anything
                    // it emits into composerImpl lands between them in the row. Its returned
                    // String, obtained with editor_layer_frame_artwork, becomes the label.
                    String artworkLabel = SpacedLabels.stringAfterSpacer(8.0f, R.string.editor_layer_frame_artwork, composerImpl, composerImpl, modifier);
                    TextStyle titleStyle = ((AppTheme) composerImpl.consume(themeKey2)).typography.titleStyle;
                    FontWeight semiBold = FontWeight.SEMI_BOLD;
                    // The explicit SEMI_BOLD weight and secondary color are passed alongside the
                    // theme's titleStyle; the theme is consumed three times in this case, each
                    // time through the themeKey2 local.
                    TextKt.Text(artworkLabel, null, ((AppTheme) composerImpl.consume(themeKey2)).colors.secondary, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                    // Closes case 6's row the same way as case 2.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer8;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.frame_flow_rebuild_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer9;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 8 tints the trailing icon with the theme's surface color and gives it
                    // no label and no size.
                    PhotoIconsKt.Icon(TrailingIcon.get(), null, null, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.surface, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer10;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.frame_limit_reached_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer11;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 10 gives the back icon the frame_market_back label but passes no size
                    // and a 0L tint, so it reads no theme value.
                    PhotoIconsKt.Icon(BackIcon.get(), LogUtil.getString(composerImpl, R.string.frame_market_back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer12;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.overview_frame_catalog_all), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer13;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Cases 12 and 15 draw unlabeled icons at fixed sizes, 18.0f for the grid icon
                    // and 22.0f for the layout icon, without reading the theme.
                    PhotoIconsKt.Icon(GridViewIcon.get(), null, SettingsObject.size(modifier, 18.0f), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer14;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 13 builds a row padded by 12.0f and 7.0f whose icon and title both take
                    // the theme's surface color. Unlike the other rows, it spaces its children
                    // through a SpacedArrangement built with 6.0f instead of the shared start
                    // arrangement.
                    Modifier padded3 = Paddings.paddingSymmetric(modifier, 12.0f, 7.0f);
                    RowPolicy rowPolicy3 = RowLayout.measurePolicy(new SpacedArrangement(6.0f, true, new AlignLambda(26)), Alignments.CENTER_VERTICALLY, composerImpl, 54);
                    int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals locals3 = composerImpl.currentLocals();
                    Modifier materialized3 = ModifierMaterializer.materialize(composerImpl, padded3);
                    // emit the row layout node and apply its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy3);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals3);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash3));
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized3);
                    IconVector marketIcon = MarketIcon.get();
                    Modifier marketIconSize = SettingsObject.size(modifier, 16.0f);
                    LocalKey themeKey3 = LocalAppTheme.KEY;
                    // The 16.0f market icon and the title below use the same surface color, read
                    // through themeKey3 each time.
                    PhotoIconsKt.Icon(marketIcon, null, marketIconSize, ((AppTheme) composerImpl.consume(themeKey3)).colors.surface, composerImpl, 432, 0);
                    String marketTitle = LogUtil.getString(composerImpl, R.string.frame_market_title);
                    TextStyle headerStyle = ((AppTheme) composerImpl.consume(themeKey3)).typography.headerStyle;
                    // Draws the frame_market_title text with the theme's headerStyle; no other
                    // branch here reads headerStyle.
                    TextKt.Text(marketTitle, null, ((AppTheme) composerImpl.consume(themeKey3)).colors.surface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, 0, 0, 131066);
                    // Closes case 13's row, which was opened by startReusableNode above.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer15;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 14 shows the frame_no_frames message on its own, padded by 24.0f and
                    // 18.0f and drawn with a LIGHT weight over the theme's labelStyle. It is the
                    // only Text call in this class that receives a non-null modifier.
                    String noFrames = LogUtil.getString(composerImpl, R.string.frame_no_frames);
                    Modifier noFramesPadding = Paddings.paddingSymmetric(modifier, 24.0f, 18.0f);
                    TextStyle labelStyle = ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).typography.labelStyle;
                    TextKt.Text(noFrames, noFramesPadding, 0L, 0L, FontWeight.LIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572912, 0, 131004);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer16;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(LayoutIcon.get(), null, SettingsObject.size(modifier, 22.0f), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer17;
                if (!composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer18;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 17 places an 8.0f icon, a 2.0f-high spacer and the literal "2×6 Strip"
                    // text in a center-aligned row padded by 4.0f and 1.0f.
                    Modifier padded4 = Paddings.paddingSymmetric(modifier, 4.0f, 1.0f);
                    RowPolicy rowPolicy4 = RowLayout.measurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, composerImpl, 48);
                    int keyHash4 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocals locals4 = composerImpl.currentLocals();
                    Modifier materialized4 = ModifierMaterializer.materialize(composerImpl, padded4);
                    // emit the row layout node and apply its policy, locals, key hash and modifier
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy4);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals4);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash4));
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized4);
                    IconVector stripIcon = StripIcon.get();
                    // The icon and the text share ColorValues.muted, read once into a local rather
                    // than taken from the theme.
                    long muted = ColorValues.muted;
                    PhotoIconsKt.Icon(stripIcon, null, SettingsObject.size(modifier, 8.0f), muted, composerImpl, 3504, 0);
                    SpacerKt.Spacer(composerImpl, SettingsObject.height(modifier, 2.0f));
                    // The text size comes from TextUnitUtils.fromInt(7) with MEDIUM weight, and no
                    // typography style is passed, so nothing in this row reads the theme.
                    TextKt.Text("2\u00d76 Strip", null, muted, TextUnitUtils.fromInt(7), FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597830, 0, 262058);
                    // Closes case 17's row; as in the other row cases, content must not be emitted
                    // after this call if it is meant to sit inside the row.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer19;
                if (composerImpl2.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Cases 18 and 25 draw the same icon from ListLayoutUtils.get(): case 18
                    // passes no size and case 25 a 20.0f size. Cases 20 and 27 pair up the same
                    // way for BundleEqualityUtils.get().
                    PhotoIconsKt.Icon(ListLayoutUtils.get(), null, null, 0L, composerImpl2, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer20;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Cases 19 and 26 emit the same literal "Download" text with identical
                    // arguments.
                    TextKt.Text("Download", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer21;
                if (composerImpl3.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(BundleEqualityUtils.get(), null, null, 0L, composerImpl3, 48, 12);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer22;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Cases 21, 22, 28 and the default branch all tint with the theme's outline
                    // color. They draw the action_delete text here, an unlabeled delete icon in
                    // case 22, the PhotoIcons2 icon in case 28, and the literal "Delete" text in
                    // the default branch.
                    TextKt.Text(LogUtil.getString(composerImpl, R.string.action_delete), null, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer23;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(DeleteIcon.get(), null, null, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.outline, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer24;
                if (composerImpl4.shouldExecute(((Integer) obj2) & 1, z)) {
                    IconVector optionsIcon = OptionsIcon.get();
                    long optionsTint = ColorValues.muted;
                    // Case 23 is the only icon here whose label is a literal, "Options". It is
                    // drawn at 16.0f and tinted with ColorValues.muted, as in case 17.
                    PhotoIconsKt.Icon(optionsIcon, "Options", SettingsObject.size(modifier, 16.0f), optionsTint, composerImpl4, 3504, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer25;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    // Case 24 is the literal "Edit" text, passed with the same flags as the other
                    // literal texts in cases 5, 19 and 26.
                    TextKt.Text("Edit", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer26;
                if (composerImpl5.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(ListLayoutUtils.get(), null, SettingsObject.size(modifier, 20.0f), 0L, composerImpl5, 432, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer27;
                if (composerImpl6.shouldExecute(((Integer) obj2) & 1, z)) {
                    TextKt.Text("Download", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer28;
                if (composerImpl7.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(BundleEqualityUtils.get(), null, SettingsObject.size(modifier, 20.0f), 0L, composerImpl7, 432, 8);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer29;
                if (composerImpl8.shouldExecute(((Integer) obj2) & 1, z)) {
                    PhotoIconsKt.Icon(PhotoIcons2.get(), null, null, ((AppTheme) composerImpl8.consume(LocalAppTheme.KEY)).colors.outline, composerImpl8, 48, 4);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            // Reached for every type outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2) & 3) == 2) {
                    z = false;
                }
                composerImpl = (ComposerImpl) composer30;
                if (composerImpl.shouldExecute(((Integer) obj2) & 1, z)) {
                    TextKt.Text("Delete", null, ((AppTheme) composerImpl.consume(LocalAppTheme.KEY)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
