/*
 * Compose UI for a timed grace screen. showGraceTimer remembers a deadline and a start time keyed
 * on label and keeps two boolean states; it launches two effects, shows its main content through
 * ScaffoldHelper and, while one state is true, an alert dialog. showGraceContent lays out a column
 * holding a progress ring over the seconds left, title and optional plural body text, a full-width
 * button and a toggle. Both composables build per-argument change masks, skip when nothing changed
 * and register a restart lambda carrying their arguments. triggerOnce runs a callback at most once
 * per state, and getAllDependentWorkIds gathers transitive dependents from a DependencyDao.
 */
package unnamed;

import androidx.work.impl.model.DependencyDao;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class GraceUi {

    /**
     * Seven composable lambdas created once in the static initializer, each with its own fixed key
     * and false as the second constructor argument.
     */
    public static final ComposableLambdaImpl graceLambdaA;
    public static final ComposableLambdaImpl graceLambdaB;
    public static final ComposableLambdaImpl graceLambdaC;
    public static final ComposableLambdaImpl graceLambdaD;
    public static final ComposableLambdaImpl graceLambdaE;
    public static final ComposableLambdaImpl graceLambdaF;
    public static final ComposableLambdaImpl graceLambdaG;

    static {
        IntLambdaFactory factoryA = new IntLambdaFactory(4);
        graceLambdaA = new ComposableLambdaImpl(-176574729, false, factoryA);
        IntLambdaFactory factoryB = new IntLambdaFactory(5);
        graceLambdaB = new ComposableLambdaImpl(-575287496, false, factoryB);
        IntLambdaFactory factoryC = new IntLambdaFactory(6);
        graceLambdaC = new ComposableLambdaImpl(800149163, false, factoryC);
        IntLambdaFactory factoryD = new IntLambdaFactory(7);
        graceLambdaD = new ComposableLambdaImpl(-655401438, false, factoryD);
        ActionButtonContent contentFactory = new ActionButtonContent(29);
        graceLambdaE = new ComposableLambdaImpl(-856973319, false, contentFactory);
        IntLambdaFactory factoryF = new IntLambdaFactory(8);
        graceLambdaF = new ComposableLambdaImpl(-1211955812, false, factoryF);
        NoArgLambdaFactory noArgFactory = new NoArgLambdaFactory(0);
        graceLambdaG = new ComposableLambdaImpl(2008324427, false, noArgFactory);
    }

    /**
     * Emits one restartable group. The eight parameters map in order to the 3-bit change slots
     * starting at bit 1, and the button calls below rely on that layout.
     */
    public static final void showGraceContent(
            final int leftSeconds,
            final int totalSeconds,
            int waitingCount,
            boolean allReady,
            boolean labelHidden,
            boolean hasEnded,
            final Function0 abortDefer,
            final Function0 toggleHeadsUp,
            Composer composer,
            final int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1193547429);

        // Each argument is checked with the composer whatever the caller passed. Its slot gets the
        // higher bit on a change and the lower one otherwise: a changed leftSeconds ORs in 4, an
        // unchanged one 2.
        int mask = changed | (impl.changed(leftSeconds)
                ? 4
                : 2)
                | (impl.changed(totalSeconds)
                ? 32
                : 16)
                | (impl.changed(waitingCount)
                ? 256
                : 128)
                | (impl.changed(allReady)
                ? 2048
                : 1024)
                | (impl.changed(labelHidden)
                ? 16384
                : 8192)
                | (impl.changed(hasEnded)
                ? 131072
                : 65536)
                | (impl.changedInstance(abortDefer)
                ? 1048576
                : 524288)
                | (impl.changedInstance(toggleHeadsUp)
                ? 8388608
                : 4194304);

        // 0x492493 keeps bit 0 and the lower bit of all eight slots. It equals 4793490 (0x492492)
        // only when all eight read unchanged and bit 0 is clear, so a single changed argument or a
        // forced bit makes the body run.
        if (impl.shouldExecute(mask & 1, (0x492493 & mask) != 4793490)) {
            Alignment22 alignment = ComposeDefaults.VERTICAL_BIAS_CENTER;

            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new ArrangementLambda(26));

            Modifier3 modifierCompanion = ModifierCompanion.companion;
            Modifier3 root = BorderColors.fill(modifierCompanion, 1.0F);

            ColumnLayoutPolicy columnPolicy = ColumnPolicies.forArrangement(
                    arrangement,
                    alignment,
                    impl,
                    54
            );

            // outer column node
            int keyA = Long.hashCode(impl.compositeKeyHashCode);
            CompositionRef compositionA = impl.getCurrentCompositionLocalMap();
            Modifier3 modifierA = TypeConfig.materializeModifier(impl, root);
            UiNode.companion.getClass();

            // Node emission order matters: start the reusable node, create it when inserting or
            // reuse the existing one otherwise, then set measure policy, composition locals, key
            // hash and modifier, and close it later with end(true).
            impl.startReusableNode();

            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;

            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeSetters2.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
            ComposeNodeSetters2.set(impl, setCompositionLocals, compositionA);
            Integer integerBoxed = keyA;
            NodeSetter setHash = ComposeNodeSetters.setHash;
            ComposeNodeSetters2.set(impl, setHash, integerBoxed);
            ComposeNodeSetters2.applyPending(impl);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeSetters2.set(impl, setModifier, modifierA);

            // centered box around the progress ring
            BoxLayoutPolicy boxPolicy = BoxPolicies.forAlignment(ComposeDefaults.ALIGN_CENTER, false);
            int keyB = Long.hashCode(impl.compositeKeyHashCode);
            CompositionRef compositionB = impl.getCurrentCompositionLocalMap();
            Modifier3 modifierB = TypeConfig.materializeModifier(impl, modifierCompanion);

            impl.startReusableNode();

            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            ComposeNodeSetters2.set(impl, setMeasurePolicy, boxPolicy);
            ComposeNodeSetters2.set(impl, setCompositionLocals, compositionB);
            // Here the hash key goes through CommonHelpers.applyKeyHash instead of the separate
            // set call used for the outer column.
            CommonHelpers.applyKeyHash(keyB, impl, setHash, impl);
            ComposeNodeSetters2.set(impl, setModifier, modifierB);

            // Nonzero when the leftSeconds slot (bits 1–3) reads 4 or the totalSeconds slot (bits
            // 4–6) reads 32, that is, when either count changed. Then the progress lambda is
            // rebuilt; otherwise the remembered one, holding the counts it captured, is reused.
            int rememberCheck = ((mask & 0xe) == 4 ? 1 : 0)
                    | ((mask & 0x70) == 32 ? 1 : 0);

            Object rememberedFn = impl.rememberedValue();
            ComposerSentinel sentinel = ComposerEmpty.EMPTY;

            if (rememberCheck != 0 || rememberedFn == sentinel) {
                rememberedFn = new FractionProvider(leftSeconds, totalSeconds, 1);
                impl.updateRememberedValue(rememberedFn);
            }

            // Gets the remembered lambda rather than a value, and is sized through
            // BorderColors.size with 88.
            ProgressIndicators.circular(
                    (Function0) rememberedFn,
                    BorderColors.size(modifierCompanion, 88.0F),
                    0L,
                    6.0F,
                    0L,
                    0,
                    0.0F,
                    impl,
                    3120
            );

            // Drawn in the same box after the ring, so it sits over it at the box's centre
            // alignment.
            String leftText = String.valueOf(leftSeconds);
            CacheEntry themeAccess = ThemeLocals.theme;
            TextStyle2 textStyleA = ((SettingsHolder) impl.consume(themeAccess)).typography.displayStyle;

            TextComposables.showText(
                    leftText,
                    null,
                    0L,
                    0L,
                    TextWeight.NUMBER,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyleA,
                    impl,
                    1572864,
                    0,
                    131006
            );

            // Closes the box node so the following texts and buttons become children of the outer
            // column.
            impl.end(true);

            String titleText = LogUtil.getStringRes(impl, R.string.grace_title);
            TextStyle2 titleStyle = ((SettingsHolder) impl.consume(themeAccess)).typography.titleStyle;
            TextWeight titleWeight = TextWeight.TITLE;
            // Remembered with no key, so the same click lambda is kept for the life of this slot.
            Object clickObj = impl.rememberedValue();

            if (clickObj == sentinel) {
                clickObj = new ActionFunction(20);
                impl.updateRememberedValue(clickObj);
            }

            TextComposables.showText(
                    titleText,
                    ClickableModifiers.clickable(modifierCompanion, false, (Function1) clickObj),
                    0L,
                    0L,
                    titleWeight,
                    null,
                    0L,
                    null,
                    new ConstantLambda(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    titleStyle,
                    impl,
                    1572864,
                    0,
                    129980
            );

            // The body group exists only for a positive waitingCount. The else branch opens an
            // empty group under another key, so the two branches never share slot contents.
            if (waitingCount > 0) {
                impl.startReplaceGroup(103913729);

                // waitingCount picks the plural form and is also the single format argument.
                String bodyText = LogUtil.getPluralString(
                        R.plurals.grace_body,
                        waitingCount,
                        new Object[]{waitingCount},
                        impl
                );

                TextStyle2 bodyStyle = ((SettingsHolder) impl.consume(themeAccess)).typography.bodyStyle;

                TextComposables.showText(
                        bodyText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        new ConstantLambda(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        impl,
                        0,
                        0,
                        130046
                );

                impl.end(false);
            } else {
                impl.startReplaceGroup(104144679);
                impl.end(false);
            }

            // Enabled only when someone is waiting and not all are ready: waitingCount 2 with
            // allReady false enables it, while waitingCount 0 disables it whatever allReady is.
            boolean primaryEnabled = waitingCount > 0
                    && !allReady;

            Modifier3 buttonModifier = BorderColors.height(
                    BorderColors.fill(modifierCompanion, 1.0F),
                    56.0F
            );

            ComposableLambdaImpl overlay = LambdaCache.remember(
                    -1837574005,
                    new GraceTimerLabel(
                            waitingCount,
                            allReady,
                            hasEnded
                    ),
                    impl
            );

            // mask >> 18 & 0xe moves abortDefer's slot (bits 19–21) down to bits 1–3, the slot of
            // the button's first argument.
            MaterialButton.showButton(
                    abortDefer,
                    buttonModifier,
                    primaryEnabled,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    overlay,
                    impl,
                    mask >> 18 & 0xe | 0x30000030,
                    504
            );

            // The same shift by 21 moves toggleHeadsUp's slot (bits 22–24) down. The toggle reads
            // as on when labelHidden is false.
            MaterialButton.showToggle(
                    toggleHeadsUp,
                    null,
                    !labelHidden,
                    null,
                    null,
                    null,
                    GraceSingletons.toggleContent,
                    impl,
                    mask >> 21 & 0xe | 0x30000000,
                    506
            );

            // Closes the outer column node opened above.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        // A non-null scope gets a lambda that calls this function again with the same arguments
        // and the caller's original changed value, not the computed mask.
        RecomposeScopeImpl scope = impl.endRestartGroup();

        if (scope != null) {
            scope.block = new GraceContentLambda(
                    leftSeconds,
                    totalSeconds,
                    waitingCount,
                    allReady,
                    labelHidden,
                    hasEnded,
                    abortDefer,
                    toggleHeadsUp,
                    changed
            );
        }
    }

    /**
     * The first ten parameters fill the ten 3-bit slots of changed (bits 1–30), so onDone's state
     * travels in slot 0 of changed2. Both words must follow this layout.
     */
    public static final void showGraceTimer(
            String label,
            int graceSeconds,
            int remainingSec,
            boolean leftApp,
            int backgroundSec,
            boolean labelHidden,
            CameraController ui,
            String slotLabel,
            Function0 abortDefer,
            boolean hasEnded,
            Function1 onDone,
            Composer composer,
            int changed,
            int changed2
    ) {
        // getClass on each reference argument throws NullPointerException for null, before any
        // group is started.
        label.getClass();
        ui.getClass();
        slotLabel.getClass();
        abortDefer.getClass();
        onDone.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1809541113);

        // Unlike in showGraceContent, the composer is consulted only when the caller left a slot
        // at zero. A slot the caller already filled with 2 or 4 is used as given.
        int changed3 = changed;
        if ((changed & 6) == 0) {
            changed3 = (impl.changed(label)
                    ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            changed3 |= impl.changed(graceSeconds)
                    ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            changed3 |= impl.changed(remainingSec)
                    ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed3 |= impl.changed(leftApp)
                    ? 2048
                    : 1024;
        }

        if ((changed & 0x6000) == 0) {
            changed3 |= impl.changed(backgroundSec)
                    ? 16384
                    : 8192;
        }

        if ((0x30000 & changed) == 0) {
            changed3 |= impl.changed(labelHidden)
                    ? 131072
                    : 65536;
        }

        if ((0x180000 & changed) == 0) {
            // ui is compared through its ordinal, so only which enum constant is passed matters.
            changed3 |= impl.changed(ui.ordinal())
                    ? 1048576
                    : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            changed3 |= impl.changed(slotLabel)
                    ? 8388608
                    : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            changed3 |= impl.changedInstance(abortDefer)
                    ? 67108864
                    : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            changed3 |= impl.changed(hasEnded)
                    ? 536870912
                    : 268435456;
        }

        int changed5 = changed2;
        if ((changed2 & 6) == 0) {
            changed5 = changed2 | (impl.changedInstance(onDone)
                    ? 4
                    : 2);
        }

        // 0x12492493 keeps bit 0 and the lower bit of all ten slots, and equals 306783378 only
        // when all of them read unchanged. The body also runs when onDone's slot in changed5 is
        // not 2.
        if (impl.shouldExecute(changed3 & 1,
                (changed3 & 0x12492493) != 306783378 || (changed5 & 3) != 2)) {
            NavigatorHolder navigator =
                    (NavigatorHolder) impl.consume(CompositionLocals2.localNavigator);

            // True only when the caller or the composer reported label as changed (value 4 in bits
            // 1–3).
            boolean labelChanged =
                    (changed3 & 0xe) == 4;

            Object rememberedDeadline = impl.rememberedValue();
            ComposerSentinel composerEmpty =
                    ComposerEmpty.EMPTY;

            if (labelChanged
                    || rememberedDeadline == composerEmpty) {

                // graceSeconds * 1000L is computed in long, so large values do not overflow int.
                // With graceSeconds 30 at time T, the deadline is T + 30000.
                long deadlineAt =
                        graceSeconds * 1000L
                                + System.currentTimeMillis();

                rememberedDeadline =
                        new ElapsedClock(deadlineAt);

                impl.updateRememberedValue(rememberedDeadline);
            }

            ElapsedClock deferDeadline =
                    (ElapsedClock) rememberedDeadline;

            Object rememberedStart =
                    impl.rememberedValue();

            // The start time is reset together with the deadline whenever label reports a change.
            if (labelChanged
                    || rememberedStart == composerEmpty) {
                long startedAt =
                        System.currentTimeMillis();

                rememberedStart =
                        new ElapsedClock(startedAt);

                impl.updateRememberedValue(rememberedStart);
            }

            ElapsedClock openStart =
                    (ElapsedClock) rememberedStart;

            // Unlike the two clocks, these two booleans are remembered once with no key, so a
            // label change does not reset them.
            Object rememberedGoneAt = impl.rememberedValue();

            if (rememberedGoneAt == composerEmpty) {
                rememberedGoneAt = RememberedState.stateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedGoneAt);
            }

            MutableState goneAtState = (MutableState) rememberedGoneAt;

            Object rememberedTriggered = impl.rememberedValue();

            if (rememberedTriggered == composerEmpty) {
                rememberedTriggered = RememberedState.stateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedTriggered);
            }

            MutableState triggered = (MutableState) rememberedTriggered;

            // Measured from the remembered start, which moves together with the deadline.
            long initialRemainingMillis = deferDeadline.millis() - openStart.millis();

            // Clamped so a negative graceSeconds yields zero rather than a negative count.
            if (initialRemainingMillis < 0L) {
                initialRemainingMillis = 0L;
            }

            // Integer division truncates. With graceSeconds 30 and no time between the two clock
            // reads, 30000 ms gives 30; any milliseconds that pass between the reads are
            // subtracted first.
            int initialRemainingSeconds = (int) (initialRemainingMillis / 1000L);

            // These holders, not the raw leftApp and backgroundSec, are what the completion effect
            // and the content lambda receive.
            MutableState leftAppState = RememberedState.rememberUpdated(leftApp, impl);
            MutableState stillRemaining = RememberedState.rememberUpdated(backgroundSec, impl);

            Integer skipIfEqualA = backgroundSec;

            // 0xE000 is backgroundSec's slot (bits 13–15) and 16384 its changed bit. A change
            // there, a new navigator instance or a changed deadline rebuilds the effect block.
            boolean wantsPostToAppEffect = ((changed3 & 0xE000) == 16384)
                    | impl.changedInstance(navigator)
                    | impl.changed(deferDeadline);

            Object rememberedPostToAppEffect = impl.rememberedValue();

            if (wantsPostToAppEffect || rememberedPostToAppEffect == composerEmpty) {
                rememberedPostToAppEffect = new DeadlineEffect(
                        backgroundSec,
                        navigator,
                        deferDeadline,
                        null
                );
                impl.updateRememberedValue(rememberedPostToAppEffect);
            }

            EffectRunner.launch(
                    impl,
                    (Function2) rememberedPostToAppEffect,
                    skipIfEqualA
            );

            // Plain | rather than || makes every changed call run on each pass, whichever operand
            // is true. (changed5 & 0xe) == 4 means onDone was reported changed.
            boolean wantsCompletionEffect =
                    impl.changed(deferDeadline)
                            | impl.changed(leftAppState)
                            | ((changed5 & 0xe) == 4)
                            | impl.changed(stillRemaining);

            Object rememberedCompletionEffect = impl.rememberedValue();

            if (wantsCompletionEffect || rememberedCompletionEffect == composerEmpty) {
                // Receives both clocks, both updated states, onDone and the triggered flag that
                // triggerOnce checks.
                rememberedCompletionEffect = new CompletionEffect(
                        triggered,
                        openStart,
                        deferDeadline,
                        leftAppState,
                        onDone,
                        stillRemaining,
                        null
                );

                impl.updateRememberedValue(rememberedCompletionEffect);
            }

            EffectRunner.launch(
                    impl,
                    (Function2) rememberedCompletionEffect,
                    label
            );

            Object rememberedReady = impl.rememberedValue();

            if (rememberedReady == composerEmpty) {
                rememberedReady = new FactorySupplier(16);
                impl.updateRememberedValue(rememberedReady);
            }

            // The content lambda is remembered under a fixed key. It receives the initial whole
            // seconds, the raw arguments, and the shared goneAtState, triggered and stillRemaining
            // states.
            ScaffoldHelper.show(
                    (Function0) rememberedReady,
                    new WindowOptions(false, false, false),
                    LambdaCache.remember(
                            -1886928944,
                            new AdaptiveContentLayout(
                                    initialRemainingSeconds,
                                    graceSeconds,
                                    remainingSec,
                                    leftApp,
                                    hasEnded,
                                    backgroundSec,
                                    abortDefer,
                                    onDone,
                                    stillRemaining,
                                    goneAtState,
                                    triggered,
                                    labelHidden,
                                    label,
                                    ui,
                                    slotLabel
                            ),
                            impl
                    ),
                    impl,
                    438,
                    0
            );

            // Read during composition, so a later change to goneAtState recomposes this function
            // and decides whether the dialog branch runs.
            boolean readyForBlockedPrompt =
                    (Boolean) goneAtState.getValue();

            if (readyForBlockedPrompt) {
                impl.startReplaceGroup(-1899880305);

                Object rememberedMore =
                        impl.rememberedValue();

                if (rememberedMore == composerEmpty) {
                    rememberedMore =
                            new PrinterSelectionHandler(
                                    goneAtState,
                                    15
                            );

                    impl.updateRememberedValue(rememberedMore);
                }

                Function0 showMorePrompt =
                        (Function0) rememberedMore;

                // The first and fourth arguments close over goneAtState. The second also holds
                // onDone, stillRemaining and triggered, the same three values triggerOnce takes.
                AlertDialogs.show(
                        showMorePrompt,
                        LambdaCache.remember(
                                728906708,
                                new ComposeLambdaWrapper2(
                                        onDone,
                                        stillRemaining,
                                        goneAtState,
                                        triggered,
                                        28
                                ),
                                impl
                        ),
                        null,
                        LambdaCache.remember(
                                -621503402,
                                new ClickHandler(
                                        goneAtState,
                                        10
                                ),
                                impl
                        ),
                        null,
                        GraceSingletons.dialogTitle,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        impl,
                        199734,
                        16340
                );

                impl.end(false);
            } else {
                // An empty group under a different key keeps this branch's slots apart from the
                // dialog branch.
                impl.startReplaceGroup(-1899407493);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }

        // The restart lambda gets both original changed words, so the next run rebuilds the masks
        // the same way.
        RecomposeScopeImpl scope = impl.endRestartGroup();

        if (scope != null) {
            scope.block = new GraceTimerLambda(
                    label,
                    graceSeconds,
                    remainingSec,
                    leftApp,
                    backgroundSec,
                    labelHidden,
                    ui,
                    slotLabel,
                    abortDefer,
                    hasEnded,
                    onDone,
                    changed,
                    changed2
            );
        }
    }

    /**
     * One-shot guard: the flag is set before onDone runs, so a repeated or reentrant call returns
     * early. onDone receives whether stillRemaining is positive: 5 gives true, 0 gives false.
     */
    public static final void triggerOnce(Function1 onDone, MutableState triggered, MutableState stillRemaining) {
        if ((Boolean) triggered.getValue()) {
            return;
        }
        triggered.setValue(Boolean.TRUE);
        onDone.invoke(((Number) stillRemaining.getValue()).intValue() > 0);
    }

    /**
     * Collects every transitive dependent of workId from the DAO. Ids are popped from a work list
     * and recorded, and their own dependents are pushed; the set keeps each id once, so an id
     * reached by two paths is queried twice but stored once. For A with dependents B and C, where
     * C has D, the result holds B, C and D.
     */
    public static final List getAllDependentWorkIds(DependencyDao dao, String workId) {
        dao.getClass();
        workId.getClass();

        Set processed = new LinkedHashSet();

        ArrayList toProcess = CollectionHelpers.toMutableList(
                dao.getDependentWorkIds(workId)
        );

        while (!toProcess.isEmpty()) {
            String currentId = (String) CollectionHelpers.removeLast(toProcess);

            processed.add(currentId);

            toProcess.addAll(
                    dao.getDependentWorkIds(currentId)
            );
        }

        return CollectionHelpers.toList(processed);
    }
}
