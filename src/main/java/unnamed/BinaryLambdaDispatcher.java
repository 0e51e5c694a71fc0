/*
 * Runs one of several two-argument bodies, picked by switching on variant, with target as the
 * captured receiver that each branch casts to its own type. Most branches are composable content.
 * They read changed flags from the second argument, then either emit text, icons or a row node
 * through UiComposerImpl or call skipToGroupEnd, and return UnitValue.INSTANCE. The other branches
 * are plain functions: a rectangle match test, a Long filter, bottom-sheet anchor selection,
 * camera size updates, a modifier fold step, remember-manager bookkeeping and grid span sizing.
 * invoke keeps no state between calls; it reads only the two final fields, and variant never
 * changes after construction.
 */
package unnamed;

import android.graphics.RectF;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.model.AppLog;
import com.norvilor.photobooth.domain.printer.PrintUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

// Two-argument lambda whose body is chosen by the variant number.
public final class BinaryLambdaDispatcher implements BinaryLambda {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other value, including
     * negatives, runs the PanelState branch under default.
     */
    public final int variant;
    /**
     * Each branch casts this to the type it expects, so pairing a variant with the wrong kind of
     * target throws ClassCastException on the first invoke, not at construction.
     */
    public final Object target;

    // The middle argument is ignored.
    public BinaryLambdaDispatcher(Object target, int ignored, int variant) {
        // Both constructors store the same two fields, so for a given target and variant the two
        // forms build instances that behave the same.
        this.variant = variant;
        this.target = target;
    }

    /**
     * Two-argument form, equal to the three-argument one without the int that is dropped.
     */
    public BinaryLambdaDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * The meaning of first and second depends on the branch: a composer plus changed flags, two
     * deltas, two rects, a size plus constraints, two ints, a modifier pair or two Longs. Most
     * branches return unit. Others return a Boolean, the passed Long or null, an AnchorTarget, a
     * modifier chain, the spec, a label String or an ItemSpan.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UsbCameraController usbController = null;
        // Stays null unless a branch assigns it. Case 4 returns it for rejected values, case 5
        // returns it after NoBranch.fail(), and case 7 uses it as a found flag.
        Object result = null;
        // Passed to createNode by the row-building branches (8, 9, 10 and 26) when the composer is
        // inserting a new node.
        NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;
        HorizontalArrangement startArrangement = Arrangements.start;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // Span given in case 27 to tile ids found in the wide set, before the cap from
        // SpanScope.maxSpan.
        int wideSpan = 2;
        // Always false; it is only the else value when computing shouldRun, so it does not change
        // the result of the mask test.
        boolean defaultFlag = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ComposableBlock block = (ComposableBlock) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // Tests the low two bits of changed. For example, changed=2 gives
                    // shouldRun=false and forced=0, so shouldExecute may skip. changed=1 gives
                    // shouldRun=true and forced=1, and changed=3 gives shouldRun=true and
                    // forced=1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // The block gets impl and a zero changed mask, not the flags that came
                        // into invoke.
                        block.content(impl, 0);
                    } else {
                        // When shouldExecute declines, the group is passed over with
                        // skipToGroupEnd rather than being left unvisited.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ScrollableNode node = (ScrollableNode) target;
                    float deltaX = (Float) first;
                    float deltaY = (Float) second;
                    // The scroll runs as a coroutine on the node's own scope. TRUE is returned at
                    // once, before the task has applied deltaX and deltaY, so callers cannot use
                    // the return value to learn whether the scroll happened.
                    CoroutineLauncher.launch(node.coroutineScope(), null, null, new ScrollByTask(node, deltaX, deltaY, null), 3);
                    return Boolean.TRUE;
                }
            case 2:
                {
                    PendingPayment payment = (PendingPayment) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // The same mask test as case 0, written with defaultFlag as the false arm.
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // Only the formatted string and impl carry data. The payment's amountText
                        // is the single format argument, and every other text argument is zero,
                        // false or null.
                        TextComposables.text(StringResources.format(R.string.account_unconfirmed_payment_desc, new Object[]{payment.amountText}, impl), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    RectMatcher matcher = (RectMatcher) target;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    // Both rects are converted to FloatBounds first, so the overlap test and the
                    // containment test work on the same bounds type.
                    FloatBounds firstBounds = RectConversions.toBounds(firstRect);
                    FloatBounds secondBounds = RectConversions.toBounds(secondRect);
                    boolean matches;
                    // Mode 9 matches whenever the two bounds intersect at all. Every other mode
                    // matches only if the centre of the first lies inside the second. For example,
                    // a small rect straddling the edge of a large one matches under mode 9, but
                    // fails otherwise when its centre sits outside.
                    switch (matcher.mode) {
                        case 9:
                            matches = firstBounds.overlaps(secondBounds);
                            break;
                        default:
                            matches = secondBounds.contains(firstBounds.center());
                            break;
                    }
                    return matches;
                }
            case 4:
                {
                    ItemMatcher matcher = (ItemMatcher) target;
                    ItemHandle handle = (ItemHandle) first;
                    Long value = (Long) second;
                    // Returns the very Long object that was passed when ItemMatchers.accepts
                    // agrees, and null otherwise.
                    return ItemMatchers.accepts(matcher, value.longValue()) ? value : result;
                }
            case 5:
                {
                    BottomSheetModel sheet = (BottomSheetModel) target;
                    PackedIntSize size = (PackedIntSize) first;
                    // The available height comes from the layout constraints. The sheet's own
                    // height is read from the packed measured size on the next line.
                    float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) second).value);
                    // Takes the low 32 bits of the packed size as an int, then widens to float.
                    // For example, packedValue 0x000001900000012C gives 0x12C, which is 300.
                    float height = (int) (size.packedValue & 0xffffffffL);
                    AnchorBuilder builder = new AnchorBuilder(maxHeight, height, 0, sheet);
                    SampleBuffer buffer = new SampleBuffer();
                    // Running the builder fills buffer.items and buffer.weights. Only the first
                    // items.size() weights are kept, after checkBounds compares that count with
                    // the weights array length.
                    builder.invoke(buffer);
                    float[] weights = buffer.weights;
                    ArrayList items = buffer.items;
                    int count = items.size();
                    RangeSource.checkBounds(count, weights.length);
                    float[] positions = Arrays.copyOfRange(weights, 0, count);
                    ValueSelector anchors = new ValueSelector(items, positions);
                    AnchoredState anchoredState = sheet.anchoredState;
                    SheetPosition current = (SheetPosition) ((ObservableState) anchoredState.currentValue).getValue();
                    SheetPosition next;
                    // Keeps the current position when the new anchors still contain it, and
                    // otherwise falls back. PartiallyExpanded tries PartiallyExpanded, then
                    // Expanded, then Hidden. Expanded tries Expanded, then Hidden. Hidden stays
                    // Hidden with no anchor check.
                    switch (current) {
                        case Hidden:
                            next = SheetPosition.Hidden;
                            break;
                        case PartiallyExpanded:
                            // When the partial and expanded anchors coincide, go straight to expanded.
                            if (sheet.skipPartiallyExpanded) {
                                ValueSelector currentAnchors = anchoredState.anchors();
                                SheetPosition partial = SheetPosition.PartiallyExpanded;
                                if (currentAnchors.hasAnchorFor(partial)) {
                                    next = SheetPosition.Expanded;
                                    // Three checks must all pass: the current anchors have both
                                    // entries, both entries sit at the same position, and the new
                                    // anchors have Expanded. If any check fails, control drops
                                    // into the normal PartiallyExpanded fallback chain below.
                                    if (currentAnchors.hasAnchorFor(next) && currentAnchors.positionOf(partial) == currentAnchors.positionOf(next) && anchors.hasAnchorFor(next)) {
                                        break;
                                    }
                                }
                            }
                            next = SheetPosition.PartiallyExpanded;
                            if (anchors.hasAnchorFor(next)) {
                                break;
                            }
                            next = SheetPosition.Expanded;
                            if (anchors.hasAnchorFor(next)) {
                                break;
                            }
                            // Reached only when the new anchors lack both PartiallyExpanded and
                            // Expanded.
                            next = SheetPosition.Hidden;
                            break;
                        case Expanded:
                            next = SheetPosition.Expanded;
                            if (anchors.hasAnchorFor(next)) {
                                break;
                            }
                            next = SheetPosition.Hidden;
                            break;
                        default:
                            // result is still null here, so null is what returns if fail() comes
                            // back normally.
                            NoBranch.fail();
                            return result;
                    }
                    // Pairs the freshly built anchors with the chosen position. The anchored state
                    // itself is not written here.
                    result = new AnchorTarget(anchors, next);
                    return result;
                }
            case 6:
                ((UsbCameraController) target).updateNegotiatedSize((Integer) first, (Integer) second);
                // Casts target directly, so a controller that is not a UsbCameraController throws
                // here. Case 7 is the checked form of the same update.
                return unit;
            case 7:
                {
                    CameraController controller = (CameraController) target;
                    int width = (Integer) first;
                    int height = (Integer) second;
                    // Controllers of any other type are left untouched, and the call still returns
                    // unit.
                    if (controller instanceof UsbCameraController) {
                        usbController = (UsbCameraController) controller;
                        result = usbController;
                    }
                    // result is non-null only when the instanceof test passed, so usbController is
                    // always set whenever it is used here.
                    if (result != null) {
                        usbController.updateNegotiatedSize(width, height);
                    }
                    return unit;
                }
            case 8:
                {
                    AdminUiState state = (AdminUiState) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // The row node is built in a fixed order: prepare the padding modifier and
                        // the row policy, start the node, create or reuse it, apply the setters,
                        // emit the children, then close with endGroup(true). Only the icon, spacer
                        // and text emitted between startReusableNode and endGroup(true) are inside
                        // this row.
                        UiModifier padding = Paddings.symmetric(modifierRoot, 8.0F, 6.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, padding);
                        impl.startReusableNode();
                        // When inserting, a new node is built with nodeConstructor. Otherwise the
                        // existing node is reused and only updated by the setters that follow.
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are written in that
                        // order. updateKeyHash runs right after the key hash setter, before the
                        // modifier is set.
                        NodeUpdater.set(impl, NodeSetters.measurePolicy, rowPolicy);
                        NodeUpdater.set(impl, NodeSetters.localMap, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(impl, NodeSetters.keyHash, boxedHash);
                        NodeUpdater.updateKeyHash(impl);
                        NodeUpdater.set(impl, NodeSetters.modifier, materialized);
                        IconComposables.icon(RotationIcons.rotate(), StringResources.get(impl, R.string.camera_studio_rotation), Sizes.size(modifierRoot, 16.0F), 0L, impl, 384, 8);
                        Spacers.spacer(impl, Sizes.width(modifierRoot, 4.0F));
                        // Appends a degree sign to the rotation value, so 90 is shown as 90°, in
                        // the theme's labelMedium style.
                        TextComposables.text(StringConcat.concat(state.dslrCameraRotation, "\u00b0"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ThemeTokens) impl.consume(ThemeLocals.theme)).typography.labelMedium, impl, 0, 0, 131070);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    InfoNotice notice = (InfoNotice) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // Builds the same row as case 8, with 12 by 8 padding, an info icon and a
                        // message line.
                        UiModifier padding = Paddings.symmetric(modifierRoot, 12.0F, 8.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, padding);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, NodeSetters.measurePolicy, rowPolicy);
                        NodeUpdater.set(impl, NodeSetters.localMap, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(impl, NodeSetters.keyHash, boxedHash);
                        NodeUpdater.updateKeyHash(impl);
                        NodeUpdater.set(impl, NodeSetters.modifier, materialized);
                        VectorIcon icon = NoticeIcons.info();
                        // Each theme read for a colour is wrapped in its own replace group, and
                        // each startReplaceGroup in this branch is closed with endGroup(false)
                        // before the next emit call.
                        impl.startReplaceGroup(289212472);
                        CompositionKey themeKey = ThemeLocals.theme;
                        long iconTint = ((ThemeTokens) impl.consume(themeKey)).colors.accent;
                        impl.endGroup(false);
                        IconComposables.icon(icon, null, Sizes.size(modifierRoot, 16.0F), iconTint, impl, 432, 0);
                        Spacers.spacer(impl, Sizes.width(modifierRoot, 8.0F));
                        String message = notice.message;
                        // The body style is read outside the replace groups; only the two accent
                        // colour reads sit inside them.
                        TextAppearance messageStyle = ((ThemeTokens) impl.consume(themeKey)).typography.bodySmall;
                        impl.startReplaceGroup(289228504);
                        long textColor = ((ThemeTokens) impl.consume(themeKey)).colors.accent;
                        impl.endGroup(false);
                        TextComposables.text(message, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, impl, 0, 0, 131066);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    DslrSetting setting = (DslrSetting) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        UiModifier padding = Paddings.symmetric(modifierRoot, 10.0F, 6.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, padding);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, NodeSetters.measurePolicy, rowPolicy);
                        NodeUpdater.set(impl, NodeSetters.localMap, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(impl, NodeSetters.keyHash, boxedHash);
                        NodeUpdater.updateKeyHash(impl);
                        NodeUpdater.set(impl, NodeSetters.modifier, materialized);
                        // The icon is looked up from the setting's name. Its tint is the theme's
                        // muted colour passed through ColorAlpha.withAlpha with 0.6, while the
                        // text uses the plain muted colour.
                        VectorIcon icon = SettingIcons.iconFor(setting.name);
                        CompositionKey themeKey = ThemeLocals.theme;
                        long iconTint = ColorAlpha.withAlpha(0.6F, ((ThemeTokens) impl.consume(themeKey)).colors.muted);
                        IconComposables.icon(icon, null, Sizes.size(modifierRoot, 14.0F), iconTint, impl, 432, 0);
                        Spacers.spacer(impl, Sizes.width(modifierRoot, 6.0F));
                        // Builds label, then ": ", then setting.value after it has passed through
                        // TextTrim.take with 20.
                        String line = TextJoin.join(setting.label, ": ", TextTrim.take(20, setting.value));
                        TextAppearance lineStyle = ((ThemeTokens) impl.consume(themeKey)).typography.labelSmall;
                        TextComposables.text(line, null, ((ThemeTokens) impl.consume(themeKey)).colors.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, impl,
                                0, 0, 131066);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RestartableBlock block = (RestartableBlock) target;
                    UiComposer composer = (UiComposer) first;
                    // The incoming changed flags are not forwarded; ChangedFlags.update(1) is
                    // passed instead, and the second argument is not read.
                    block.render(composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) target;
                    UiModifier accumulated = (UiModifier) first;
                    UiModifier element = (ModifierElement) second;
                    // A composed element is replaced by the result of its factory, run with
                    // modifierRoot and this composer and then materialized. Plain elements are
                    // appended unchanged.
                    if (element instanceof ComposedModifier) {
                        TernaryLambda factory = ((ComposedModifier) element).factory;
                        element = ModifierMaterializer.materializeComposed(composer, (UiModifier) factory.invoke(modifierRoot, composer, 0));
                    }
                    // Works as a fold step: each call appends one element to the chain so far, so
                    // folding A and then B gives accumulated.then(A).then(B).
                    return accumulated.then(element);
                }
            case 13:
                {
                    RememberManager manager = (RememberManager) target;
                    // The three instanceof checks are independent. An object of more than one of
                    // these kinds gets every matching treatment, in the order holder, reusable
                    // element, releasable scope.
                    if (second instanceof RememberObserverHolder) {
                        RememberObserverHolder holder = (RememberObserverHolder) second;
                        TrackedSet leaving = (TrackedSet) manager.leavingSet;
                        // leavingSet is created on first use and stored back on the manager, so
                        // later calls add to the same set.
                        if (leaving == null) {
                            TrackedSet empty = TrackedSets.EMPTY;
                            leaving = new TrackedSet();
                            manager.leavingSet = leaving;
                        }
                        // The holder is recorded twice: in the leaving set and in rememberingList.
                        leaving.add(holder);
                        ((TrackedList) manager.rememberingList).add(holder);
                    }
                    if (second instanceof ReusableElement) {
                        manager.deactivate((ReusableElement) second);
                    }
                    if (second instanceof ReleasableScope) {
                        ((ReleasableScope) second).release();
                    }
                    return unit;
                }
            case 14:
                {
                    ScreenState screenState = (ScreenState) target;
                    UiComposer composer = (UiComposer) first;
                    // Delegates with a fresh ChangedFlags.update(1), like cases 11, 19, 20, 22,
                    // 23, 24 and the default.
                    ScreenContent.render(screenState, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 15:
                {
                    SyncQueueCounts counts = (SyncQueueCounts) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // The four counts fill the sync-queue format in the order pending,
                        // running, failed, done, so the string resource must take its arguments in
                        // that order.
                        String queueText = StringResources.format(R.string.account_sync_queue, new Object[]{counts.pending, counts.running, counts.failed, counts.done}, impl);
                        CompositionKey themeKey = ThemeLocals.theme;
                        TextAppearance queueStyle = ((ThemeTokens) impl.consume(themeKey)).typography.bodySmall;
                        long textColor = ((ThemeTokens) impl.consume(themeKey)).colors.muted;
                        // Unlike the plain text in cases 2, 25 and 28, this call supplies a
                        // padding modifier, a muted colour and a bodySmall style.
                        TextComposables.text(queueText, Paddings.symmetric(modifierRoot, 12.0F, 8.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, queueStyle, impl,
                                48, 0, 131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    SizeChangeSpec spec = (SizeChangeSpec) target;
                    PackedIntSize initialSize = (PackedIntSize) first;
                    PackedIntSize targetSize = (PackedIntSize) second;
                    // The same captured spec is returned whatever pair of sizes is passed.
                    return spec;
                }
            case 17:
                {
                    BlockList blocks = (BlockList) target;
                    Long start = (Long) first;
                    Long end = (Long) second;
                    try {
                        blocks.applyRange(start, end);
                    } catch (IllegalArgumentException e) {
                        // Invalid ranges are ignored.
                    }
                    return unit;
                }
            case 18:
                {
                    LabelHolder holder = (LabelHolder) target;
                    UiComposer composer = (UiComposer) first;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // Reads the label inside a replace group and returns it, so this branch yields
                    // a String rather than unit.
                    impl.startReplaceGroup(666084174);
                    String label = holder.label;
                    impl.endGroup(false);
                    return label;
                }
            case 19:
                {
                    DiagnosticItem item = (DiagnosticItem) target;
                    UiComposer composer = (UiComposer) first;
                    DiagnosticsUi.diagnosticItemRow(item, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 20:
                {
                    CheckStatus status = (CheckStatus) target;
                    UiComposer composer = (UiComposer) first;
                    DiagnosticsUi.checkStatusRow(status, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 21:
                {
                    AppLog log = (AppLog) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        String stackTrace = log.getStackTrace();
                        // The stack trace is drawn in a monospace copy of the theme's labelSmall,
                        // with 8 of padding on every side.
                        TextAppearance monoStyle = TextAppearance.copy(((ThemeTokens) impl.consume(ThemeLocals.theme)).typography.labelSmall, 0L, 0L, null, null, FontFamilies.monospace, 0L, null, 0L, null,
                                16777183);
                        TextComposables.text(stackTrace, Paddings.all(modifierRoot, 8.0F), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 20, 0,
                                monoStyle, impl, 48, 24960, 110588);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    DialogEntry entry = (DialogEntry) target;
                    UiComposer composer = (UiComposer) first;
                    DialogScreens.dialogEntry(entry, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 23:
                {
                    DialogContent content = (DialogContent) target;
                    UiComposer composer = (UiComposer) first;
                    content.render(composer, ChangedFlags.update(1));
                    return unit;
                }
            case 24:
                {
                    PrintUseCase puc = (PrintUseCase) target;
                    UiComposer composer = (UiComposer) first;
                    PrintScreens.printPanel(puc, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 25:
                {
                    FrameList frames = (FrameList) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // frames.size() is the only argument to the rebuild message.
                        TextComposables.text(StringResources.format(R.string.frame_flow_rebuild_body, new Object[]{frames.size()}, impl), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    FrameMarketModel market = (FrameMarketModel) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        UiModifier padding = Paddings.all(modifierRoot, 18.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, Alignments.centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValueMap locals = impl.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(impl, padding);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, NodeSetters.measurePolicy, rowPolicy);
                        NodeUpdater.set(impl, NodeSetters.localMap, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater.set(impl, NodeSetters.keyHash, boxedHash);
                        NodeUpdater.updateKeyHash(impl);
                        NodeUpdater.set(impl, NodeSetters.modifier, materialized);
                        String hint = StringResources.get(impl, R.string.frame_market_offline_hint);
                        TextAppearance hintStyle = ((ThemeTokens) impl.consume(ThemeLocals.theme)).typography.bodyMedium;
                        TextComposables.text(hint, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl, 0,
                                0, 131068);
                        // The action is rebuilt only when market differs from the last composition
                        // or nothing has been remembered yet. Otherwise the remembered
                        // FrameMarketAction is reused, so the button gets the same lambda object
                        // across recompositions.
                        boolean marketChanged = impl.changed(market);
                        Object action = impl.rememberedValue();
                        if (marketChanged || action == ComposerSentinels.EMPTY) {
                            action = new FrameMarketAction(market, 1);
                            impl.updateRememberedValue(action);
                        }
                        Buttons.textButton((NullaryLambda) action, null, false, null, null, null, ButtonContents.offlineAction, impl, 805306368, 510);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Set wideIds = (Set) target;
                    SpanScope scope = (SpanScope) first;
                    TileItem item = (TileItem) second;
                    // Span is wideSpan (2) for ids in wideIds and 1 otherwise, then capped at
                    // SpanScope.maxSpan, so with maxSpan 1 a wide id still gets 1. The id is boxed
                    // as an Integer, so a set holding other number types, such as Long, never
                    // matches.
                    long span = SpanValues.span(Math.min(!wideIds.contains(Integer.valueOf(item.entity.getId())) ? 1 : wideSpan, SpanScope.maxSpan));
                    return new ItemSpan(span);
                }
            case 28:
                {
                    FrameEntity entity = (FrameEntity) target;
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                    int forced = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forced, shouldRun)) {
                        // The frame's display name is the only format argument for the delete
                        // message.
                        TextComposables.text(StringResources.format(R.string.frames_delete_frame_message, new Object[]{entity.getDisplayName()}, impl),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PanelState panelState = (PanelState) target;
                    UiComposer composer = (UiComposer) first;
                    // Runs for every variant without a case above.
                    PanelScreens.panel(panelState, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }
}
