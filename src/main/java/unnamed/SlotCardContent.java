package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

/**
 * Draws one row of pill buttons, sized by the space its ConstraintsBoxScope offers. Icon, title
 * and bottom buttons are optional; the footer and trailing buttons are always drawn.
 */
public final class SlotCardContent implements Function3 {

    public final boolean $showIcon;

    public final Function0 $iconAction;

    public final boolean $showTitle;

    public final ResultUiState $item;

    public final Function0 $titleAction;

    public final Function0 $footerAction;

    public final Function0 $trailingAction;

    public final boolean $showFooter;

    public final Function0 $bottomAction;

    public final boolean $isCompact;

    public final int $maxLines;

    public SlotCardContent(boolean showIcon, Function0 iconAction, boolean showTitle, ResultUiState item, Function0 titleAction, Function0 footerAction, Function0 trailingAction, boolean showFooter, Function0 bottomAction, boolean isCompact, int maxLines) {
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
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When bits 2 and 4 are both clear, the scope's change state is unknown, so it is asked
        // for: 4 means the scope changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 16, 2 and 1. The body is skipped only when exactly 16 and 2
        // are set, meaning the scope is unchanged and there is no force bit.
        boolean dirty = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(dirty, forceFlag)) {
            boolean compact;
            // Layout is regular only when at least 600 wide and 450 high. For example, 1280x800 is
            // regular, while 500x400 and 360x800 are compact.
            if (DpUtils.compare(scope.maxWidth(), 600.0F) >= 0 && DpUtils.compare(scope.maxHeight(), 450.0F) >= 0) {
                compact = false;
            } else {
                compact = true;
            }
            boolean portrait;
            // Portrait needs a width below 600, so portrait always implies compact. That means
            // portrait rows always use the compact icon-button branches.
            if (DpUtils.compare(scope.maxHeight(), scope.maxWidth()) > 0 && DpUtils.compare(scope.maxWidth(), 600.0F) < 0) {
                portrait = true;
            } else {
                portrait = false;
            }
            float buttonHeight;
            // Button height is chosen in this order: narrow portrait (width below 390) gives 56,
            // other portrait gives 60, compact gives 44 and regular gives 52. For example, 360x800
            // gives 56.
            if (portrait && DpUtils.compare(scope.maxWidth(), 390.0F) < 0) {
                buttonHeight = 56.0F;
            } else if (portrait) {
                buttonHeight = 60.0F;
            } else if (compact) {
                buttonHeight = 44.0F;
            } else {
                buttonHeight = 52.0F;
            }
            // Bottom padding is 18 in portrait, 12 when compact and 24 when regular. Horizontal,
            // vertical and spacing values follow the same portrait, compact, regular order.
            float bottomPadding = 24.0F;
            float iconSize = portrait ? 24.0F : 20.0F;
            boolean regular = !compact;
            float spacing = 12.0F;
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
            CornerShape pillShape = CornerShapes.percent(50);
            long shadowColor = ColorValues.defaultColor;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Every button starts from this shadowed, half-alpha outlined pill modifier. Each
            // branch then adds a height (text buttons) or a square size (icon buttons).
            Modifier buttonModifier = BorderModifiers.border(ShadowModifiers.shadow(root, 12.0F, pillShape, shadowColor, shadowColor, 4), 1.0F,
                    ColorValues.withAlpha(0.5F, ThemeProvider.current(composerImpl).outlineVariant), CornerShapes.percent(50));
            Modifier rowModifier = PaddingModifiers.paddingHV(PaddingModifiers.padding(root, 0.0F, 0.0F, 0.0F, bottomPadding, 7), horizontalPadding, verticalPadding);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutHelper.composed(composerImpl, rowModifier);
            // This opens the outer box node. A new node is created while inserting and the
            // existing one is reused otherwise. Its policy, locals, key hash and modifier are set
            // before the row node opens inside it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            Integer boxHash = boxKeyHash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, boxHash);
            NodeUpdater.syncNode(composerImpl);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            Alignment.Vertical rowAlignment = Alignments.centerVertically;
            // The row spaces its children by the spacing chosen above and centres them vertically.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, true, new MultiLambda(26)), rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = LayoutHelper.composed(composerImpl, root);
            // This opens the row node, the same way as the box. The two end(true) calls at the
            // bottom close the row and then the box, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowContentModifier);
            // Every branch opens and closes its own replace group, even when it is empty. This
            // keeps the group structure matched between recompositions whichever flags are set.
            if (this.$showIcon) {
                composerImpl.startReplaceGroup(-1473235600);
                Function0 iconAction = this.$iconAction;
                if (!compact) {
                    composerImpl.startReplaceGroup(-1473211854);
                    Modifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                    CornerShape shape = CornerShapes.percent(50);
                    PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                    Buttons.tonalButton(iconAction, modifier, false, shape,
                            ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).secondaryContainer, ThemeProvider.current(composerImpl).onSecondaryContainer, 0L, 0L, composerImpl, 12), null,
                            PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null, ButtonContents.iconLabel, composerImpl, 817889280, 356);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1472268555);
                    Modifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                    IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).secondaryContainer, ThemeProvider.current(composerImpl).onSecondaryContainer, composerImpl, 0, 12);
                    IconButtons.filledIconButton(1572864, 44, composerImpl, iconAction, ComposableLambdas.remember(-1864839066, new SizedIconContent(iconSize, 2), composerImpl), colors, modifier, null, false);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1471758543);
                composerImpl.endReplaceGroup();
            }
            boolean showTitle = this.$showTitle;
            ResultUiState item = this.$item;
            if (showTitle) {
                composerImpl.startReplaceGroup(-1471561786);
                String linkUrl = item.linkUrl;
                boolean linkReady = item.linkReady;
                boolean linkAvailable;
                // The link counts as available only when a URL exists and it is marked ready. It
                // is pending while it has been requested but is not ready yet.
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
                Function0 titleAction = this.$titleAction;
                boolean isCompact = this.$isCompact;
                if (!compact) {
                    composerImpl.startReplaceGroup(-1471323737);
                    Modifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                    CornerShape shape = CornerShapes.percent(50);
                    PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                    long containerColor;
                    // Container and content colors use primary roles when the link is available
                    // and surface-variant roles otherwise. Each choice sits in its own group,
                    // closed right after.
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017282975);
                        containerColor = ThemeProvider.current(composerImpl).primaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017281441);
                        containerColor = ThemeProvider.current(composerImpl).surfaceVariant;
                    }
                    composerImpl.endReplaceGroup();
                    long contentColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017279133);
                        contentColor = ThemeProvider.current(composerImpl).onPrimaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017277535);
                        contentColor = ThemeProvider.current(composerImpl).onSurfaceVariant;
                    }
                    composerImpl.endReplaceGroup();
                    Buttons.tonalButton(titleAction, modifier, linkAvailable, shape, ButtonStyles.tonalColors(containerColor, contentColor, 0L, 0L, composerImpl, 12), null,
                            PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null,
                            ComposableLambdas.remember(-494571088, new LinkButtonContent(item, linkPending, isCompact), composerImpl), composerImpl, 817889280, 352);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1468610121);
                    Modifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                    long containerColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017196383);
                        containerColor = ThemeProvider.current(composerImpl).primaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017194849);
                        containerColor = ThemeProvider.current(composerImpl).surfaceVariant;
                    }
                    composerImpl.endReplaceGroup();
                    long contentColor;
                    if (linkAvailable) {
                        composerImpl.startReplaceGroup(-1017192541);
                        contentColor = ThemeProvider.current(composerImpl).onPrimaryContainer;
                    } else {
                        composerImpl.startReplaceGroup(-1017190943);
                        contentColor = ThemeProvider.current(composerImpl).onSurfaceVariant;
                    }
                    composerImpl.endReplaceGroup();
                    IconButtonColorSet colors = IconButtonStyles.filledColors(containerColor, contentColor, composerImpl, 0, 12);
                    IconButtons.filledIconButton(1572864, 40, composerImpl, titleAction, ComposableLambdas.remember(-640943203, new LinkIconContent(item, iconSize, linkPending, isCompact), composerImpl), colors, modifier, null, linkAvailable);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1466723151);
                composerImpl.endReplaceGroup();
            }
            Function0 footerAction = this.$footerAction;
            if (!compact) {
                composerImpl.startReplaceGroup(-1466571406);
                // The footer is enabled only when an output exists and no processing is running.
                // The trailing button uses the same rule.
                boolean enabled = item.output != null && !item.processing;
                Modifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                Buttons.tonalButton(footerAction, modifier, enabled, shape,
                        ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).surfaceVariant, ThemeProvider.current(composerImpl).onSurfaceVariant, 0L, 0L, composerImpl, 12), null,
                        PaddingModifiers.paddingValues(14.0F, 0.0F, 2), null, ButtonContents.footerLabel, composerImpl, 817889280, 352);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1465576089);
                boolean enabled = item.output != null && !item.processing;
                Modifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).surfaceVariant, ThemeProvider.current(composerImpl).onSurfaceVariant, composerImpl, 0, 12);
                IconButtons.filledIconButton(1572864, 40, composerImpl, footerAction, ComposableLambdas.remember(667514435, new SizedIconContent(iconSize, 0), composerImpl), colors, modifier, null, enabled);
                composerImpl.endReplaceGroup();
            }
            Function0 trailingAction = this.$trailingAction;
            if (!compact) {
                composerImpl.startReplaceGroup(-1464791417);
                boolean enabled = item.output != null && !item.processing;
                Modifier modifier = SizeModifiers.height(buttonModifier, buttonHeight);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                Buttons.tonalButton(trailingAction, modifier, enabled, shape,
                        ButtonStyles.tonalColors(ThemeProvider.current(composerImpl).tertiaryContainer, ThemeProvider.current(composerImpl).onTertiaryContainer, 0L, 0L, composerImpl, 12), null,
                        PaddingModifiers.paddingValues(16.0F, 0.0F, 2), null,
                        ComposableLambdas.remember(222120727, new TrailingButtonContent(this.$maxLines, 0), composerImpl), composerImpl, 817889280, 352);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1463543791);
                boolean enabled = item.output != null && !item.processing;
                Modifier modifier = SizeModifiers.size(buttonModifier, buttonHeight);
                IconButtonColorSet colors = IconButtonStyles.filledColors(ThemeProvider.current(composerImpl).tertiaryContainer, ThemeProvider.current(composerImpl).onTertiaryContainer, composerImpl, 0, 12);
                IconButtons.filledIconButton(1572864, 40, composerImpl, trailingAction, ComposableLambdas.remember(-1577195196, new SizedIconContent(iconSize, 1), composerImpl), colors, modifier, null, enabled);
                composerImpl.endReplaceGroup();
            }
            if (this.$showFooter) {
                composerImpl.startReplaceGroup(-1462952032);
                // In portrait the last button gets a fixed width slightly wider than its height.
                Modifier modifier = SizeModifiers.height(buttonModifier, buttonHeight).then(portrait ? SizeModifiers.width(root, buttonHeight + 8.0F) : root);
                CornerShape shape = CornerShapes.percent(50);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                ButtonColorSet colors = ButtonStyles.primaryColors(ThemeProvider.current(composerImpl).primary, ThemeProvider.current(composerImpl).onPrimary, 0L, 0L, composerImpl, 12);
                // Content padding is 0 in portrait, 14 when compact and 20 when regular, so the
                // narrow fixed-width button keeps room for its content.
                PaddingSpec contentPadding = PaddingModifiers.paddingValues(portrait ? 0.0F : compact ? 14.0F : 20.0F, 0.0F, 2);
                ComposeBlock content = ComposableLambdas.remember(-42477770, new BottomButtonContent(portrait, compact, regular), composerImpl);
                Buttons.button(this.$bottomAction, modifier, false, shape, colors, null, null, contentPadding, null, content, composerImpl, 805306368, 356);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1461705615);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node, then the box node opened above.
            composerImpl.end(true);
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the whole group is skipped and its previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
