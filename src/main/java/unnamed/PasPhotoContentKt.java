/*
 * Draws the pas photo editing screens with Jetpack Compose, written directly against the Composer
 * runtime. PasPhotoScreen collects the view model's uiState, derives processing, hasResult and
 * canGenerate, and hands them with uiState to a Surface content lambda. PasPhotoEditorScreen, a
 * scrolling column with the generate button pinned below it, and PasPhotoFooter, a two-pane row,
 * place the header, result image with busy overlay, size options, photo picker, status messages
 * and action buttons. Every function opens a restart group, folds per-parameter change codes into
 * dirty, then either runs its body or calls skipToGroupEnd, and finally stores a restart block
 * that can call it again. Each replace, node and restart group opened must be closed in order, and
 * view-model callbacks are remembered and rebuilt only when their captured values change.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;
import java.util.Map;

public abstract class PasPhotoContentKt {
    /**
     * Shows the top bar with a back action, colored from the theme's surfaceContainerHigh and
     * onSurface. Bit 2 of defaults means the caller left modifier out, and ModifierCompanion is
     * then used.
     */
    public static final void PasPhotoHeader(Function0 onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens this function's restart group; endRestartGroup at the bottom closes it on both the
        // run path and the skip path.
        composerImpl.startRestartGroup(1476342042);
        int dirty;
        // Slot 0 of changed occupies bits 1 to 3. When its two low bits (mask 6) are 0, the caller
        // did not know whether onBack changed, so it is compared here, giving 4 for changed and 2
        // for unchanged. Each later parameter uses the next three bits the same way: 0x30 with
        // 32/16, 0x180 with 256/128, 0xc00 with 2048/1024, and so on.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // With a defaulted modifier both bits of slot 1 are set, so the missing argument is
            // never compared against the stored value.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The second argument is true unless both slots carry their unchanged codes, 2 + 16 = 18
        // under the mask 0x13. Example: onBack unchanged (2) and modifier changed (32) gives 34 &
        // 0x13 = 2, not 18, so the bar is composed again.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Both colors come from the theme composition local, so a theme change reaches this
            // bar through consume rather than through a parameter.
            CompositionLocalKey theme = ThemeLocals.localTheme;
            TopBarColors colors = TopBarDefaults.colors(((SettingsHolder) composerImpl.consume(theme)).colors.surfaceContainerHigh,
                    ((SettingsHolder) composerImpl.consume(theme)).colors.onSurface, composerImpl, 0, 12);
            // The flag word hands on onBack's code (dirty & 0xe) and the modifier's code (dirty &
            // 0x70) in the same slot positions, plus 0x180000 for a further slot of BackTopBar.
            TopBars.BackTopBar(dirty & 0xe | 0x180000 | dirty & 0x70, 44, composerImpl, onBack, ilc.a, colors, modifier, null,
                    false);
        } else {
            // Skipping keeps the nodes and remembered values from the previous pass when no
            // tracked parameter changed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, zj7 becomes the restart block,
        // carrying the original changed and defaults so a restart goes through the same parameter
        // checks.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new zj7(onBack, modifier, changed, defaults);
        }
    }

    /**
     * Draws a round colored swatch that can be tapped. When selected it gets a thicker primary
     * border and a white check icon; size defaults to 34 when bit 0x10 of defaults is set.
     */
    public static final void PasPhotoStatusDot(long color, boolean selected, boolean enabled, Function0 onClick, float size,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1735439730);
        // The four leading parameters are compared unconditionally and ORed over changed, so a
        // code the caller supplied in those slots is combined with the local result rather than
        // replaced by it.
        int dirty = (composerImpl.changedLong(color) ? 4 : 2) | changed | (composerImpl.changedBoolean(selected) ? 32 : 16)
                | (composerImpl.changedBoolean(enabled) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedFloat(size) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged codes of all five slots under the mask
        // 0x2493.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (sizeDefault != 0) {
                // size is reassigned before the restart block is built, so a restart receives 34
                // together with the default bit and resolves the same value again.
                size = 34.0F;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(companion, size);
            CornerShape circle = RoundedShapes.circle;
            // The circle clip makes the rectangle-shaped background round; the same circle shape
            // is reused for the border below so the outline follows the fill.
            Modifier filled = BackgroundModifiers.background(ClipModifiers.clip(sized, circle), color, RectangleShapes.rectangle);
            // Selected dots get a 2.5 border, others 1.0.
            float borderWidth = selected ? 2.5F : 1.0F;
            long borderColor;
            // Each branch is wrapped in a replace group with its own key, so toggling selected
            // swaps one group for the other instead of reading slots written by the other branch.
            if (selected) {
                composerImpl.startReplaceGroup(-1310256459);
                borderColor = ((SettingsHolder) composerImpl.consume(ThemeLocals.localTheme)).colors.primary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1310254208);
                borderColor = ColorValue.copyWithAlpha(0.5F,
                        ((SettingsHolder) composerImpl.consume(ThemeLocals.localTheme)).colors.outlineVariant);
                composerImpl.end(false);
            }
            // clickable receives enabled, so a disabled dot is still drawn but ignores taps.
            Modifier clickable = ClickableModifiers.clickable(BorderModifiers.border(filled, borderWidth, borderColor, circle),
                    enabled, null, onClick, 14);
            // A centered Box node. The steps from startReusableNode to the setModifier update
            // create the node on first composition (inserting) or reuse the existing one, then
            // push the measure policy, composition locals, key hash and modifier into it.
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer integer = hashCode;
            Updaters.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            Updaters.updateKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // The check icon is drawn only for a selected dot; the empty else group keeps a group
            // at this position for both outcomes.
            if (selected) {
                composerImpl.startReplaceGroup(-305539229);
                ImageVector check = CheckIcons.check();
                long tint = ColorValue.white;
                // 3504 is 0xdb0: both bits set in slots 1 to 3 (the null description, the fixed 16
                // size modifier and the white tint), leaving slot 0 for the icon to compare
                // itself.
                IconComposables.Icon(check, null, SizeModifiers.size(companion, 16.0F), tint, composerImpl, 3504, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-305353446);
                composerImpl.end(false);
            }
            // end(true) closes the Box node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new nk7(color, selected, enabled, onClick, size, changed, defaults);
        }
    }

    /**
     * Stacks up to four messages in a full-width column, each followed by an 8 spacer: the
     * recolor-free hint, the exhausted-regenerations warning, the out-of-tokens warning and the
     * state's error text.
     */
    public static final void PasPhotoStatusMessages(FrameEditorState state, boolean recolorFree, Modifier modifier,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1846543885);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(recolorFree) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as left out; usedModifier is tracked separately so the
        // restart block receives ModifierCompanion once the default has been applied.
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // 146 is 2 + 16 + 128, the unchanged codes of state, recolorFree and modifier under the
        // mask 0x93.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            Modifier columnModifier = SizeModifiers.fillMaxWidth(usedModifier, 1.0F);
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer integer = hashCode;
            Updaters.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            Updaters.updateKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // Group balance in this branch relies on ComposeOutlines.spacerThenEnd, since unlike
            // the empty else branch it has no end(false) of its own; the same pattern holds for
            // the three message blocks below.
            if (recolorFree) {
                composerImpl.startReplaceGroup(29977805);
                String hint = StringResolver.stringResource(composerImpl, R.string.pas_photo_recolor_free_hint);
                CompositionLocalKey theme = ThemeLocals.localTheme;
                // Text style and color both come from the theme: bodySmall type in the primary
                // color.
                TextStyle style = ((SettingsHolder) composerImpl.consume(theme)).typography.bodySmall;
                long textColor = ((SettingsHolder) composerImpl.consume(theme)).colors.primary;
                TextComposables.Text(hint, PaddingModifiers.symmetricPaddingWithDefaults(companion, 4.0F, 0.0F, 2), textColor, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064);
                ComposeOutlines.spacerThenEnd(companion, 8.0F, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(30308389);
                composerImpl.end(false);
            }
            // The exhausted warning is suppressed when recolorFree is set. Example: recolorFree
            // true with remainingRegenerations() at 0 shows only the hint above; recolorFree false
            // with 0, or a negative count, shows this warning.
            if (!recolorFree && state.remainingRegenerations() <= 0) {
                composerImpl.startReplaceGroup(30379224);
                PasPhotoWidgets.WarningMessage(0, composerImpl, null,
                        StringResolver.stringResource(composerImpl, R.string.pas_photo_regen_exhausted));
                ComposeOutlines.spacerThenEnd(companion, 8.0F, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(30514725);
                composerImpl.end(false);
            }
            // The token warning does not depend on recolorFree, so it can appear together with the
            // hint.
            if (state.outOfTokens) {
                composerImpl.startReplaceGroup(30559582);
                PasPhotoWidgets.WarningMessage(0, composerImpl, null,
                        StringResolver.stringResource(composerImpl, R.string.pas_photo_no_tokens));
                ComposeOutlines.spacerThenEnd(companion, 8.0F, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(30689317);
                composerImpl.end(false);
            }
            // The error text is read once into a local, so the null check and the shown text use
            // the same value.
            String errorMessage = state.errorMessage;
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(30723075);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(30723076);
                PasPhotoWidgets.WarningMessage(0, composerImpl, null, errorMessage);
                ComposeOutlines.spacerThenEnd(companion, 8.0F, composerImpl, false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new t72(state, recolorFree, usedModifier, changed, defaults);
        }
    }

    /**
     * Shows the result, or the selected source photo while no result exists, centered in two
     * nested boxes with PasPhotoBusyOverlay stacked over it at the same size.
     */
    public static final void PasPhotoResultImage(FrameEditorState state, boolean processing, Modifier modifier,
            Modifier imageModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(478925285);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        // The modifier slot is forced to 0x180, so its low bit 128 always matches the unchanged
        // pattern and modifier takes no part in the skip decision; the outer box is laid out with
        // ModifierCompanion.
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (composerImpl.changedBoolean(processing) ? 32 : 16) : stateDirty)
                | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageModifier) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // 1170 is 2 + 16 + 128 + 1024 under the mask 0x493, the unchanged codes of state,
        // processing, modifier and imageModifier.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String resultUri = state.resultUri;
            // The image source falls back to state.selectedPhotoUri() when resultUri is null; if
            // both are null, rememberImage receives null. 1600 and 1600 are passed as the image
            // dimensions.
            ImageHandle image = PasPhotoWidgets.rememberImage(1600, 1600, 432, composerImpl,
                    resultUri == null ? state.selectedPhotoUri() : resultUri);
            BoxAlignment center = Alignments.center;
            // dirty >> 6 moves imageModifier's code from slot 3 (bits 10 to 12) to slot 1 (bits 4
            // to 6), where ResultImage takes its modifier; for example 2048 >> 6 = 32, the changed
            // code.
            int shifted = dirty >> 6;
            MeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int outerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap outerLocals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier outerMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, policySetter, outerPolicy);
            NodeSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, outerLocals);
            Integer integer = outerHash;
            NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
            Updaters.set(composerImpl, hashSetter, integer);
            Updaters.updateKeyHash(composerImpl);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, outerMaterialized);
            // The inner box holds both the image and the overlay, so matchParentSize can size the
            // overlay to that box without making it larger.
            MeasurePolicy innerPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int innerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap innerLocals = composerImpl.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, innerPolicy);
            Updaters.set(composerImpl, localsSetter, innerLocals);
            LayoutOutlines.setKeyHash(innerHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, innerMaterialized);
            PasPhotoWidgets.ResultImage(state.previewKey, imageModifier, image, composerImpl, shifted & 0x70);
            // dirty & 0x7e passes the codes of state and processing (bits 1 to 6) in the same
            // slots; processing becomes the overlay's visible flag.
            PasPhotoBusyOverlay(state, processing, BoxScopes.instance.matchParentSize(), composerImpl, dirty & 0x7e);
            // These two calls close the inner box, then the outer box, in reverse order of
            // opening.
            composerImpl.end(true);
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets 7 as its last argument and usedModifier, which is
            // ModifierCompanion after a full pass and the caller's modifier after a skip.
            scope.block = new vr0(state, processing, usedModifier, imageModifier, changed, 7);
        }
    }

    /**
     * Lays out the single-column editor: inside a full-size box, a scrolling column holds the
     * header row, a preview row with the result image and size buttons, the photo picker and the
     * status messages, and PasPhotoGenerateButton is aligned to the box's bottom center over the
     * column. expanded widens padding, the image fraction and thumbnails, and caps the content
     * width.
     */
    public static final void PasPhotoEditorScreen(boolean expanded, FrameEditorState state, PasPhotoViewModel viewModel,
            boolean processing, boolean recolorFree, boolean canGenerate, Function0 onGenerate, Function0 onBack,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1441750831);
        int dirty = changed | (composerImpl.changedBoolean(expanded) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changedInstance(viewModel) ? 256 : 128) | (composerImpl.changedBoolean(processing) ? 2048 : 1024)
                | (composerImpl.changedBoolean(recolorFree) ? 16384 : 8192)
                | (composerImpl.changedBoolean(canGenerate) ? 131072 : 65536)
                | (composerImpl.changedInstance(onGenerate) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBack) ? 8388608 : 4194304);
        // 4793490 is 9362 + 65536 + 524288 + 4194304, the unchanged codes of all eight slots under
        // the mask 0x492493.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // NaN is the unspecified Dp value, so widthIn adds no maximum in the compact layout;
            // the expanded layout caps content at 640.
            float maxWidth = expanded ? 640.0F : Float.NaN;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier contentModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(companion, 0.0F, maxWidth, 1), 1.0F);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            MeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int rootHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, policySetter, rootPolicy);
            NodeSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, rootLocals);
            Integer integer = rootHash;
            NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
            Updaters.set(composerImpl, hashSetter, integer);
            Updaters.updateKeyHash(composerImpl);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, rootMaterialized);
            // The column's modifiers apply in order: vertical scroll, status bar insets,
            // horizontal padding of 24 when expanded or 16 otherwise, then top 4 and bottom 132.
            // The large bottom padding lets the end of the scrolled content move clear of the
            // generate button drawn over it.
            Modifier columnModifier = PaddingModifiers.paddingWithDefaults(PaddingModifiers.symmetricPaddingWithDefaults(
                    InsetsModifiers.windowInsetsPadding(
                            ScrollModifiers.verticalScroll(fillMaxSize, ScrollModifiers.rememberScrollState(composerImpl), true),
                            InsetsModifiers.statusBars),
                    expanded ? 24.0F : 16.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 132.0F, 5);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Column children are centered horizontally, so the width-capped rows sit in the
            // middle on wide screens.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, columnPolicy);
            Updaters.set(composerImpl, localsSetter, columnLocals);
            LayoutOutlines.setKeyHash(columnHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, columnMaterialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // spaceBetween pushes the back bar and the regeneration badge to opposite ends of the
            // header row.
            RowMeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, headerPolicy);
            Updaters.set(composerImpl, localsSetter, headerLocals);
            LayoutOutlines.setKeyHash(headerHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, headerMaterialized);
            // dirty >> 21 & 0xe moves onBack's code from slot 7 (bits 22 to 24) to slot 0; for
            // example 8388608 >> 21 = 4. defaults 2 selects the default modifier for the null
            // argument.
            PasPhotoHeader(onBack, null, composerImpl, dirty >> 21 & 0xe, 2);
            ImageVector headerIcon = HeaderIcons.headerIcon();
            // The header text is formatted with remainingRegenerations() first and
            // maxRegenerations second.
            String headerText = StringResolver.formattedStringResource(R.string.pas_photo_regen_header_fmt,
                    new Object[]{state.remainingRegenerations(), state.maxRegenerations}, composerImpl);
            CompositionLocalKey theme = ThemeLocals.localTheme;
            PasPhotoIconHeader(0, ((SettingsHolder) composerImpl.consume(theme)).colors.primaryContainer,
                    ((SettingsHolder) composerImpl.consume(theme)).colors.onPrimaryContainer, composerImpl, headerIcon,
                    headerText);
            // The header row must be closed here, before the 8 spacer, so the spacer and the
            // preview row become children of the column.
            LayoutOutlines.endThenSpacer(composerImpl, true, companion, 8.0F, composerImpl);
            RowMeasurePolicy previewPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl,
                    48);
            int previewHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap previewLocals = composerImpl.currentCompositionLocalMap();
            Modifier previewMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, previewPolicy);
            Updaters.set(composerImpl, localsSetter, previewLocals);
            LayoutOutlines.setKeyHash(previewHash, composerImpl, hashSetter, composerImpl);
            // setModifierThenWeight takes the place of the preview row's setModifier update and
            // yields a weight 1 modifier, which the image box then pads vertically by 8; the
            // weight lets the image box take the width left after the size buttons.
            Modifier imageBoxModifier = PaddingModifiers.symmetricPaddingWithDefaults(
                    ComposeOutlines.setModifierThenWeight(composerImpl, previewMaterialized, modifierSetter, 1.0F, true), 0.0F,
                    8.0F, 1);
            MeasurePolicy imageBoxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int imageBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap imageBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier imageBoxMaterialized = ModifierMaterializer.materialize(composerImpl, imageBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, imageBoxPolicy);
            Updaters.set(composerImpl, localsSetter, imageBoxLocals);
            LayoutOutlines.setKeyHash(imageBoxHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, imageBoxMaterialized);
            // The image fills 72% of its box width when expanded and 88% otherwise.
            Modifier imageModifier = SizeModifiers.fillMaxWidth(companion, expanded ? 0.72F : 0.88F);
            // stateBits moves state's code from slot 1 to slot 0 (dirty >> 3), and shiftedBy6
            // moves processing from slot 3 to slot 1, matching PasPhotoResultImage's parameter
            // order; for example a changed processing gives 2048 >> 6 = 32.
            int shiftedBy3 = dirty >> 3;
            int stateBits = shiftedBy3 & 0xe;
            int shiftedBy6 = dirty >> 6;
            PasPhotoResultImage(state, processing, null, imageModifier, composerImpl, shiftedBy6 & 0x70 | stateBits);
            // Closes the image box; the size buttons below become the preview row's second child.
            composerImpl.end(true);
            PasPhotoSizeOption selectedSize = state.sizeOption;
            // Size and photo selection are both disabled while processing.
            boolean selectionEnabled = !processing;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            // A bound reference to selectSizeOption is remembered and rebuilt only when the
            // viewModel instance changes or nothing is stored yet, so PasPhotoSizeOptionButtons
            // receives the same onSelect instance across passes and can skip.
            Object sizeCallback = composerImpl.rememberedValue();
            EmptyMarker empty = Composer_Empty.empty;
            if (viewModelChanged || sizeCallback == empty) {
                // Bound reference to the view model's size selection.
                me7 reference = new me7(1, viewModel, PasPhotoViewModel.class, "selectSizeOption",
                        "selectSizeOption(Lcom/example/photobooth/domain/studio/PasPhotoSizeOption;)V", 0, 8);
                composerImpl.updateRememberedValue(reference);
                sizeCallback = reference;
            }
            PasPhotoSizeOptionButtons(selectedSize, selectionEnabled, (Function1) sizeCallback, null, composerImpl, 0);
            // Closes the preview row before the 16 spacer.
            LayoutOutlines.endThenSpacer(composerImpl, true, companion, 16.0F, composerImpl);
            List photoUris = state.photoUris;
            int selectedIndex = state.selectedPhotoIndex;
            Map results = state.resultsByPhoto;
            boolean viewModelChangedForPhoto = composerImpl.changedInstance(viewModel);
            Object photoCallback = composerImpl.rememberedValue();
            // The same remembering pattern for selectPhoto, in its own slot so each callback keeps
            // its own stored instance.
            if (viewModelChangedForPhoto || photoCallback == empty) {
                me7 reference = new me7(1, viewModel, PasPhotoViewModel.class, "selectPhoto", "selectPhoto(I)V", 0, 9);
                composerImpl.updateRememberedValue(reference);
                photoCallback = reference;
            }
            // Thumbnails are 88 wide when expanded and 72 otherwise; the picker shares
            // contentModifier, so it follows the same width cap as the preview row.
            PasPhotoPicker(photoUris, selectedIndex, results, selectionEnabled, (Function1) photoCallback,
                    expanded ? 88.0F : 72.0F, contentModifier, composerImpl, 0);
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 20.0F));
            // dirty >> 9 & 0x70 moves recolorFree from slot 4 to slot 1, for example 16384 >> 9 =
            // 32, while stateBits keeps state in slot 0.
            PasPhotoStatusMessages(state, recolorFree, contentModifier, composerImpl, stateBits | dirty >> 9 & 0x70, 0);
            // Closes the column; the button that follows is a child of the root box and can
            // therefore be aligned to its bottom.
            composerImpl.end(true);
            // Here hasResult only checks that the state holds a resultUri.
            boolean hasResult = state.resultUri != null;
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // The flag masks forward state, viewModel and processing (slots 1 to 3 into 0 to 2),
            // canGenerate (slot 5 into 3) and onGenerate (slot 6 into 5); hasResult and modifier
            // are left for the button to compare itself. The button is capped at 560 wide, sits
            // above the navigation bar insets and is padded 16 at start, end and bottom.
            PasPhotoGenerateButton(state, viewModel, processing, canGenerate, hasResult, onGenerate,
                    PaddingModifiers.paddingWithDefaults(InsetsModifiers.windowInsetsPadding(
                            SizeModifiers.widthIn(BoxScopes.instance.align(companion, bottomCenter), 0.0F, 560.0F, 1),
                            InsetsModifiers.navigationBars), 16.0F, 0.0F, 16.0F, 16.0F, 2),
                    composerImpl, shiftedBy3 & 0x3fe | shiftedBy6 & 0x1c00 | shiftedBy3 & 0x70000);
            // Closes the root box.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new fe7(expanded, state, viewModel, processing, recolorFree, canGenerate, onGenerate, onBack,
                    changed);
        }
    }

    /**
     * Lays out the two-pane variant: a row with the result image (weight 0.58) and a rounded panel
     * (weight 0.42) whose content lambda receives state, viewModel, processing, canGenerate,
     * onGenerate and recolorFree, with PasPhotoHeader drawn over the row at the box's top start.
     */
    public static final void PasPhotoFooter(FrameEditorState state, PasPhotoViewModel viewModel, boolean processing,
            boolean recolorFree, boolean canGenerate, Function0 onGenerate, Function0 onBack, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-850223671);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedBoolean(processing) ? 256 : 128) | (composerImpl.changedBoolean(recolorFree) ? 2048 : 1024)
                | (composerImpl.changedBoolean(canGenerate) ? 16384 : 8192)
                | (composerImpl.changedInstance(onGenerate) ? 131072 : 65536)
                | (composerImpl.changedInstance(onBack) ? 1048576 : 524288);
        // 599186 is 9362 + 65536 + 524288, the unchanged codes of all seven slots under the mask
        // 0x92493.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rootLocals = composerImpl.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter policySetter = NodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, policySetter, rootPolicy);
            NodeSetter localsSetter = NodeSetters.setLocalMap;
            Updaters.set(composerImpl, localsSetter, rootLocals);
            Integer integer = rootHash;
            NodeSetter hashSetter = NodeSetters.setCompositeKeyHash;
            Updaters.set(composerImpl, hashSetter, integer);
            Updaters.updateKeyHash(composerImpl);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            Updaters.set(composerImpl, modifierSetter, rootMaterialized);
            Insets statusBars = InsetsModifiers.statusBars;
            // Both system bar insets are applied before the padding of 20 start, 12 top, 20 end
            // and 16 bottom.
            Modifier rowModifier = PaddingModifiers.padding(InsetsModifiers.windowInsetsPadding(
                    InsetsModifiers.windowInsetsPadding(fillMaxSize, statusBars), InsetsModifiers.navigationBars), 20.0F, 12.0F,
                    20.0F, 16.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(24.0F, true, new vg(26)),
                    Alignments.top, composerImpl, 6);
            int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, rowPolicy);
            Updaters.set(composerImpl, localsSetter, rowLocals);
            LayoutOutlines.setKeyHash(rowHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, rowMaterialized);
            // A weight must be positive and is capped at Float.MAX_VALUE; 0.58 passes both checks
            // unchanged, as 0.42 does below. The two weights split the width left after the 24
            // spacing in the ratio 58 to 42.
            float imageWeight = 0.58F;
            // Inlined argument check of the weight modifier.
            if (!(0.58F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier imageCell = SizeModifiers.fillMaxHeight(
                    new WeightModifier(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : imageWeight, true), 1.0F);
            MeasurePolicy imagePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int imageHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap imageLocals = composerImpl.currentCompositionLocalMap();
            Modifier imageMaterialized = ModifierMaterializer.materialize(composerImpl, imageCell);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, policySetter, imagePolicy);
            Updaters.set(composerImpl, localsSetter, imageLocals);
            LayoutOutlines.setKeyHash(imageHash, composerImpl, hashSetter, composerImpl);
            Updaters.set(composerImpl, modifierSetter, imageMaterialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // 0xc00 marks imageModifier's slot so PasPhotoResultImage does not compare it; dirty &
            // 0xe keeps state in slot 0, and dirty >> 3 & 0x70 moves processing from slot 2 to
            // slot 1, for example 256 >> 3 = 32.
            PasPhotoResultImage(state, processing, null, SizeModifiers.fillMaxHeight(companion, 0.96F), composerImpl,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70);
            composerImpl.end(true);
            float panelWeight = 0.42F;
            if (!(0.42F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // 12607488 is 0xc06000: both bits set in slots 4 and 7 of Surface, the fixed elevation
            // and the content lambda; the panel has 28 rounded corners in surfaceContainerLow.
            Surfaces.Surface(
                    SizeModifiers.fillMaxHeight(
                            new WeightModifier(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : panelWeight, true), 1.0F),
                    RoundedShapes.roundedDp(28.0F),
                    ((SettingsHolder) composerImpl.consume(ThemeLocals.localTheme)).colors.surfaceContainerLow, 0L, 1.0F, 0.0F,
                    null,
                    ComposableLambdas.composableLambda(-1602314226,
                            new qe8(state, viewModel, processing, canGenerate, onGenerate, recolorFree), composerImpl),
                    composerImpl, 12607488, 104);
            // Closes the row; the header is then added as a later child of the root box.
            composerImpl.end(true);
            // Because the header follows the row inside the root box, it draws over the row's top
            // start corner. onBack's code moves from slot 6 to slot 0 (1048576 >> 18 = 4), and
            // defaults 0 means the given padded modifier is used.
            PasPhotoHeader(onBack, PaddingModifiers.paddingWithDefaults(
                    InsetsModifiers.windowInsetsPadding(BoxScopes.instance.align(companion, topStart), statusBars), 12.0F, 8.0F,
                    0.0F, 0.0F, 12), composerImpl, dirty >> 18 & 0xe, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new yj7(state, viewModel, processing, recolorFree, canGenerate, onGenerate, onBack, changed);
        }
    }

    /**
     * Draws a row with a round secondary surface, whose bk7 content gets state, processing and
     * viewModel, and a 56 high primary button that takes the remaining width.
     */
    public static final void PasPhotoGenerateButton(FrameEditorState state, PasPhotoViewModel viewModel, boolean processing,
            boolean canGenerate, boolean hasResult, Function0 onGenerate, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1491809375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(processing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(canGenerate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(hasResult) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onGenerate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 under 0x92493 means all seven slots must report unchanged for the row to skip.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The button works when idle and either a result exists or generating is allowed.
            // Example: processing false, hasResult false, canGenerate true gives true; processing
            // true gives false whatever the other two are.
            boolean enabled = !processing && (hasResult || canGenerate);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy policy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new vg(26)),
                    centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer integer = hashCode;
            Updaters.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            Updaters.updateKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            CornerShape secondaryShape = RoundedShapes.roundedPercent(50);
            CompositionLocalKey theme = ThemeLocals.localTheme;
            Surfaces.Surface(null, secondaryShape, ((SettingsHolder) composerImpl.consume(theme)).colors.surfaceContainerHigh,
                    0L, 3.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-690508478, new bk7(state, processing, viewModel, 0), composerImpl),
                    composerImpl, 12607488, 105);
            CornerShape buttonShape = RoundedShapes.roundedPercent(50);
            long containerColor = ((SettingsHolder) composerImpl.consume(theme)).colors.primary;
            long contentColor = ((SettingsHolder) composerImpl.consume(theme)).colors.onPrimary;
            // A disabled button is dimmed to half alpha in addition to being non-clickable.
            Modifier buttonModifier = AlphaModifiers.alpha(
                    SizeModifiers.height(ModifierCompanion.INSTANCE, 56.0F).then(new WeightModifier(1.0F, true)),
                    !enabled ? 0.5F : 1.0F);
            // The click handler is rebuilt when enabled, hasResult (slot 4 equal to 16384),
            // viewModel or onGenerate (slot 5 equal to 131072) changed. The non-short-circuit |
            // runs every changed call on each pass, so the sequence of remembered slots read stays
            // the same whatever the outcome.
            boolean invalid = composerImpl.changedBoolean(enabled) | (0xe000 & dirty) == 16384
                    | composerImpl.changedInstance(viewModel) | (0x70000 & dirty) == 131072;
            Object remembered = composerImpl.rememberedValue();
            Object onClick;
            if (!invalid && remembered != Composer_Empty.empty) {
                onClick = remembered;
            } else {
                onClick = new hn3(enabled, hasResult, viewModel, onGenerate, 1);
                composerImpl.updateRememberedValue(onClick);
            }
            // 1572864 is 0x180000: both bits set in slot 6 of ClickableSurface; the content lambda
            // gets processing and hasResult.
            Surfaces.ClickableSurface((Function0) onClick, buttonModifier, enabled, buttonShape, containerColor, contentColor,
                    3.0F, 0.0F, null, null,
                    ComposableLambdas.composableLambda(-592565573, new vf3(3, processing, hasResult), composerImpl),
                    composerImpl, 1572864, 896);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new qz4(state, viewModel, processing, canGenerate, hasResult, onGenerate, modifier, changed);
        }
    }

    /**
     * A 56 high Button that acts when the state holds a resultUri or canGenerate is true, and is
     * idle while processing; its content lambda receives processing and hasResult.
     */
    public static final void PasPhotoRetryButton(FrameEditorState state, PasPhotoViewModel viewModel, boolean processing,
            boolean canGenerate, Function0 onGenerate, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-216064843);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedBoolean(processing) ? 256 : 128) | (composerImpl.changedBoolean(canGenerate) ? 2048 : 1024)
                | (composerImpl.changedInstance(onGenerate) ? 16384 : 8192);
        // 74898 is 9362 + 65536, requiring the unchanged code in slots 0 to 5; slot 5 (modifier)
        // is not compared in this function, so its bits come only from the caller's changed.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean hasResult;
            if (state.resultUri != null) {
                hasResult = true;
            } else {
                hasResult = false;
            }
            // Same rule as the generate button: processing false and either a result or
            // canGenerate.
            boolean enabled = !processing && (hasResult || canGenerate);
            Modifier buttonModifier = SizeModifiers.height(modifier, 56.0F);
            // The handler is keyed on hasResult, viewModel and onGenerate's slot code, which are
            // exactly the values em1 captures; enabled is applied by Button itself.
            boolean invalid = composerImpl.changedBoolean(hasResult) | composerImpl.changedInstance(viewModel)
                    | (dirty & 0xe000) == 16384;
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == Composer_Empty.empty) {
                onClick = new em1(hasResult, viewModel, onGenerate, 8);
                composerImpl.updateRememberedValue(onClick);
            }
            Buttons.Button((Function0) onClick, buttonModifier, enabled, null, null, null, null, null, null,
                    ComposableLambdas.composableLambda(40179397, new f87(1, processing, hasResult), composerImpl),
                    composerImpl, 805306368, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new x45(state, viewModel, processing, canGenerate, onGenerate, modifier, changed, 4);
        }
    }

    /**
     * A column with a section label, a 10 gap and the caller's content. Only label takes part in
     * the skip check, and content is invoked each time the body runs.
     */
    public static final void PasPhotoLabeledRow(int changed, Function2 content, Composer composer, String label) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1289288637);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer integer = hashCode;
            Updaters.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            Updaters.updateKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // dirty & 0xe forwards label's code to SectionLabel's slot 0; defaults 2 selects its
            // default modifier for the null argument.
            PasPhotoWidgets.SectionLabel(label, null, composerImpl, dirty & 0xe, 2);
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 10.0F));
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new yk0(label, content, changed);
        }
    }

    /**
     * Entry composable: derives screen flags from the view model's ui state, installs a back
     * handler and hosts everything in a full-size Surface in the theme's background color.
     */
    public static final void PasPhotoScreen(PasPhotoViewModel viewModel, Function0 onGenerate, Function0 onBack,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-359105780);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onGenerate) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128);
        // 146 is 2 + 16 + 128, the unchanged codes of viewModel, onGenerate and onBack.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // collectAsState turns the flow into state read during composition, so each new ui
            // state value recomposes this function.
            ObservedState uiState = FlowStates.collectAsState(viewModel.uiState, composerImpl);
            // dirty >> 3 & 0x70 moves onBack from slot 2 (bits 7 to 9) to slot 1, where
            // BackHandler takes its callback.
            BackHandlers.BackHandler(false, onBack, composerImpl, dirty >> 3 & 0x70, 1);
            // Three stages count as processing; any other stage leaves processing false.
            boolean processing = ((FrameEditorState) uiState.getValue()).stage == PasPhotoViewModel.Stage.REMOVING_BACKGROUND
                    || ((FrameEditorState) uiState.getValue()).stage == PasPhotoViewModel.Stage.COMPOSITING
                    || ((FrameEditorState) uiState.getValue()).stage == PasPhotoViewModel.Stage.RENDERING_SHEET;
            String selectedUri = ((FrameEditorState) uiState.getValue()).selectedPhotoUri();
            boolean hasResult;
            // hasResult means the selected photo's uri is a key of resultsByPhoto; with no
            // selected photo it is false.
            if (selectedUri != null && ((FrameEditorState) uiState.getValue()).resultsByPhoto.containsKey(selectedUri)) {
                hasResult = true;
            } else {
                hasResult = false;
            }
            // A selected photo with a stored result can always be generated, even when
            // remainingRegenerations() is 0; without a result it needs at least one regeneration
            // left; with nothing selected it is false.
            boolean canGenerate = selectedUri != null
                    && (hasResult || ((FrameEditorState) uiState.getValue()).remainingRegenerations() > 0);
            // 12582918 is 0xc00006: both bits set in slot 0 and slot 7, the fixed fill modifier
            // and the content lambda, which captures uiState along with the derived flags.
            Surfaces.Surface(SizeModifiers.fillMaxSize, null,
                    ((SettingsHolder) composerImpl.consume(ThemeLocals.localTheme)).colors.background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1088743471,
                            new yj7(viewModel, processing, hasResult, canGenerate, onGenerate, onBack, uiState), composerImpl),
                    composerImpl, 12582918, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new vi7(viewModel, onGenerate, onBack, changed, 1);
        }
    }

    /**
     * Wrapper around HeaderBadges.HeaderBadge; dirty & 0x1ffe passes icon, text and both colors in
     * slots 0 to 3, the same order HeaderBadge takes them.
     */
    public static final void PasPhotoIconHeader(int changed, long containerColor, long contentColor, Composer composer,
            ImageVector icon, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(336910117);
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16)
                | (composerImpl.changedLong(containerColor) ? 256 : 128) | (composerImpl.changedLong(contentColor) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HeaderBadges.HeaderBadge(icon, text, containerColor, contentColor, null, composerImpl, dirty & 0x1ffe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new hq3(icon, text, containerColor, contentColor, changed);
        }
    }

    /**
     * Renders the size choices as an option row with 6 padding on every side; ck7 builds the
     * choices from selected, onSelect and enabled.
     */
    public static final void PasPhotoSizeOptionButtons(PasPhotoSizeOption selected, boolean enabled, Function1 onSelect,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1471392284);
        // selected is compared by ordinal through changedInt, and calling ordinal() requires it to
        // be non-null. 0xc00 fills the modifier slot, so modifier never causes the body to run and
        // the body uses ModifierCompanion.
        int dirty = changed | (composerImpl.changedInt(selected.ordinal()) ? 4 : 2) | (composerImpl.changedBoolean(enabled) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            OptionColors colors = OptionDefaults.colors(composerImpl);
            ContentPadding padding = new ContentPadding(6.0F, 6.0F, 6.0F, 6.0F);
            Function2 content = ComposableLambdas.composableLambda(-398135351, new ck7(selected, onSelect, enabled, 0),
                    composerImpl);
            usedModifier = ModifierCompanion.INSTANCE;
            OptionLayouts.OptionRow(usedModifier, colors, padding, null, content, composerImpl, 3126);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a skip the restart block keeps the caller's modifier; after a full pass it
            // gets ModifierCompanion.
            scope.block = new dk7(selected, enabled, onSelect, usedModifier, changed, 0);
        }
    }

    /**
     * One tappable thumbnail with an animated border, dimmed when disabled; lk7 draws the image
     * content from the image handle, hasResult and selected.
     */
    public static final void PasPhotoThumbnail(String uri, boolean selected, boolean hasResult, boolean enabled,
            Function0 onClick, float size, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(154079401);
        int dirty = changed | (composerImpl.changed(uri) ? 4 : 2) | (composerImpl.changedBoolean(selected) ? 32 : 16)
                | (composerImpl.changedBoolean(hasResult) ? 256 : 128) | (composerImpl.changedBoolean(enabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | (composerImpl.changedFloat(size) ? 131072 : 65536);
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The image is requested at 320 by 320; dirty & 0xe keeps uri's code in slot 0.
            ImageHandle image = PasPhotoWidgets.rememberImage(320, 320, dirty & 0xe | 0x1b0, composerImpl, uri);
            long targetBorderColor;
            // Branch groups with distinct keys keep the two theme reads apart when selected
            // toggles.
            if (selected) {
                composerImpl.startReplaceGroup(-1140297920);
                targetBorderColor = ThemeAccess.colors(composerImpl).primary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1140234618);
                targetBorderColor = ColorValue.copyWithAlpha(0.5F, ThemeAccess.colors(composerImpl).outlineVariant);
                composerImpl.end(false);
            }
            // Border color and width animate toward their targets with the theme's motion specs,
            // so a selection change fades rather than jumps.
            AnimatedState borderColor = ColorAnimations.animateColorAsState(targetBorderColor,
                    ThemeAccess.motion(composerImpl).fadeSpec(), "pasPhotoThumbBorder", composerImpl, 384, 8);
            float targetBorderWidth = selected ? 3.0F : 1.0F;
            AnimatedState borderWidth = DpAnimations.animateDpAsState(targetBorderWidth,
                    ThemeAccess.motion(composerImpl).dpSpec(), "pasPhotoThumbBorderWidth", composerImpl, 384, 8);
            float alpha = enabled ? 1.0F : 0.5F;
            CornerShape shape = ThemeAccess.shapes(composerImpl).small;
            long containerColor = ThemeAccess.colors(composerImpl).surfaceContainerLowest;
            // Reading both animated values in composition makes this function recompose on each
            // animation frame.
            BorderStrokeSpec border = BorderStrokes.create(((DpValue) borderWidth.getValue()).value,
                    ((ColorValue) borderColor.getValue()).value);
            // Selected thumbnails get tonal elevation 1, others 0.
            float tonalElevation = !selected ? 0.0F : 1.0F;
            // Width is size, and the 0.75 aspect ratio sets height to size / 0.75, so 72 gives 96
            // and 88 gives about 117.3. In the flags, dirty >> 12 & 0xe moves onClick from slot 4
            // to slot 0 and dirty >> 3 & 0x380 moves enabled from slot 3 to slot 2, their places
            // in ClickableSurface.
            Surfaces.ClickableSurface(onClick,
                    AlphaModifiers.alpha(AspectRatioModifiers.aspectRatio(
                            SizeModifiers.width(ModifierCompanion.INSTANCE, size), 0.75F, false), alpha),
                    enabled, shape, containerColor, 0L, tonalElevation, 0.0F, border, null,
                    ComposableLambdas.composableLambda(308625588, new lk7(image, hasResult, selected), composerImpl),
                    composerImpl, dirty >> 12 & 0xe | dirty >> 3 & 0x380, 672);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new mk7(uri, selected, hasResult, enabled, onClick, size, changed);
        }
    }

    /**
     * A labelled thumbnail strip for choosing among the source photos; it emits nothing unless
     * there are at least two.
     */
    public static final void PasPhotoPicker(List photoUris, int selectedIndex, Map results, boolean enabled,
            Function1 onSelect, float thumbnailSize, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-322758390);
        int dirty = changed | (composerImpl.changedInstance(photoUris) ? 4 : 2) | (composerImpl.changedInt(selectedIndex) ? 32 : 16)
                | (composerImpl.changedInstance(results) ? 256 : 128) | (composerImpl.changedBoolean(enabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSelect) ? 16384 : 8192)
                | (composerImpl.changedFloat(thumbnailSize) ? 131072 : 65536)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        RecomposeScopeImpl scope;
        ak7 block;
        // 599186 covers all seven parameters under 0x92493.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // A single photo needs no picker.
            if (photoUris.size() <= 1) {
                // Zero photos take this path as well. The restart group is closed before returning
                // so groups stay balanced, and the restart block ak7 gets 0 here and 1 on the
                // normal path.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    block = new ak7(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize, modifier, changed, 0);
                    scope.block = block;
                    return;
                }
                return;
            }
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, NodeSetters.setMeasurePolicy, policy);
            Updaters.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer integer = hashCode;
            Updaters.set(composerImpl, NodeSetters.setCompositeKeyHash, integer);
            Updaters.updateKeyHash(composerImpl);
            Updaters.set(composerImpl, NodeSetters.setModifier, materialized);
            // The label uses labelLarge in onSurfaceVariant with 4 padding on both axes.
            String label = StringResolver.stringResource(composerImpl, R.string.pas_photo_pick_photo);
            CompositionLocalKey theme = ThemeLocals.localTheme;
            TextStyle style = ((SettingsHolder) composerImpl.consume(theme)).typography.labelLarge;
            long labelColor = ((SettingsHolder) composerImpl.consume(theme)).colors.onSurfaceVariant;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            TextComposables.Text(label, PaddingModifiers.symmetricPadding(companion, 4.0F, 4.0F), labelColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131064);
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 6.0F));
            // dirty & 0x7fffe forwards slots 0 to 5 (bits 1 to 18) unchanged, since the first six
            // parameters match in order; modifier is passed as null and its code is not forwarded.
            PasPhotoThumbnailRow(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize, null, composerImpl,
                    dirty & 0x7fffe);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ak7(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize, modifier, changed, 1);
        scope.block = block;
    }

    /**
     * Draws the thumbnails in a full-width lazy row spaced 10 apart, with item content built by
     * fk7 from the list, selection, results, enabled flag, callback and size.
     */
    public static final void PasPhotoThumbnailRow(List photoUris, int selectedIndex, Map results, boolean enabled,
            Function1 onSelect, float thumbnailSize, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1932723764);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(photoUris) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(results) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 16384 : 8192;
        }
        // Slot 6 is filled with 0x180000, so modifier never causes the body to run; the row itself
        // uses ModifierCompanion with fillMaxWidth.
        int allDirty = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changedFloat(thumbnailSize) ? 131072 : 65536) : dirty)
                | 0x180000;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            // Same guard as PasPhotoPicker, so a direct call also renders nothing for fewer than
            // two photos; the restart block here is ij0 and omits modifier.
            if (photoUris.size() <= 1) {
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ij0(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize, changed);
                    return;
                }
                return;
            }
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new vg(26));
            ContentPadding contentPadding = PaddingModifiers.paddingValues(2.0F, 0.0F, 2);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The item content is rebuilt when a captured value changed: the list and map by
            // instance, the others by their codes, since 32, 2048, 16384 and 131072 are the
            // changed codes of slots 1, 3, 4 and 5. The | form keeps both changedInstance calls
            // running each pass.
            boolean invalid = composerImpl.changedInstance(photoUris) | (allDirty & 0x70) == 32
                    | composerImpl.changedInstance(results) | (allDirty & 0x1c00) == 2048 | (0xe000 & allDirty) == 16384
                    | (allDirty & 0x70000) == 131072;
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer_Empty.empty) {
                fk7 items = new fk7(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize);
                composerImpl.updateRememberedValue(items);
                content = items;
            }
            // 24960 is 0x6180: both bits set in slots 2 and 4, the content padding and the fixed
            // spacing; items come from the remembered content lambda.
            LazyRows.LazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24960, 490);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new gk7(photoUris, selectedIndex, results, enabled, onSelect, thumbnailSize, usedModifier, changed);
        }
    }

    /**
     * Fades content over the result image while visible is true; hk7 draws that content from
     * state.
     */
    public static final void PasPhotoBusyOverlay(FrameEditorState state, boolean visible, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-904247961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged codes of state, visible and modifier.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey theme = ThemeLocals.localTheme;
            // Fade in and fade out use separate theme motion specs.
            EnterAnimation enter = Transitions.fadeIn(((SettingsHolder) composerImpl.consume(theme)).motion.fadeSpec(), 2);
            ExitAnimation exit = Transitions.fadeOut(((SettingsHolder) composerImpl.consume(theme)).motion.fadeOutSpec(), 2);
            Function2 content = ComposableLambdas.composableLambda(-1438394993, new hk7(state, 0), composerImpl);
            int shifted = dirty >> 3;
            // shifted moves visible from slot 1 to slot 0 and modifier from slot 2 to slot 1;
            // 0x30000 marks slot 5, the content lambda.
            AnimatedVisibilities.AnimatedVisibility(visible, modifier, enter, exit, null, content, composerImpl,
                    shifted & 0xe | 0x30000 | shifted & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new at8(state, visible, modifier, changed, 4);
        }
    }

    /**
     * Takes the same inputs as PasPhotoSizeOptionButtons but draws a full-width option strip; ck7
     * and dk7 get 1 here where the button version passes 0.
     */
    public static final void PasPhotoSizeOptionTabs(PasPhotoSizeOption selected, boolean enabled, Function1 onSelect,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1295553495);
        // 0xc00 fills the modifier slot, as in PasPhotoSizeOptionButtons, so only selected,
        // enabled and onSelect decide whether the strip is drawn again.
        int dirty = (composerImpl.changedInt(selected.ordinal()) ? 4 : 2) | changed | (composerImpl.changedBoolean(enabled) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            usedModifier = ModifierCompanion.INSTANCE;
            // 384 is 0x180: both bits set in slot 2, the content lambda, which therefore is not
            // compared by OptionStrip.
            OptionStrips.OptionStrip(SizeModifiers.fillMaxWidth(usedModifier, 1.0F), 0.0F,
                    ComposableLambdas.composableLambda(-2132957086, new ck7(selected, onSelect, enabled, 1), composerImpl),
                    composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new dk7(selected, enabled, onSelect, usedModifier, changed, 1);
        }
    }
}
