/*
 * Compose card body that previews the wedding booth's guest flow with the settings captured at
 * construction. It emits a Box filled with the theme background and places any custom or asset
 * background image behind a padded Row. The Row's content depends on the step counter: 0 shows the
 * welcome texts and a start button, 1 shows frame selection with a preview, and any other value
 * shows the thank-you message. The buttons use remembered CounterClickLambda click handlers built
 * around the same step counter.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;

import java.util.Arrays;
import java.util.Objects;

public final class WeddingScreenContent implements ComposableContent {
    public final ThemeOption3 theme;
    public final WeddingSettings settings;
    public final String fallbackBackground;
    public final long accentColor;
    public final CounterState2 stepState;

    public WeddingScreenContent(ThemeOption3 theme, WeddingSettings settings, String fallbackBackground, long accentColor, CounterState2 stepState) {
        this.theme = theme;
        this.settings = settings;
        this.fallbackBackground = fallbackBackground;
        this.accentColor = accentColor;
        this.stepState = stepState;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        CardContentScope scope = (CardContentScope) p0;
        ContentPadding contentPadding = (ContentPadding) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // When contentPadding's stability is unknown, the composer is asked; 32 marks it changed
        // and 16 marks it unchanged.
        if ((intValue & 0x30) == 0) {
            intValue |= ((ComposerImpl) composer).changed(contentPadding) ? 32 : 16;
        }
        // The body may be skipped only when the bits under mask 0x91 equal 144, meaning
        // contentPadding is unchanged and bit 0 is clear.
        boolean changed = (intValue & 0x91) != 144;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            FillModifier fillModifier = BorderColors.defaultBorder;
            ThemeOption3 theme = this.theme;
            long backgroundColor = ColorKt.Color(theme.backgroundColor);
            ShapeSpec shape = ShapeDefaults.shape;
            MergeableVisitor background = BackgroundModifiers.background(fillModifier, backgroundColor, shape);
            MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
            // The compound key hash and current locals are captured before the node starts so they
            // describe this Box's position in the tree.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentLocals();
            MergeableVisitor boxModifier = ModifierMaterializer.materialize(composerImpl, background);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = LayoutNodes.constructor;
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters that follow act on whichever node is current, so they
            // must come after this choice.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.SetCompositionLocals;
            Updater.set(composerImpl, setLocals, locals);
            Integer boxKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, boxKeyHash);
            Updater.reconcile(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            Updater.set(composerImpl, setModifier, boxModifier);
            WeddingSettings settings = this.settings;
            String fallbackBackground;
            // The custom image is shown only when no built-in background id is set and a fallback
            // URL exists. It is then covered by the theme background color at 0.82 alpha.
            if (settings.getWelcome_background_id() == null && (fallbackBackground = this.fallbackBackground) != null) {
                composerImpl.startReplaceableGroup(-1755870447);
                WeddingSettingsScreens.showImageUrlCard(fallbackBackground, "Latar kustom", fillModifier, composerImpl, 432);
                BoxLayouts.Box(0, composerImpl, BackgroundModifiers.background(fillModifier,
                        ColorValues.withAlpha(0.82F, ColorKt.Color(theme.backgroundColor)), shape));
                composerImpl.end(false);
            } else {
                // The empty group with a different key keeps the slot structure aligned when the
                // branch flips between compositions.
                composerImpl.startReplaceableGroup(-1755661910);
                composerImpl.end(false);
            }
            String welcome_background_id = settings.getWelcome_background_id();
            if (welcome_background_id == null) {
                composerImpl.startReplaceableGroup(-1755609459);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1755609458);
                PhotoBoothScreenKt.LoadAsyncImage("file:///android_asset/wedding/" + welcome_background_id + ".webp", null, fillModifier, null,
                        ImageScaling.CROP, null, 0, composerImpl, 1573296, 4024);
                composerImpl.end(false);
            }
            // The Row is padded by contentPadding and then by 22 and 14, and its children are
            // centred vertically.
            MergeableVisitor padding = PaddingKt.padding(PaddingKt.boxAlign(fillModifier, contentPadding), 22.0F, 14.0F);
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rememberRowMeasurePolicy(Arrangements.start, ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rowLocals = composerImpl.currentLocals();
            MergeableVisitor rowModifier = ModifierMaterializer.materialize(composerImpl, padding);
            // A second reusable node is opened for the Row inside the Box, with the same
            // create-or-reuse rule and setter order as the Box.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composerImpl, setLocals, rowLocals);
            LayoutNodeHelpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            CounterState2 stepState = this.stepState;
            int step = stepState.getIntValue();
            long accentColor = this.accentColor;
            EmptyMarker empty = ComposerCompanion.empty;
            MergeableVisitorCompanion modifier = MergeableVisitorCompanion.INSTANCE;
            // Any value other than 0 or 1 reaches the thank-you branch, so a counter past 2 keeps
            // showing it.
            if (step != 0) {
                if (step != 1) {
                    composerImpl.startReplaceableGroup(337373950);
                    IconComposables.Icon(WeddingIcons.thankYou(), null, BorderColors.size(modifier, 40.0F), accentColor, composerImpl, 432, 0);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 18.0F));
                    String thank_you_message = settings.getThank_you_message();
                    // A missing thank-you message is shown as empty text instead of null.
                    String message = thank_you_message == null ? "" : thank_you_message;
                    FontSource[] fonts = {FontResources.font(R.font.dancing_script, null, 14)};
                    FontList fontList = new FontList(Objects.requireNonNull(Arrays.asList(fonts)));
                    long fontSize = TextUnits.sp(25);
                    long lineHeight = TextUnits.sp(32);
                    TextComposables.Text(message, null, accentColor, fontSize, null, fontList, 0L, null, new LetterSpacingSpec(3), lineHeight, 0, false, 0, 0,
                            null, composerImpl, 24576, 48, 258922);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 24.0F));
                    boolean stepChanged = composerImpl.changed(stepState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click handler is cached in the composition and rebuilt only on first use
                    // or when a different stepState instance arrives, so recompositions do not
                    // allocate a new lambda.
                    if (stepChanged || rememberedValue == empty) {
                        rememberedValue = new CounterClickLambda(stepState, 10);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SwitchComponent.Switch((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                            WeddingButtonLabels.thankYouStepLabel, composerImpl, 805306368, 510);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(336747130);
                    FontSource[] fonts = {FontResources.font(R.font.dancing_script, null, 14)};
                    FontList fontList = new FontList(Objects.requireNonNull(Arrays.asList(fonts)));
                    TextComposables.Text("Pilih bingkai", null, accentColor, TextUnits.sp(25), null, fontList, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 24582, 0, 261994);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 22.0F));
                    // A portrait frame preview built from the current settings, padded by 240.
                    WeddingSettingsScreens.showWelcomePreview(FrameType.PORTRAIT, settings, BorderColors.padding(modifier, 240.0F), composerImpl, 390);
                    ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 20.0F));
                    boolean stepChanged = composerImpl.changed(stepState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (stepChanged || rememberedValue == empty) {
                        rememberedValue = new CounterClickLambda(stepState, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SwitchComponent.Switch((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                            WeddingButtonLabels.frameStepLabel, composerImpl, 805306368, 510);
                    TextStyle2 bodySmall = ((ThemeValues) composerImpl.consume(LocalThemeValues.current)).typography.bodySmall;
                    // Reminds the viewer that this step is a simulation and does not turn on the
                    // camera.
                    TextComposables.Text("Simulasi \u00b7 kamera tidak dinyalakan", PaddingKt.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), accentColor, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composerImpl, 54, 0, 131064);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceableGroup(335871287);
                String welcome_eyebrow = settings.getWelcome_eyebrow();
                CompositionLocalKey themeLocal = LocalThemeValues.current;
                TextStyle2 bodySmall = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodySmall;
                // The eyebrow text uses the theme's bodySmall style, the accent color and the
                // letter spacing spec.
                TextComposables.Text(welcome_eyebrow, null, accentColor, 0L, null, null, 0L, null, new LetterSpacingSpec(3), 0L, 0, false, 0, 0,
                        bodySmall, composerImpl, 0, 0, 130042);
                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 20.0F));
                String resolvedTitle = settings.getResolvedTitle();
                long fontSize = TextUnits.sp(36);
                long lineHeight = TextUnits.sp(43);
                FontSource[] fonts = {FontResources.font(R.font.dancing_script, null, 14)};
                // The title comes from getResolvedTitle and uses the script font at 36 sp with a
                // 43 sp line height.
                TextComposables.Text(resolvedTitle, null, accentColor, fontSize, null, new FontList(Objects.requireNonNull(Arrays.asList(fonts))), 0L,
                        null, new LetterSpacingSpec(3), lineHeight, 0, false, 0, 0, null, composerImpl, 24576, 48, 258922);
                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 18.0F));
                String welcome_message = settings.getWelcome_message();
                // A missing welcome message is shown as empty text instead of null.
                String message = welcome_message == null ? "" : welcome_message;
                TextComposables.Text(message, null, accentColor, 0L, null, null, 0L, null, new LetterSpacingSpec(3), 0L, 0, false, 0, 0,
                        ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyMedium, composerImpl, 0, 0, 130042);
                ContentLayoutUtils.renderPlaceholder(composerImpl, BorderColors.padding(modifier, 28.0F));
                boolean stepChanged = composerImpl.changed(stepState);
                Object rememberedValue = composerImpl.rememberedValue();
                if (stepChanged || rememberedValue == empty) {
                    rememberedValue = new CounterClickLambda(stepState, 8);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                InsetValues defaultPadding = PaddingDefaults.contentPadding;
                // The start button's colors come from the theme text color and the accent color,
                // and its label is a remembered lambda built from the settings.
                SwitchComponent.Switch(onClick, null, false, null,
                        PaddingDefaults.colors(ColorKt.Color(theme.textColor), accentColor, 0L, 0L, composerImpl, 12), null, null, null, null,
                        LambdaCache.rememberComposableLambda(2020397942, new SettingsLambda(settings, 7), composerImpl), composerImpl, 805306368, 494);
                composerImpl.end(false);
            }
            // The first end closes the Row node and the second closes the Box node, matching the
            // two startReusableNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Skipping keeps the previous card output when neither the padding nor a forced
            // recomposition requires a redraw.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
