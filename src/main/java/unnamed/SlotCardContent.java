/*
 * Composes a bottom action bar sized from the constraints of an enclosing constraints box: a
 * padded Box holding a Row of two to five pill-shaped buttons. The available width and height
 * first pick one of three layouts, portrait, compact or regular, and that choice fixes button
 * height, icon size, paddings and spacing. Regular layouts use labelled tonal buttons and compact
 * ones square filled icon buttons. The captured flags decide which optional buttons appear, and
 * the captured ResultUiState decides which are enabled. Every branch opens and closes its own
 * composer group, so the group structure matches across recompositions.
 */
package unnamed;

public final class SlotCardContent implements ThreeArgFunction {

    /**
     * Adds the first button, which runs $iconAction.
     */
    public final boolean $showIcon;

    public final NullaryLambda $iconAction;

    /**
     * Adds the link button, which runs $titleAction and takes its state from $item.
     */
    public final boolean $showTitle;

    public final ResultUiState $item;

    public final NullaryLambda $titleAction;

    public final NullaryLambda $footerAction;

    public final NullaryLambda $trailingAction;

    /**
     * Adds the last, primary-coloured button running $bottomAction; the button running
     * $footerAction is drawn regardless of this flag.
     */
    public final boolean $showFooter;

    public final NullaryLambda $bottomAction;

    /**
     * Only passed to the link button's content; the layout's own compact choice is computed from
     * the constraints in invoke.
     */
    public final boolean $isCompact;

    /**
     * Only reaches the trailing button's content in the regular layout.
     */
    public final int $maxLines;

    public SlotCardContent(boolean showIcon, NullaryLambda iconAction, boolean showTitle, ResultUiState item, NullaryLambda titleAction, NullaryLambda footerAction, NullaryLambda trailingAction, boolean showFooter, NullaryLambda bottomAction, boolean isCompact, int maxLines) {
        this.$showIcon = showIcon;
        this.$iconAction = iconAction;
        this.$showTitle = showTitle;
        this.$item = item;
        this.$titleAction = titleAction;
        this.$footerAction = footerAction;
        this.$trailingAction = trailingAction;
        this.$showFooter = showFooter;
        this.$bottomAction = bottomAction;
        this.$isCompact = isCompact;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ConstraintsBoxScope scope = (ConstraintsBoxScope) p0;
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // If the caller gave no information about the scope, the composer compares it, and the
        // value 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // dirty is false only when the bits of value 2 and 16 are set and the bit of value 1 is
        // clear, for example changed = 18. shouldExecute then uses dirty and the force bit to
        // decide whether the body runs.
        boolean dirty = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, dirty)) {
            boolean compact;
            // Compact means less than 600 wide or less than 450 tall; for example, 800 by 500 is
            // regular and 700 by 400 is compact.
            if (DpUtils.compare(scope.maxWidth(), 600.0F) >= 0 && DpUtils.compare(scope.maxHeight(), 450.0F) >= 0) {
                compact = false;
            } else {
                compact = true;
            }
            boolean portrait;
            // Portrait needs height above width and width under 600, so every portrait layout is
            // also compact and uses the icon-button branches.
            if (DpUtils.compare(scope.maxHeight(), scope.maxWidth()) > 0 && DpUtils.compare(scope.maxWidth(), 600.0F) < 0) {
                portrait = true;
            } else {
                portrait = false;
            }
            float buttonHeight;
            // Example: 360 by 700 gives 56, 500 by 800 gives 60, 700 by 400 gives 44 and 800 by
            // 500 gives 52.
            if (portrait && DpUtils.compare(scope.maxWidth(), 390.0F) < 0) {
                buttonHeight = 56.0F;
            } else if (portrait) {
                buttonHeight = 60.0F;
            } else if (compact) {
                buttonHeight = 44.0F;
            } else {
                buttonHeight = 52.0F;
            }
            float bottomPadding = 24.0F;
            float iconSize = portrait ? 24.0F : 20.0F;
            boolean regular = !compact;
            float spacing = 12.0F;
            // Paddings and spacing test portrait before compact because a portrait layout is
            // always compact too. Bottom padding comes out as 18, 12 or 24 for portrait, compact
            // and regular.
            if (portrait) {
                bottomPadding = 18.0F;
            } else if (compact) {
                bottomPadding = 12.0F;
            }
            float horizontalPadding = portrait ? 10.0F : compact ? 12.0F : 16.0F;
            float verticalPadding = portrait ? 8.0F : compact ? 6.0F : 10.0F;
            if (portrait) {
                spacing = 10.0F;
            } else if (compact) {
                spacing = 8.0F;
            }
            // All buttons share buttonModifier: a pill-shaped shadow with 12.0F, followed by a
            // 1.0F border in the theme's outlineVariant at alpha 0.5.
            CornerShape pillShape = CornerShapes.percent(50);
            long shadowColor = ColorValues.defaultColor;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier buttonModifier = BorderModifiers.border(ShadowModifiers.shadow(root, 12.0F, pillShape, shadowColor, shadowColor, 4), 1.0F,
                    ColorValues.withAlpha(0.5F, ThemeProvider.current(composerImpl).outlineVariant), CornerShapes.percent(50));
            // Bottom padding is applied first, then horizontal and vertical padding around the
            // whole row.
            UiModifier rowModifier = PaddingModifiers.paddingHV(PaddingModifiers.padding(root, 0.0F, 0.0F, 0.0F, bottomPadding, 7), horizontalPadding, verticalPadding);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap boxLocals = composerImpl.currentLocalMap();
            UiModifier boxModifier = LayoutHelper.composed(composerImpl, rowModifier);
            // Emits the outer Box node. A new node is created while inserting and the existing one
            // is reused otherwise. Then measure policy, locals and key hash are set, the node is
            // synced, and last the modifier is set.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            Integer boxHash = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxHash);
            NodeUpdater.syncNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            // The Row spaces its children by spacing and centres them vertically, repeating the
            // same create-or-reuse and setter sequence for its own node.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, true, new MultiLambda(26)), rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap rowLocals = composerImpl.currentLocalMap();
            UiModifier rowContentModifier = LayoutHelper.composed(composerImpl, root);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowContentModifier);
            // Regular layouts get a labelled tonal button buttonHeight tall, and compact ones a
            // filled icon button sized buttonHeight square.
            if (this.$showIcon) {
                composerImpl.startReplaceGroup(-1473235600);
                NullaryLambda iconAction = this.$iconAction;
                if (!compact) {
                    composerImpl.startReplaceGroup(-1473211854);
                    UiModifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                    CornerShape shape = CornerShapes.percent(50);
                    PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                    Buttons.tonalButton(iconAction, modifier, false, shape,
                            ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).secondaryContainer, ThemeProvider.current(composerImpl).onSecondaryContainer, 0L, 0L, composerImpl, 12), null,
                            PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null, ButtonContents.iconLabel, composerImpl, 817889280, 356);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1472268555);
                    UiModifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                    IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).secondaryContainer, ThemeProvider.current(composerImpl).onSecondaryContainer, composerImpl, 0, 12);
                    // The icon content is remembered with iconSize, so the icon is 24 in portrait
                    // and 20 otherwise.
                    IconButtons.filledIconButton(1572864, 44, composerImpl, iconAction, ComposableLambdas.remember(-1864839066, new SizedIconContent(iconSize, 2), composerImpl), colors, modifier, null, false);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                // This empty group keeps the group sequence the same whether or not the button is
                // shown.
                composerImpl.startReplaceGroup(-1471758543);
                composerImpl.end(false);
            }
            boolean showTitle = this.$showTitle;
            ResultUiState item = this.$item;
            if (showTitle) {
                composerImpl.startReplaceGroup(-1471561786);
                String linkUrl = item.linkUrl;
                boolean linkReady = item.linkReady;
                boolean linkAvailable;
                // The link counts as available only with a URL and linkReady, and as pending when
                // it was requested but is not ready. A requested link that is ready and has a URL
                // is available, not pending.
                if (linkUrl != null && linkReady) {
                    linkAvailable = true;
                } else {
                    linkAvailable = false;
                }
                boolean linkPending;
                if (item.linkRequested && !linkReady) {
                    linkPending = true;
                } else {
                    linkPending = false;
                }
                NullaryLambda titleAction = this.$titleAction;
                boolean isCompact = this.$isCompact;
                if (!compact) {
                    composerImpl.startReplaceGroup(-1471323737);
                    UiModifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                    CornerShape shape = CornerShapes.percent(50);
                    PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                    long containerColor;
                    // Available links use the primary container colours, and other links use
                    // surfaceVariant colours. linkAvailable is passed where the other buttons pass
                    // their enabled flag. Each colour choice sits in its own group, opened in
                    // either branch and closed right after.
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017282975);
                        containerColor = ThemeProvider.current(composerImpl).primaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017281441);
                        containerColor = ThemeProvider.current(composerImpl).surfaceVariant;
                    }
                    composerImpl.end(false);
                    long contentColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017279133);
                        contentColor = ThemeProvider.current(composerImpl).onPrimaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017277535);
                        contentColor = ThemeProvider.current(composerImpl).onSurfaceVariant;
                    }
                    composerImpl.end(false);
                    Buttons.tonalButton(titleAction, modifier, linkAvailable, shape, ButtonStyles.tonalColors(containerColor, contentColor, 0L, 0L, composerImpl, 12), null,
                            PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null,
                            ComposableLambdas.remember(-494571088, new LinkButtonContent(item, linkPending, isCompact), composerImpl), composerImpl, 817889280, 352);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1468610121);
                    UiModifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                    long containerColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017196383);
                        containerColor = ThemeProvider.current(composerImpl).primaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017194849);
                        containerColor = ThemeProvider.current(composerImpl).surfaceVariant;
                    }
                    composerImpl.end(false);
                    long contentColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017192541);
                        contentColor = ThemeProvider.current(composerImpl).onPrimaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017190943);
                        contentColor = ThemeProvider.current(composerImpl).onSurfaceVariant;
                    }
                    composerImpl.end(false);
                    IconButtonColorSet colors = IconButtonStyles.filledColors(containerColor, contentColor, composerImpl, 0, 12);
                    IconButtons.filledIconButton(1572864, 40, composerImpl, titleAction, ComposableLambdas.remember(-640943203, new LinkIconContent(item, iconSize, linkPending, isCompact), composerImpl), colors, modifier, null, linkAvailable);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1466723151);
                composerImpl.end(false);
            }
            NullaryLambda footerAction = this.$footerAction;
            if (!compact) {
                composerImpl.startReplaceGroup(-1466571406);
                // Enabled only when there is output and processing has finished; output present
                // with processing true gives a disabled button.
                boolean enabled = item.output != null && !item.processing;
                UiModifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                Buttons.tonalButton(footerAction, modifier, enabled, shape,
                        ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).surfaceVariant, ThemeProvider.current(composerImpl).onSurfaceVariant, 0L, 0L, composerImpl, 12), null,
                        PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null, ButtonContents.footerLabel, composerImpl, 817889280, 352);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1465576089);
                boolean enabled = item.output != null && !item.processing;
                UiModifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).surfaceVariant, ThemeProvider.current(composerImpl).onSurfaceVariant, composerImpl, 0, 12);
                // The compact footer and trailing buttons reuse SizedIconContent with 0 and 1, and
                // the first button uses 2.
                IconButtons.filledIconButton(1572864, 40, composerImpl, footerAction, ComposableLambdas.remember(667514435, new SizedIconContent(iconSize, 0), composerImpl), colors, modifier, null, enabled);
                composerImpl.end(false);
            }
            NullaryLambda trailingAction = this.$trailingAction;
            if (!compact) {
                composerImpl.startReplaceGroup(-1464791417);
                boolean enabled = item.output != null && !item.processing;
                UiModifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                // The trailing button uses tertiary colours and 16 of horizontal content padding
                // instead of 14, and its content receives $maxLines.
                Buttons.tonalButton(trailingAction, modifier, enabled, shape,
                        ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).tertiaryContainer, ThemeProvider.current(composerImpl).onTertiaryContainer, 0L, 0L, composerImpl, 12), null,
                        PaddingModifiers.paddingValues(16.0F, 0.0F, 2), null,
                        ComposableLambdas.remember(222120727, new TrailingButtonContent(this.$maxLines, 0), composerImpl), composerImpl, 817889280, 352);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1463543791);
                boolean enabled = item.output != null && !item.processing;
                UiModifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).tertiaryContainer, ThemeProvider.current(composerImpl).onTertiaryContainer, composerImpl, 0, 12);
                IconButtons.filledIconButton(1572864, 40, composerImpl, trailingAction, ComposableLambdas.remember(-1577195196, new SizedIconContent(iconSize, 1), composerImpl), colors, modifier, null, enabled);
                composerImpl.end(false);
            }
            // The last button uses the primary colours. Its content padding is 0, 14 or 20 for
            // portrait, compact and regular, and its content receives all three layout flags.
            if (this.$showFooter) {
                composerImpl.startReplaceGroup(-1462952032);
                // In portrait the last button gets a fixed width slightly wider than its height.
                UiModifier modifier = SizeModifiers.height(buttonModifier, buttonHeight).then(portrait ? SizeModifiers.width(root, buttonHeight + 8.0F) : root);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                ButtonColorSet colors = ButtonStyles.primaryColors(ThemeProvider.current(composerImpl).primary, ThemeProvider.current(composerImpl).onPrimary, 0L, 0L, composerImpl, 12);
                PaddingSpec contentPadding = PaddingModifiers.paddingValues(portrait ? 0.0F : compact ? 14.0F : 20.0F, 0.0F, 2);
                ComposeBlock content = ComposableLambdas.remember(-42477770, new BottomButtonContent(portrait, compact, regular), composerImpl);
                Buttons.button(this.$bottomAction, modifier, false, shape, colors, null, null, contentPadding, null, content, composerImpl, 805306368, 356);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1461705615);
                composerImpl.end(false);
            }
            // Closes the Row node and then the Box node, the reverse of the order they were opened
            // in.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When shouldExecute declines, the whole group is skipped and the earlier output
            // stays.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
