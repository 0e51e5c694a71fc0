/*
 * Renders image thumbnails and text cards as composables, crops a bitmap to fit a destination
 * rectangle, and moves focus between focus-target nodes. The composables share one pattern: open a
 * restart group, fold each argument's change code into a dirty mask, run the body or skip to the
 * group end, then hand a restart block the arguments used. The focus methods recurse through
 * active children and ancestor focus targets, run enter or exit callbacks, and dispatch state
 * changes. grantFocus re-reads the owner's active target around these callbacks because a callback
 * can move focus elsewhere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class ImageFocusUtils {

    /**
     * Shows a box with the scrim colour and, once a bitmap sits in remembered state, the blurred
     * image with a half-alpha scrim over it. url and mediaKind are the only arguments compared for
     * change; modifier, scrimAlpha and blurRadius get fixed dirty bits from 0x6d80.
     */
    public static final void AssetThumbnail(String url, MediaKind mediaKind, MergeableVisitor modifier, float scrimAlpha, int blurRadius, UiComposer composer, int changed) {
        mediaKind.getClass();
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        composerimpl.startRestartGroup(1384338618);
        // url reports 4 when changed and 2 otherwise in bits 1-3; mediaKind's ordinal reports 32
        // or 16 in bits 4-6; 0x6d80 sets bits 7, 8, 10, 11, 13 and 14 for the remaining
        // parameters.
        int dirty = changed | (composerimpl.changed(url) ? 4 : 2) | (composerimpl.changedInt(mediaKind.ordinal()) ? 32 : 16) | 0x6d80;
        MergeableVisitor resultModifier;
        // The mask keeps bits 0, 1, 4, 7, 10 and 13; since 0x6d80 always supplies 7, 10 and 13, it
        // equals 0x2492 only when bit 0 is clear and bits 1 and 4 are set, and only then is the
        // second argument false.
        if (composerimpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composerimpl.consume(AndroidLocals.localContext);
            int urlBits = dirty & 0xe;
            int kindBits = dirty & 0x70;
            // A field value of 4 or 32 marks that url or mediaKind changed on this pass, which
            // forces fresh state below.
            int invalid = (urlBits == 4 ? 1 : 0) | (kindBits == 32 ? 1 : 0);
            Object obj = composerimpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // Either nothing remembered yet or a changed input produces a new state holding null,
            // so a new url starts without the old bitmap.
            if (invalid != 0 || obj == empty) {
                obj = StateFactory.mutableStateOf(null);
                composerimpl.updateRememberedValue(obj);
            }
            MutableValue bitmapState = (MutableValue) obj;
            // Non-short-circuit | runs every changed and changedInstance call on each pass; the
            // loader is rebuilt when url, mediaKind, the state object or the context instance
            // differs.
            boolean loaderInvalid = kindBits == 32 | (urlBits == 4 | composerimpl.changed(bitmapState) | composerimpl.changedInstance(context));
            Object obj2 = composerimpl.rememberedValue();
            if (loaderInvalid || obj2 == empty) {
                ImageLoader loader = new ImageLoader(url, context, mediaKind, bitmapState, null);
                composerimpl.updateRememberedValue(loader);
                obj2 = loader;
            }
            // The remembered loader is handed over together with url and mediaKind; it was built
            // with bitmapState, which the branch below reads.
            SideEffects.launch(url, mediaKind, (BinaryLambda) obj2, composerimpl);
            ShapeElement fill = BorderColors.fillMax;
            long scrim = ColorValues.scrimColor;
            ShapeSpec rectangle = Shapes.rectangle;
            // The outer box's modifier combines fill with a background of the scrim colour on a
            // rectangle shape, and the box is emitted whether or not a bitmap exists.
            MergeableVisitor boxModifier = Backgrounds.background(fill, scrim, rectangle);
            LayoutPolicy policy = LayoutHelper.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
            int keyHash = Long.hashCode(composerimpl.compoundKeyHash);
            LocalMap localMap = composerimpl.currentLocalMap();
            MergeableVisitor materialized = ModifierMaterializer.materialize(composerimpl, boxModifier);
            UiNodeFactory.instance.getClass();
            composerimpl.startReusableNode();
            // A new node is created while inserting, otherwise the existing one is used; the
            // setters below run either way, with flushUpdates between the key hash and the
            // modifier.
            if (composerimpl.inserting) {
                composerimpl.createNode(LayoutNodes.factory);
            } else {
                composerimpl.useNode();
            }
            NodeUpdater.set(composerimpl, ComposeNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerimpl, ComposeNodeSetters.setLocalMap, localMap);
            Integer integer = keyHash;
            NodeUpdater.set(composerimpl, ComposeNodeSetters.setKeyHash, integer);
            NodeUpdater.flushUpdates(composerimpl);
            NodeUpdater.set(composerimpl, ComposeNodeSetters.setModifier, materialized);
            Bitmap value = (Bitmap) bitmapState.getValue();
            // The branches open groups with different keys, 1801257928 when no bitmap is held and
            // 1801257929 when one is, each closed before the node group ends.
            if (value == null) {
                composerimpl.startReplaceGroup(1801257928);
                composerimpl.endGroup(false);
            } else {
                composerimpl.startReplaceGroup(1801257929);
                // blurred, slightly enlarged image under a half-transparent scrim
                ImageComposables.image(new SlotPoseBitmap(value), null, BlurModifiers.blur(Transforms.scale(fill, 1.12F, 1.12F), 36.0F), SharedInstances.contentScale, composerimpl, 24624, 232);
                // An empty box over the same fill, emitted after the image, adds the scrim colour
                // at 0.5 alpha.
                LayoutHelper.emptyBox(0, composerimpl, Backgrounds.background(fill, ColorValues.withAlpha(0.5F, scrim), rectangle));
                composerimpl.endGroup(false);
            }
            composerimpl.endGroup(true);
            // Values stored for the restart block match what this pass used: the companion
            // modifier, radius 36 and alpha 0.5, the same constants the image branch applies.
            resultModifier = ModifierCompanion.instance;
            blurRadius = 36;
            scrimAlpha = 0.5F;
        } else {
            composerimpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart block, and scrimAlpha
            // and blurRadius pass through unchanged.
            resultModifier = modifier;
        }

        RecomposeHandle recomposescope = composerimpl.endRestartGroup();
        if (recomposescope != null) {
            // A non-null handle gets an update block holding these arguments and the original
            // changed flags.
            recomposescope.updateBlock = new AssetThumbnailUpdate(url, mediaKind, resultModifier, scrimAlpha, blurRadius, changed);
        }
    }

    /**
     * Draws a card whose aspect ratio is the item's physical width over height in millimetres,
     * with content built from the item, the bitmap and two theme colours. For 100 by 50 mm the
     * ratio passed is 2.
     */
    public static final void DrawAspectRatioImage(VisualItem physicalSize, MergeableVisitor modifier, SlotPoseBitmap bitmap, UiComposer composer, int changed) {
        physicalSize.getClass();
        SizeMm size = physicalSize.size;
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        composerimpl.startRestartGroup(1559565469);
        int dirty;
        // Each argument is compared only when the caller left its two-bit field at zero; a
        // non-zero field from the caller is used as is.
        if ((changed & 6) == 0) {
            dirty = (composerimpl.changedInstance(physicalSize) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerimpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerimpl.changedInstance(bitmap) ? 256 : 128;
        }

        // Bits 0, 1, 4 and 7 must read 0x92, meaning bit 0 is clear and bits 1, 4 and 7 are set as
        // the unchanged codes 2, 16 and 128 set them, for the second argument to be false.
        if (composerimpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeLocalKey theme = ThemeLocals.localTheme;
            // Accent and base colours are read from the theme settings and captured into the
            // card's content lambda.
            long accent = ((SettingsHolder) composerimpl.consume(theme)).colors.accentColor;
            long base = ((SettingsHolder) composerimpl.consume(theme)).colors.baseColor;
            RoundedShape shape = RoundedShapes.rounded(8.0F);
            long cardColor = ColorValues.cardColor;
            SurfaceCard.card(AspectRatios.aspectRatio(modifier, size.getWidthMm() / size.getHeightMm(), false), shape, cardColor, 0L, 1.0F, 4.0F, null,
                    LambdaCache.composableLambda(-515788318, new AspectImageContent(physicalSize, bitmap, accent, base), composerimpl), composerimpl, 12804480, 72);
        } else {
            composerimpl.skipToGroupEnd();
        }

        RecomposeHandle recomposescope = composerimpl.endRestartGroup();
        if (recomposescope != null) {
            // The restart block receives the caller's changed value, not the computed dirty mask.
            recomposescope.updateBlock = new ComposeRecomposer(physicalSize, modifier, bitmap, changed, 2);
        }
    }

    /**
     * Shows text inside a full-width card with 14-unit rounded corners and the theme panel colour.
     * The modifier field is fixed at 0x30, so the passed modifier is never compared and the body
     * always uses the companion instance.
     */
    public static final void LabelText(int changed, UiComposer composer, MergeableVisitor modifier, String text) {
        text.getClass();
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        composerimpl.startRestartGroup(1360850826);
        int dirty = (composerimpl.changed(text) ? 4 : 2) | changed | 0x30;
        MergeableVisitor resultModifier;
        // With bit 4 always set by 0x30, the test against 0x12 reduces to text reporting unchanged
        // in bit 1 with bit 0 clear.
        if (composerimpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RoundedShape shape = RoundedShapes.rounded(14.0F);
            long panel = ((SettingsHolder) composerimpl.consume(ThemeLocals.localTheme)).colors.panelColor;
            ModifierCompanion companion = ModifierCompanion.instance;
            SurfaceCard.card(BorderColors.fillWidth(companion, 1.0F), shape, panel, 0L, 0.0F, 0.0F, null,
                    LambdaCache.composableLambda(-2015428251, new EventStateContent(text, 0), composerimpl), composerimpl, 12582912, 120);
            // The companion is recorded as the modifier used, so the restart block gets it instead
            // of the caller's value.
            resultModifier = companion;
        } else {
            composerimpl.skipToGroupEnd();
            resultModifier = modifier;
        }

        RecomposeHandle recomposescope = composerimpl.endRestartGroup();
        if (recomposescope != null) {
            recomposescope.updateBlock = new LabelTextUpdate(text, resultModifier, changed, 4);
        }
    }

    /**
     * Renders text in the theme body style; bit value 2 in defaults marks the modifier as
     * defaulted, and the body then uses the companion instance instead.
     */
    public static final void BodyText(String text, MergeableVisitor modifier, UiComposer composer, int changed, int defaults) {
        text.getClass();
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        composerimpl.startRestartGroup(889112127);
        int dirty = changed | (composerimpl.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty2;
        MergeableVisitor resultModifier;
        // A defaulted modifier is not compared; its field is set to 0x30 so bit 4 reads as
        // unchanged for the skip test.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirty2 = dirty | (composerimpl.changed(modifier) ? 32 : 16);
        }

        if (composerimpl.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            resultModifier = modifierDefault != 0 ? ModifierCompanion.instance : resultModifier;
            TextStyleSpec style = ((SettingsHolder) composerimpl.consume(ThemeLocals.localTheme)).typography.bodyStyle;
            // The text call receives the text field (bits 1-3) and the modifier field (bits 4-6)
            // from dirty2, plus the constant 0x180000.
            TextComposables.text(text, resultModifier, 0L, 0L, ColorPalette.textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerimpl,
                    dirty2 & 0xe | 0x180000 | dirty2 & 0x70, 0, 131004);
        } else {
            composerimpl.skipToGroupEnd();
        }

        RecomposeHandle recomposescope = composerimpl.endRestartGroup();
        if (recomposescope != null) {
            // After a skip this is the caller's modifier; after a run with the modifier defaulted
            // it is the companion.
            recomposescope.updateBlock = new BodyTextUpdate(text, resultModifier, changed, defaults);
        }
    }

    /**
     * Draws the bitmap into a destination rectangle after cropping the source to the destination's
     * aspect ratio; nothing is drawn when the source width or height is zero or less. Offsets and
     * sizes are longs packing the x or width float in the high 32 bits and the y or height float
     * in the low 32 bits.
     */
    public static final void drawBitmapFitted(DrawingScope drawingscope, SlotPoseBitmap bitmap, long dstOffset, long dstSize) {
        float srcWidth = bitmap.bitmap.getWidth();
        float srcHeight = bitmap.bitmap.getHeight();
        if (!(srcWidth <= 0.0F) && !(srcHeight <= 0.0F)) {
            int widthBits = (int) (dstSize >> 32);
            float dstWidth = Float.intBitsToFloat(widthBits);
            int heightBits = (int) (dstSize & 0xffffffffL);
            float dstRatio = dstWidth / Float.intBitsToFloat(heightBits);
            float cropWidth;
            float cropLeft;
            // crop the source to the destination's aspect ratio, centered horizontally
            if (srcWidth / srcHeight > dstRatio) {
                // A wider source keeps its full height and takes a strip from the middle: a 400 by
                // 200 bitmap drawn into 100 by 100 gives cropWidth 200 and cropLeft 100.
                cropWidth = dstRatio * srcHeight;
                cropLeft = (srcWidth - cropWidth) / 2.0F;
            } else {
                // A taller or equal source keeps its full width and cuts the height from the top,
                // since the source y offset stays 0; a 200 by 400 bitmap into 100 by 100 keeps
                // rows 0 to 200.
                srcHeight = srcWidth / dstRatio;
                cropWidth = srcWidth;
                cropLeft = 0.0F;
            }
            long srcOffset = (long) MathUtils.roundToInt(cropLeft) << 32 | MathUtils.roundToInt(0.0F) & 0xffffffffL;
            int roundedWidth = MathUtils.roundToInt(cropWidth);
            // Rounded source and destination sizes are clamped to at least 1 pixel in each
            // dimension before drawing.
            int srcW = roundedWidth < 1 ? 1 : roundedWidth;
            int roundedHeight = MathUtils.roundToInt(srcHeight);
            long srcSize = (long) srcW << 32 | (roundedHeight < 1 ? 1 : roundedHeight) & 0xffffffffL;
            int dstX = MathUtils.roundToInt(Float.intBitsToFloat((int) (dstOffset >> 32)));
            // The destination offset's float x and y are rounded to whole pixels and repacked in
            // the same high/low layout.
            long dstIntOffset = MathUtils.roundToInt(Float.intBitsToFloat((int) (dstOffset & 0xffffffffL))) & 0xffffffffL | (long) dstX << 32;
            int dstRoundedWidth = MathUtils.roundToInt(Float.intBitsToFloat(widthBits));
            int dstW = dstRoundedWidth < 1 ? 1 : dstRoundedWidth;
            int dstRoundedHeight = MathUtils.roundToInt(Float.intBitsToFloat(heightBits));
            DrawingScope.drawImageSizedWithDefaults(drawingscope, bitmap, srcOffset, srcSize, dstIntOffset,
                    (long) dstW << 32 | (dstRoundedHeight >= 1 ? dstRoundedHeight : 1) & 0xffffffffL, 0.0F, null, 0, 992);
        }
    }

    /**
     * Decides whether focus leaving a subtree may proceed. Active and Inactive give None and
     * Captured gives Cancelled; for ActiveParent the active child is asked first, and only when it
     * returns None does this node's exit callback run.
     */
    public static final FocusOutcome childFocusResult(CollapsedStateImpl target, int direction) {
        FocusTargetState state = target.focusState();
        switch (state) {
            case Active:
            case Inactive:
                return FocusOutcome.None;
            case Captured:
                return FocusOutcome.Cancelled;
            case ActiveParent:
                {
                    FocusOutcome result = null;
                    CollapsedStateImpl child = MingleHeroCards.findActiveChild(target);
                    if (child != null) {
                        // Recursion descends through ActiveParent nodes to the focused leaf, so
                        // the deepest node decides first.
                        FocusOutcome childResult = childFocusResult(child, direction);
                        FocusOutcome none = FocusOutcome.None;
                        if (childResult != none) {
                            result = childResult;
                        }
                        if (result == null) {
                            // exitInProgress stops a nested call on the same node from running its
                            // exit callback again; such a call returns None, and the finally
                            // clears the flag even if the callback throws.
                            if (!target.exitInProgress) {
                                target.exitInProgress = true;
                                try {
                                    EnabledState properties = target.focusProperties();
                                    FocusRequest request = new FocusRequest(direction);
                                    SlotUpdater focusOwner = (SlotUpdater) ((OwnerView) FocusNodes.requireOwner(target)).getFocusOwner();
                                    // The active target is read before and after the callback to
                                    // tell whether the callback moved focus.
                                    CollapsedStateImpl before = focusOwner.activeTarget();
                                    properties.onExit.invoke(request);
                                    CollapsedStateImpl after = focusOwner.activeTarget();
                                    if (request.cancelled) {
                                        FocusTransactionState cancelled = FocusTransactionState.cancelledResult;
                                        return FocusOutcome.Cancelled;
                                    }
                                    // No move, or focus cleared to null, counts as None; a move to
                                    // another target is Redirected unless currentResult equals
                                    // expectedResult, which yields Cancelled.
                                    if (before == after || after == null) {
                                        return none;
                                    }
                                    if (FocusTransactionState.currentResult == FocusTransactionState.expectedResult) {
                                        return FocusOutcome.Cancelled;
                                    }
                                    return FocusOutcome.Redirected;
                                } finally {
                                    target.exitInProgress = false;
                                }
                            }
                            return none;
                        }
                        return result;
                    }
                    // ActiveParent must have an active child; otherwise illegalState is called
                    // with this message.
                    Failures.illegalState("ActiveParent with no focused child");
                    return null;
                }
            default:
                ExtractorFactory.fail();
                return null;
        }
    }

    /**
     * Runs the node's enter callback once, guarded by enterInProgress against re-entry, and
     * classifies the result like the exit path: a cancelled request gives Cancelled, a change of
     * active target gives Redirected or Cancelled, anything else None.
     */
    public static final FocusOutcome requestFocusOnChild(CollapsedStateImpl target, int direction) {
        if (!target.enterInProgress) {
            target.enterInProgress = true;
            try {
                EnabledState properties = target.focusProperties();
                FocusRequest request = new FocusRequest(direction);
                SlotUpdater focusOwner = (SlotUpdater) ((OwnerView) FocusNodes.requireOwner(target)).getFocusOwner();
                CollapsedStateImpl before = focusOwner.activeTarget();
                properties.onEnter.invoke(request);
                CollapsedStateImpl after = focusOwner.activeTarget();
                if (request.cancelled) {
                    FocusTransactionState cancelled = FocusTransactionState.cancelledResult;
                    return FocusOutcome.Cancelled;
                }
                if (before != after && after != null) {
                    if (FocusTransactionState.currentResult == FocusTransactionState.expectedResult) {
                        return FocusOutcome.Cancelled;
                    }
                    return FocusOutcome.Redirected;
                }
            } finally {
                target.enterInProgress = false;
            }
        }
        return FocusOutcome.None;
    }

    /**
     * Resolves a focus move for a node through its ancestors. Active and Captured give None,
     * ActiveParent defers to its active child, and Inactive finds the nearest ancestor focus
     * target and acts on that target's state.
     */
    public static final FocusOutcome ancestorFocusResult(CollapsedStateImpl target, int direction) {
        FocusTargetState state = target.focusState();
        switch (state) {
            case Active:
            case Captured:
                return FocusOutcome.None;
            case ActiveParent:
                {
                    CollapsedStateImpl child = MingleHeroCards.findActiveChild(target);
                    if (child != null) {
                        return childFocusResult(child, direction);
                    }
                    Failures.illegalState("ActiveParent with no focused child");
                    return null;
                }
            case Inactive:
                {
                    FocusOutcome result = null;
                    if (!target.nodeRef.attached) {
                        Checks.checkState("visitAncestors called on an unattached node");
                    }
                    ModifierNodeBase current = target.nodeRef.parent;
                    LayoutNodes layoutNode = FocusNodes.requireLayoutNode(target);
                    ModifierNodeBase found;
                    // find the nearest focus target among the ancestors
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // Bit 0x400 selects the node kind searched for; a layout node whose head
                        // lacks it in aggregateKindSet is passed over without visiting its
                        // modifier nodes.
                        if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    InputQueue stack = null;
                                    // A delegating node with exactly one matching delegate is
                                    // replaced by that delegate and rechecked; with several, all
                                    // are pushed on the stack and popped one by one, and the first
                                    // focus target found ends the search.
                                    while (found != null) {
                                        if (found instanceof CollapsedStateImpl) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x400) != 0 && found instanceof FragmentBase) {
                                            ModifierNodeBase delegate = ((FragmentBase) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new InputQueue(0, new ModifierNodeBase[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = FocusNodes.popNode(stack);
                                    }
                                }
                            }
                        }
                        // Once the current chain is exhausted, the walk continues from the tail of
                        // the parent layout node's chain; with no parent the search ends with
                        // nothing found.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = (ChainTailNode) chain.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    CollapsedStateImpl ancestor = (CollapsedStateImpl) found;
                    // No ancestor focus target gives None.
                    if (ancestor == null) {
                        return FocusOutcome.None;
                    }
                    FocusTargetState ancestorState = ancestor.focusState();
                    // An Active ancestor runs its enter callback, a Captured one cancels, and an
                    // ActiveParent ancestor resolves through its active child.
                    switch (ancestorState) {
                        case Active:
                            return requestFocusOnChild(ancestor, direction);
                        case Captured:
                            return FocusOutcome.Cancelled;
                        case ActiveParent:
                            return ancestorFocusResult(ancestor, direction);
                        case Inactive:
                            {
                                // An Inactive ancestor first climbs further, and only if that
                                // gives None does its own enter callback run. With an Active root
                                // A above Inactive B above the node, A's enter callback decides
                                // first and B's runs only if A's returns None.
                                FocusOutcome ancestorResult = ancestorFocusResult(ancestor, direction);
                                if (ancestorResult != FocusOutcome.None) {
                                    result = ancestorResult;
                                }
                                if (result == null) {
                                    return requestFocusOnChild(ancestor, direction);
                                }
                                return result;
                            }
                        default:
                            ExtractorFactory.fail();
                            return null;
                    }
                }
            default:
                ExtractorFactory.fail();
                return null;
        }
    }

    /**
     * Makes target the active focus target and dispatches focus changes along the old and new
     * ancestor paths, returning true only when target is still the active target at the end. A
     * re-check before each dispatch returns false as soon as the owner's active target is no
     * longer target.
     */
    public static final boolean grantFocus(CollapsedStateImpl target) {
        SlotUpdater focusOwner = (SlotUpdater) ((OwnerView) FocusNodes.requireOwner(target)).getFocusOwner();
        CollapsedStateImpl previous = focusOwner.activeTarget();
        FocusTargetState oldState = target.focusState();
        // Focusing the already active target only re-dispatches its current state as both old and
        // new.
        if (previous == target) {
            target.dispatchFocusChange(oldState, oldState);
            return true;
        }
        // Proceeds when the previous target exists and is not focus-ready, when target is
        // focus-ready, or when the owner's root state has focus; && binds tighter than ||.
        if (previous != null && !previous.isFocusReady || target.isFocusReady || ((SlotUpdater) ((OwnerView) FocusNodes.requireOwner(target)).getFocusOwner()).rootState.hasFocus()) {
            InputQueue previousAncestors;
            if (previous != null) {
                // Focus targets above the previous target are collected nearest first, with the
                // same ancestor walk as the search above but without stopping at the first match.
                previousAncestors = new InputQueue(0, new CollapsedStateImpl[16]);
                if (!previous.nodeRef.attached) {
                    Checks.checkState("visitAncestors called on an unattached node");
                }
                ModifierNodeBase current = previous.nodeRef.parent;
                LayoutNodes layoutNode = FocusNodes.requireLayoutNode(previous);
                while (layoutNode != null) {
                    if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierNodeBase candidate = current;
                                InputQueue stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof CollapsedStateImpl) {
                                        previousAncestors.add((CollapsedStateImpl) candidate);
                                    } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof FragmentBase) {
                                        ModifierNodeBase delegate = ((FragmentBase) candidate).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new InputQueue(0, new ModifierNodeBase[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = FocusNodes.popNode(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.parentNode();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.nodes;
                        if (chain != null) {
                            current = (ChainTailNode) chain.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            // Target's ancestors are split into shared ones, which also sit above the previous
            // target, and new ones; both arrays start at 16 and grow to the larger of the needed
            // size and double, so a 17th entry grows one to 32.
            Object[] sharedAncestors = new CollapsedStateImpl[16];
            Object[] newAncestors = new CollapsedStateImpl[16];
            if (!target.nodeRef.attached) {
                Checks.checkState("visitAncestors called on an unattached node");
            }
            ModifierNodeBase current = target.nodeRef.parent;
            LayoutNodes layoutNode = FocusNodes.requireLayoutNode(target);
            // Starts at 1 and drops to 0 if the previous target is itself an ancestor of target,
            // in which case it is not sent the Active to Inactive change.
            int previousOutsidePath = 1;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateKindSet & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            ModifierNodeBase candidate = current;
                            InputQueue stack = null;
                            while (candidate != null) {
                                int notTarget;
                                if (candidate instanceof CollapsedStateImpl) {
                                    CollapsedStateImpl ancestor = (CollapsedStateImpl) candidate;
                                    // previousAncestors is null when there was no previous target;
                                    // the Boolean comparison then fails and every ancestor goes to
                                    // the new list.
                                    if (ObjectsUtil.areEqual(previousAncestors != null ? Boolean.valueOf(previousAncestors.contains(ancestor)) : null, Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    if (ancestor == previous) {
                                        previousOutsidePath = 0;
                                    }
                                    notTarget = 0;
                                } else {
                                    notTarget = 1;
                                }
                                if (notTarget != 0 && (candidate.kindSet & 0x400) != 0 && candidate instanceof FragmentBase) {
                                    ModifierNodeBase delegate = ((FragmentBase) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new InputQueue(0, new ModifierNodeBase[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = FocusNodes.popNode(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.parentNode();
                NodeChain chain;
                if (layoutNode != null && (chain = layoutNode.nodes) != null) {
                    current = (ChainTailNode) chain.tail;
                } else {
                    current = null;
                }
            }
            // The transfer goes ahead if the previous target is an ancestor, if there is none, or
            // if canDeactivate without forcing succeeds, which it does not for a Captured previous
            // target.
            if (previousOutsidePath == 0 || previous == null || canDeactivate(previous, false)) {
                SnapshotObservers.observeReads(target, new FocusRefreshTask(target, 10));
                FocusTargetState currentState = target.focusState();
                // Only ActiveParent or Inactive targets are made the owner's active target here;
                // Active and Captured ones leave it as is.
                switch (currentState) {
                    case Active:
                    case Captured:
                        break;
                    case ActiveParent:
                    case Inactive:
                        ((SlotUpdater) ((OwnerView) FocusNodes.requireOwner(target)).getFocusOwner()).setActiveTarget(target);
                        break;
                    default:
                        ExtractorFactory.fail();
                        return false;
                }
                if (previousOutsidePath != 0 && previous != null) {
                    previous.dispatchFocusChange(FocusTargetState.Active, FocusTargetState.Inactive);
                }
                if (previousAncestors != null) {
                    // Previous ancestors are visited from the last index, the outermost, inward,
                    // and each non-shared one goes from ActiveParent to Inactive.
                    int index = previousAncestors.size - 1;
                    Object[] content = previousAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            CollapsedStateImpl ancestor = (CollapsedStateImpl) content[index];
                            // Shared ancestors stay on the active path and are not deactivated.
                            if (containsNode(sharedAncestors, sharedCount, ancestor)) {
                                continue;
                            }
                            if (focusOwner.activeTarget() != target) {
                                return false;
                            }
                            ancestor.dispatchFocusChange(FocusTargetState.ActiveParent, FocusTargetState.Inactive);
                        }
                    }
                }
                // New ancestors are also handled outermost first and become ActiveParent; the
                // previous target, if it is one of them, reports Active as its old state.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        CollapsedStateImpl ancestor = (CollapsedStateImpl) newAncestors[newCount];
                        if (focusOwner.activeTarget() != target) {
                            return false;
                        }
                        ancestor.dispatchFocusChange(ancestor == previous ? FocusTargetState.Active : FocusTargetState.Inactive, FocusTargetState.ActiveParent);
                    }
                }
                // The target's own change is dispatched last, and true is returned only if focus
                // is still on target after that callback.
                if (focusOwner.activeTarget() == target) {
                    target.dispatchFocusChange(oldState, FocusTargetState.Active);
                    if (focusOwner.activeTarget() == target) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares by identity over the first count slots only, so unused slots past sharedCount are
     * never read.
     */
    private static boolean containsNode(Object[] nodes, int count, Object node) {
        for (int i = 0; i < count; i++) {
            if (nodes[i] == node) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether the node can give up focus. Captured yields only when forced; an
     * ActiveParent first checks its active child, then dispatches ActiveParent to Inactive on
     * itself, so along A to B to C with C Active, B changes before A, and a Captured C without
     * forcing leaves all three untouched.
     */
    public static final boolean canDeactivate(CollapsedStateImpl target, boolean forced) {
        FocusTargetState state = target.focusState();
        switch (state) {
            case Active:
            case Inactive:
                return true;
            case Captured:
                return forced;
            case ActiveParent:
                {
                    CollapsedStateImpl child = MingleHeroCards.findActiveChild(target);
                    if (child != null ? canDeactivate(child, forced) : true) {
                        target.dispatchFocusChange(FocusTargetState.ActiveParent, FocusTargetState.Inactive);
                        return true;
                    }
                    return false;
                }
            default:
                ExtractorFactory.fail();
                return false;
        }
    }

    /**
     * Decodes a bitmap from filePath at the given width and height and remembers it; a new decode
     * happens only when an input is judged changed or nothing is remembered.
     */
    public static final SlotPoseBitmap rememberBitmap(int width, int height, int changed, UiComposer composer, String filePath) {
        // Each input's caller field is either used directly or resolved by a composer comparison:
        // for filePath, field 0 makes (0 ^ 6) = 6 > 4 so changed(filePath) is asked, field 2 gives
        // 4 and skips the comparison, and field 4 marks it changed directly. Width and height
        // follow the same rule in bits 4-6 and 7-9.
        int invalid = ((changed & 0xe ^ 6) > 4 && ((UiComposerImpl) composer).changed(filePath) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && ((UiComposerImpl) composer).changedInt(width) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && ((UiComposerImpl) composer).changedInt(height) || (changed & 0x180) == 256 ? 1 : 0);
        UiComposerImpl composerimpl = (UiComposerImpl) composer;
        Object obj = composerimpl.rememberedValue();
        if (invalid != 0 || obj == ComposerSentinels.empty) {
            Bitmap bitmap;
            // A null or blank path, or a decode that returns null, stores null, so the null result
            // stays remembered until an input changes.
            if (filePath != null && !StringUtils.isBlank(filePath) && (bitmap = SampledDecoder.decodeSampled(width, height, filePath)) != null) {
                obj = new SlotPoseBitmap(bitmap);
            } else {
                obj = null;
            }
            composerimpl.updateRememberedValue(obj);
        }
        return (SlotPoseBitmap) obj;
    }
}
